/*
 * Realm transaction body that marks the basket header as parked when lines exist, and deletes the
 * header of an empty basket instead.
 */
package com.aldatix.managers

import com.aldatix.models.SalesHeader
import io.realm.Realm

internal object ParkOrder : ((Realm) -> Unit) {

    override fun invoke(realm: Realm) {
        if (!BasketManager.salesLines.isEmpty()) {
            BasketManager.salesHeader.status = SalesHeader.Status.Parked.value

        } else {
            BasketManager.salesHeader.deleteFromRealm()

        }
    }

}
