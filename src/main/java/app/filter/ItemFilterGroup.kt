/*
 * Bundles one filter kind with its selections, parcelable across Android components.
 */
package app.filter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemFilterGroup(val type: FilterType, val itemFilters:ArrayList<ItemFilterSelection> ) : Parcelable
