/*
 * Realm transaction body that sets the basket header's status to 2.
 */
package com.aldatix.managers

import io.realm.Realm

internal object SetHeaderStatus : ((Realm) -> Unit) {

    override fun invoke(realm: Realm) {
        BasketManager.salesHeader.status = 2
    }

}
