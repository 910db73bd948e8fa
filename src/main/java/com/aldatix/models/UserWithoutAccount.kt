/*
 * Holds a user record that Realm persists under userId and Gson fills from the JSON keys id, code
 * and name. Selection lists show code as the title with name above it, and select the record by
 * userId.
 */
package com.aldatix.models

import app.selection.SelectionItem
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter.SelectableRow
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class UserWithoutAccount : RealmObject(), SelectableRow, SelectionItem {

    @PrimaryKey
    @SerializedName("id")
    var userId: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("name")
    var name: String = ""

    override fun getOverLine(): String {
        return name
    }

    override fun getTitle(): String {
        return code
    }

    override val selectionCode: String
        get() = userId
    override val selectionName: String
        get() = name

    companion object {
        @JvmStatic
        fun parseFromJson(json: String): List<UserWithoutAccount> {
            // The anonymous TypeToken keeps the list's element type at runtime, so Gson builds
            // UserWithoutAccount objects rather than generic maps.
            return Gson().fromJson(json, object : TypeToken<List<UserWithoutAccount>>() {}.type)
        }
    }
}
