/*
 * Custom app bar that inflates view_app_bar into itself and exposes its children as fields for
 * screens to wire up. Mode methods such as setBasketMode and showTitleOnly first hide a fixed set
 * of children and then show only the ones that mode needs. Children outside that set keep whatever
 * visibility the layout or callers gave them.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.customer.TadalBrussels.R

open class EdafAppBar constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val customerInfoLayout: LinearLayout
    val customerNameTextView: AppCompatTextView
    val brandLogoView: AppCompatImageView
    val backButton: AppCompatImageView
    val backLayout: LinearLayout
    val menuButton: AppCompatImageView
    val styleButton: AppCompatImageView
    val appBarTitleView: AppCompatTextView
    val searchButton: AppCompatImageView
    val basketLayout: LinearLayout
    val basketBadgeView: AppCompatTextView
    val appBarLayout: LinearLayout
    val layoutDivider: View
    val moreButton: AppCompatImageView
    val imgBasketArrow: ImageView

    /**
     * Inflating with this as the parent attaches the layout's children to this bar. The lookups
     * must come after this, or they would find nothing.
     */
    init {
        inflate(context, R.layout.view_app_bar, this)

        customerInfoLayout = findViewById(R.id.customerInfoLayout)
        customerNameTextView = findViewById(R.id.customerNameTextView)
        // This field is bound to the layout id brandIconView, not one matching its own name.
        brandLogoView = findViewById(R.id.brandIconView)
        backButton = findViewById(R.id.backButton)
        backLayout = findViewById(R.id.backLayout)
        menuButton = findViewById(R.id.menuButton)
        styleButton = findViewById(R.id.styleButton)
        appBarTitleView = findViewById(R.id.appBarTitleView)
        searchButton = findViewById(R.id.searchButton)
        basketLayout = findViewById(R.id.basketLayout)
        basketBadgeView = findViewById(R.id.basketBadgeView)
        appBarLayout = findViewById(R.id.appBarLayout)
        layoutDivider = findViewById(R.id.layoutDivider)
        moreButton = findViewById(R.id.moreButton)
        imgBasketArrow = findViewById(R.id.imgBasketArrow)
    }

    /**
     * True shows the brand logo and the basket area. False shows only the title. Either way, every
     * other view in hideAllViews' set ends up GONE.
     */
    fun setBasketMode(basketMode: Boolean) {
        hideAllViews()
        menuButton.visibility = View.GONE
        searchButton.visibility = View.GONE
        basketLayout.visibility = View.GONE

        if (basketMode) {
            brandLogoView.visibility = View.VISIBLE
            basketLayout.visibility = View.VISIBLE
        } else
            appBarTitleView.visibility = View.VISIBLE
    }

    fun showTitleOnly() {
        hideAllViews()
        appBarTitleView.visibility = View.VISIBLE
    }

    /**
     * GONE also removes the views from layout measuring. backLayout, appBarLayout, layoutDivider,
     * basketBadgeView and imgBasketArrow are left untouched, but the badge and arrow vanish with
     * basketLayout if they sit inside it.
     */
    fun hideAllViews() {
        backButton.visibility = View.GONE
        menuButton.visibility = View.GONE
        styleButton.visibility = View.GONE
        appBarTitleView.visibility = View.GONE
        searchButton.visibility = View.GONE
        basketLayout.visibility = View.GONE
        customerInfoLayout.visibility = View.GONE
        brandLogoView.visibility = View.GONE
        moreButton.visibility = View.GONE
    }
}
