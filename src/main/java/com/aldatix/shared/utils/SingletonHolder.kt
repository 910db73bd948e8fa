/*
 * Creates one instance lazily on the first getOrCreate call and returns that same instance
 * afterwards.
 */
package com.aldatix.shared.utils

class SingletonHolder {

    companion object {

        private var sInstance: SingletonHolder? = null

        @JvmStatic
        fun getOrCreate(): SingletonHolder? {
            if (null == sInstance) {
                sInstance = SingletonHolder()
            }
            return sInstance
        }
    }

}
