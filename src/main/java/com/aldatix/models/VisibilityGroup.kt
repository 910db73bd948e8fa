/*
 * Persists a named group in Realm keyed by visibilityGroupId, which is a plain JVM field, while
 * name is reached only through its getter and setter.
 */
package com.aldatix.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlin.jvm.JvmField

@RealmClass
open class VisibilityGroup : RealmObject() {

    @PrimaryKey
    @JvmField
    var visibilityGroupId: String? = null

    private var name: String? = null

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }
}
