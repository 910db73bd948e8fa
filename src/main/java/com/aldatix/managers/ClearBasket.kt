/*
 * Realm transaction body that deletes every basket line, then the basket header itself.
 */
package com.aldatix.managers

import io.realm.Realm

internal object ClearBasket : ((Realm) -> Unit) {

    override fun invoke(realm: Realm) {
        BasketManager.salesLines.deleteAllFromRealm()
        BasketManager.salesHeader.deleteFromRealm()

    }

}
