/*
 * Realm-stored brand keyed by code, with a count of its items within a query result.
 */
package com.aldatix.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.RealmResults

@RealmClass
open class Brand(
    @PrimaryKey var code: String? = "",
    var description: String? = "",
    var visualUrl: String? = ""
) : RealmObject() {
    fun getProductCount(query: RealmResults<Item>): Long {
        // Filters the given results by the linked brand's code, then counts the matches.
        return query.where().equalTo("brand.code", this.code).count()
    }
}
