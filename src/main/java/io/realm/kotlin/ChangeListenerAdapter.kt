package io.realm.kotlin

import io.realm.Realm

/*
 * Adapts a Kotlin lambda to the Realm callback interface.
 */
class ChangeListenerAdapter(private val callback: (Realm) -> Unit) : Realm.Transaction {
    /**
     * Forwards each callback straight to the wrapped lambda.
     */
    override fun execute(realm: Realm) {
        callback.invoke(realm)
    }
}
