package com.aldatix.models

import android.os.Parcelable
import com.aldatix.base.BaseFragment
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, false or 0, so a Direction carries only what the caller sets.
 * Parcelize writes the constructor's properties; fragments cannot be parcelled and are left out.
 */
@Parcelize
open class Direction(
    var forWhat: ScreenType? = null,
    var title: String? = null,
    var unitOfMeasureCode: String? = null,
    var selectedCategoryId: String? = null,
    var selectedItemId: String? = null,
    var forHaveYouSeenThese: Boolean = false,
    var count: String? = null,
    var salesHeaderId: String? = null,
    var paymentHeader: PaymentHeader? = null,
    var postedHeader: PostedHeader? = null,
    var headerNo: String? = null,
    var brandCode: String? = null,
    var lineNo: Int = 0
) : Parcelable {
    @IgnoredOnParcel
    var fragments: List<BaseFragment>? = null
}
