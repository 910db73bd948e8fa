package io.realm.kotlin

import io.realm.m0_2

/*
 * Adapts a Kotlin lambda to the Realm callback interface.
 */
class ChangeListenerAdapter(private val callback: (m0_2) -> Unit) : m0_2.b_2 {
    /**
     * Forwards each callback straight to the wrapped lambda.
     */
    override fun a(realm: m0_2) {
        callback.invoke(realm)
    }
}
