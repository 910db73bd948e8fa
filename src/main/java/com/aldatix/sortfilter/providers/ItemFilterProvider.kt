/*
 * Narrows a Realm item result set by the brand and category groups in the sort-and-filter params,
 * with two variants that each apply only one kind. Each step queries the previous results and
 * keeps only matches, so the filters combine as intersections. The starting set is the passed
 * results, or else the stored result field, which the per-tag shared instance keeps between calls.
 */
package com.aldatix.sortfilter.providers

import com.aldatix.models.Item
import com.aldatix.sortfilter.fragments.SortFilterMainFragment
import app.filter.FilterType
import app.filter.ItemFilterGroup
import io.realm.RealmResults

class ItemFilterProvider constructor(val tag: String) {

    /**
     * Starting set used by every calculate method when no itemResults is passed; these methods
     * only read it.
     */
    var result: RealmResults<Item>? = null

    companion object {
        private var manager: ItemFilterProvider? = null

        // Keeps one shared instance and replaces it when another tag is requested
        @JvmStatic
        fun getInstance(tag: String): ItemFilterProvider {
            if (manager == null) {
                manager = ItemFilterProvider(tag)
            }
            // A call with the same tag returns the existing instance with its result kept, while a
            // different tag discards that result along with the instance.
            if (manager?.tag != tag) {
                manager = ItemFilterProvider(tag)
            }
            return manager!!
        }
    }

    fun calculateFilters(
            sortAndFilterParams: SortFilterMainFragment.SortAndFilterParams,
            itemResults: RealmResults<Item>? = null
    ): RealmResults<Item>? {
        // If both itemResults and result are null, every safe call below yields null and null is
        // returned.
        var finalResults: RealmResults<Item>? = itemResults ?: result
        // Groups of other types are skipped, and since each step only removes items, the order of
        // the groups does not change the final set.
        for (filterGroup: ItemFilterGroup in sortAndFilterParams.filters) {
            when (filterGroup.type) {
                FilterType.Brand -> {
                    val brands: List<String> = filterGroup.itemFilters.map {
                        it.code
                    }
                    // An empty brand group leaves the results untouched; codes [A, B] keep items
                    // whose brand.code is A or B.
                    if (brands.isNotEmpty()) {
                        finalResults = finalResults?.where()?.`in`("brand.code", brands.toTypedArray())?.findAll()
                    }
                }
                FilterType.Category -> {
                    val categories: List<String> = filterGroup.itemFilters.map {
                        it.code
                    }
                    // Each category narrows again: with codes X and Y an item stays only if it
                    // matches X in categoryId or subCategoryId and also matches Y there.
                    for (category: String in categories) {
                        finalResults = finalResults?.where()?.equalTo("categoryId", category)?.or()?.equalTo("subCategoryId", category)?.findAll()
                    }
                }
                else -> {}
            }
        }
        return finalResults
    }

    /**
     * Same narrowing as calculateFilters, with Category groups ignored.
     */
    fun calculateFiltersWithOnlyBrands(
            sortAndFilterParams: SortFilterMainFragment.SortAndFilterParams,
            itemResults: RealmResults<Item>? = null
    ): RealmResults<Item>? {
        var finalResults: RealmResults<Item>? = itemResults ?: result
        for (filterGroup: ItemFilterGroup in sortAndFilterParams.filters) {
            when (filterGroup.type) {
                FilterType.Brand -> {
                    val brands: List<String> = filterGroup.itemFilters.map {
                        it.code
                    }
                    if (brands.isNotEmpty()) {
                        finalResults = finalResults?.where()?.`in`("brand.code", brands.toTypedArray())?.findAll()
                    }
                }
                else -> {}
            }
        }
        return finalResults
    }

    /**
     * Same narrowing as calculateFilters, with Brand groups ignored.
     */
    fun calculateFiltersWithOnlyCategory(
            sortAndFilterParams: SortFilterMainFragment.SortAndFilterParams,
            itemResults: RealmResults<Item>? = null
    ): RealmResults<Item>? {
        var finalResults: RealmResults<Item>? = itemResults ?: result
        for (filterGroup: ItemFilterGroup in sortAndFilterParams.filters) {
            when (filterGroup.type) {
                FilterType.Category -> {
                    val categories: List<String> = filterGroup.itemFilters.map {
                        it.code
                    }
                    for (category: String in categories) {
                        finalResults = finalResults?.where()?.equalTo("categoryId", category)?.or()?.equalTo("subCategoryId", category)?.findAll()
                    }
                }
                else -> {}
            }
        }
        return finalResults
    }
}
