/*
 * Realm-stored item attribute with a name, image URL and sort order, plus a lookup of a bundled
 * icon by id.
 */
package com.aldatix.models

import com.aldatix.customer.TadalBrussels.R
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ItemAttribute(
    @PrimaryKey var id: Int = 0,
    var name: String? = "",
    var visualUrl: String? = "",
    var sortOrder: Int = 0
) : RealmObject() {
    /**
     * Maps the id to a drawable resource: for example id 2 gives halal, and any id outside 0 to 10
     * returns null, so callers must handle having no icon.
     */
    fun getAttributeDrawable() =
        when (id) {
            0 -> R.drawable.frozen
            1 -> R.drawable.fresh
            2 -> R.drawable.halal
            3 -> R.drawable.local
            4 -> R.drawable.organic
            5 -> R.drawable.meat
            6 -> R.drawable.alcohol
            7 -> R.drawable.pork
            8 -> R.drawable.fish
            9 -> R.drawable.veal
            10 -> R.drawable.allergen
            else -> null
        }
}
