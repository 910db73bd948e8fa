/*
 * One filter entry: a required code and optional display name, parcelable.
 */
package app.filter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemFilterSelection(val code: String, val name: String?) : Parcelable
