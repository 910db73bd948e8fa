/*
 * One list row pairing a position and layout type with optional item, sub-category or category
 * data.
 */
package com.aldatix.models

import com.aldatix.models.enum_.ItemLayoutType

data class ListItem(
    var index: Int = 0,
    var item: Item? = null,
    var subCategoryName: String? = null,
    var category: Category? = null,
    var type: ItemLayoutType,
    var isMain: Boolean = false)
