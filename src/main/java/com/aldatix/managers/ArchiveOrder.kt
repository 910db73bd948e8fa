/*
 * Realm transaction body that archives the basket header when the basket has lines, and deletes
 * the empty header otherwise.
 */
package com.aldatix.managers

import com.aldatix.models.SalesHeader
import io.realm.Realm

internal object ArchiveOrder : ((Realm) -> Unit) {

    override fun invoke(realm: Realm) {
        if (!BasketManager.salesLines.isEmpty()) {
            BasketManager.salesHeader.status = SalesHeader.Status.OrderArchived.value

        } else {
            BasketManager.salesHeader.deleteFromRealm()

        }
    }

}
