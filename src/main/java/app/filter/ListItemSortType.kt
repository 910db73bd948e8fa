/*
 * Describes a sort option: label, field, direction and an optional drawable-resource icon,
 * parcelable.
 */
package app.filter

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListItemSortType(
    val title: String,
    val field: SortField,
    val isAscending: Boolean,
    @DrawableRes
    val imageId: Int?
) : Parcelable
