/*
 * A bottom navigation bar that supplies EdfBottomNavigationMenuView as its menu view and allows
 * more items on tablets.
 */
package com.aldatix.shared.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RestrictTo
import com.aldatix.shared.utils.AppUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView

class EdfBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BottomNavigationView(
    context, attrs
) {

    companion object {
        /**
         * Evaluated once, when the companion is first used: 10 when AppUtils.isTablet() is true,
         * otherwise 5; a later change in that result is not picked up.
         */
        val defaultMaxItemCount = if (AppUtils.isTablet()) 10 else 5
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun createNavigationBarMenuView(context: Context): NavigationBarMenuView {
        return EdfBottomNavigationMenuView(context)
    }

    override fun getMaxItemCount(): Int {
        return defaultMaxItemCount
    }
}
