/*
 * Fills a filter bar binding with a title, a sort subtitle and one removable chip for each active
 * item filter. prepareLayoutFor sets the texts and then calls prepareFilterChips, which rebuilds
 * chipLayout from SortAndFilterParams. Each chip's close button removes its filter from those same
 * params and then invokes the callback. clearFilters empties the chips and the params together.
 */
package com.aldatix.shared.extensions

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.aldatix.EdafApplication
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.chips.EdfChip
import com.aldatix.managers.TranslationManager
import com.aldatix.sortfilter.fragments.SortFilterMainFragment.SortAndFilterParams
import app.binding.FilterChipsBinding
import app.filter.FilterType

fun FilterChipsBinding.clearFilters(sortAndFilterParams: SortAndFilterParams) {
    chipLayout.removeAllViews()
    sortAndFilterParams.clearFilters()
    layoutChip.visibility = View.GONE
}

private fun FilterChipsBinding.prepareFilterChips(context: Context, sortAndFilterParams: SortAndFilterParams, callBack: () -> Unit){
    chipLayout.removeAllViews()

    // Groups are ordered by type and their filters by name, so chips appear in a stable order.
    // Category groups are skipped while category selection is disabled.
    val orderedFilterGroups = sortAndFilterParams.filters.sortedBy { it.type }

    for(filterGroup in orderedFilterGroups){
        if(
            filterGroup.type == FilterType.Category &&
            !sortAndFilterParams.isCategorySelectionEnabled
        ) continue

        val orderedItemFilterSelection = filterGroup.itemFilters.sortedBy { it.name }

        for(itemFilterSelection in orderedItemFilterSelection){
            val chip = EdfChip(context, null, 0)
            // The tag keeps the item filter object so the close handler can remove exactly that
            // entry from its group.
            chip.tag = itemFilterSelection
            chip.binding.chipText.text = itemFilterSelection.name
            chip.binding.rightButtonImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_edf))
            chip.binding.rightButtonImage.visibility = View.VISIBLE
            chip.binding.root.isClickable = false
            chip.binding.rightButtonImage.setOnClickListener {

                val removedChip = chipLayout.children.firstOrNull{
                    it == chip
                } as? EdfChip
                // The group is looked up again by type in the live params rather than taken from
                // the captured filterGroup.
                val group = sortAndFilterParams.filters.firstOrNull { it.type == filterGroup.type }
                group?.itemFilters?.remove(removedChip?.tag)
                chipLayout.removeView(removedChip)
                // Example: with two chips, closing one leaves childCount 1 and the bar stays
                // visible. Closing the last gives 0, which hides the bar and, when category
                // selection is enabled, also clears every filter.
                layoutChip.visibility = if(chipLayout.childCount <= 0) View.GONE else View.VISIBLE

                if(chipLayout.childCount == 0 && sortAndFilterParams.isCategorySelectionEnabled) {
                    sortAndFilterParams.clearFilters()
                }
                callBack()
            }

            chipLayout.addView(chip)
        }
    }

    layoutChip.visibility = if(chipLayout.childCount <= 0) View.GONE else View.VISIBLE
}

fun FilterChipsBinding.prepareLayoutFor(context: Context, sortAndFilterParams: SortAndFilterParams?, itemCount: Int, callBack: () -> Unit){
    tvSubtitle.text = TranslationManager.translate("BestMatch")
    tvTitle.text = TranslationManager.translate("FilterAndSort")
    // The translated defaults are written first and replaced only when a sort is selected. The
    // icon falls back to a generic drawable when the sort has no imageId.
    val selectedSort = sortAndFilterParams?.selected

    if(selectedSort != null){
        tvSubtitle.text = selectedSort.title
        imgRight.setImageDrawable(ContextCompat.getDrawable(EdafApplication.getInstance().applicationContext,
            selectedSort.imageId ?: R.drawable.ic_import_export_24px_rounded))
    }

    if(itemCount > 0){
        setItemCount(itemCount)
    }

    if(sortAndFilterParams!=null) prepareFilterChips(context, sortAndFilterParams, callBack)
}

/**
 * For 12 the title reads 12 followed by the translated Items text. Zero or a negative count
 * restores the default title.
 */
fun FilterChipsBinding.setItemCount(itemCount: Int){
    if(itemCount > 0){
        tvTitle.text = "$itemCount ${TranslationManager.translate("Items")}"
    }else{
        tvTitle.text = TranslationManager.translate("FilterAndSort")
    }
}
