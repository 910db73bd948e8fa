/*
 * Maps integer layout codes to row kinds; get falls back to Normal for any unknown code, such as
 * 5.
 */
package com.aldatix.models.enum_

enum class ItemLayoutType(val value: Int) {
    GroupTitleSearch(-2),
    GroupTitle(-1),
    Normal(0),
    UOM(1),;

    companion object {
        operator fun get(value: Int): ItemLayoutType {
            return values().find { it.value == value } ?: Normal
        }
    }

}
