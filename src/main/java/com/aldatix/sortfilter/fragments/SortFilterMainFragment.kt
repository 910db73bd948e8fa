/*
 * Shows sort options as a row of selectable chips and the current brand and category filters as
 * removable chips, all read from one SortAndFilterParams object passed in under the "delegate"
 * argument. Chip clicks change that shared object in place: a sort selection sets its selected
 * field, and a close button removes the matching entry from its filter group. Apply returns the
 * object as the activity result, and the selection screens get it via navigation and send back a
 * replacement through the back stack. The view binding exists only between onCreateView and
 * onDestroyView, which the delayed scroll checks for.
 */
package com.aldatix.sortfilter.fragments

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.chips.EdfChip
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.getBackStackData
import com.aldatix.managers.navigate
import com.aldatix.models.Brand
import com.aldatix.shared.utils.AppUtils
import com.aldatix.sortfilter.providers.ItemFilterProvider
import app.binding.SortFilterMainBinding
import app.layout.underline
import app.filter.FilterType
import app.filter.ItemFilterGroup
import app.filter.ItemFilterSelection
import app.filter.ListItemSortType
import app.filter.SortField
import kotlinx.android.parcel.Parcelize

class SortFilterMainFragment: BaseFragment() {

    /**
     * Parcelable so the same object can travel in a Bundle to the selection screens and in an
     * Intent extra back to the caller, always under the key "delegate".
     */
    @Parcelize
    data class SortAndFilterParams (
        val source: ArrayList<ListItemSortType>,
        var selected: ListItemSortType?,
        var filters: ArrayList<ItemFilterGroup> = ArrayList(),
        val tag: String,
        val isCategorySelectionEnabled: Boolean = true
    ): Parcelable {
        /**
         * Removes the filter groups themselves, not just their entries, so afterwards the brand
         * and category lookups by type find no group and build no chips.
         */
        fun clearFilters() {
            filters.clear()
        }
    }

    //region UI Elements

    private var _binding: SortFilterMainBinding? = null

    /**
     * Throws if read after onDestroyView has nulled the backing field.
     */
    private val binding
        get() = _binding!!

    //endregion

    //region Properties

    private var sortAndFilterParams: SortAndFilterParams? = null
    /**
     * Set in onCreateView from the provider result size; false hides the brand chips and the
     * category section. It stays true when no params arrived.
     */
    private var filterVisibility = true

    //endregion

    //region Private Methods
    private fun scrollToSelectedChip() {
        // Receives the chip's x and y screen coordinates from getLocationOnScreen.
        var row = IntArray(2)
        // The 250 ms delay gives newly added chips time to be laid out before they are measured.
        // The null check covers a view destroyed during the wait.
        Handler(Looper.getMainLooper()).postDelayed({
            if (_binding == null) {
                return@postDelayed
            }
            for (chip in binding.chipSort.children) {
                if (chip is EdfChip) {
                    if (chip.isSelected) {
                        chip.getLocationOnScreen(row)
                        val margin = AppUtils.dpToPx(16f, requireContext())
                        // Target scroll is the chip's screen x plus the current scroll minus a 16
                        // dp margin, e.g. screen x 400 px, scroll 100 px and a 48 px margin give
                        // scrollX 452, animated over 500 ms.
                        ObjectAnimator.ofInt(binding.sortScrollView, "scrollX", row [0] + binding.sortScrollView.scrollX - margin.toInt()).apply {
                            duration = 500
                            start()
                        }
                    }
                }
            }
        }, 250)
    }
    private fun setBrandChips() {
        binding.brandList.removeAllViews()
        // Brand chips are built only when the Realm holds at least one Brand and filters are
        // visible.
        val brandCount = realm.where(Brand::class.java).count()
        if (brandCount > 0 && filterVisibility) {
            // Only the first group of type Brand is used, and its entries are shown sorted by
            // name.
            sortAndFilterParams?.filters?.firstOrNull { group -> group.type == FilterType.Brand }?.itemFilters?.sortedBy { it.name }?.forEach { filter ->
                //region ADD BRAND CHIP FILTER
                val chip = EdfChip(requireContext(), null, 0)
                // The tag keeps the exact ItemFilterSelection so the close button can remove that
                // object from the group's list.
                chip.tag = filter
                chip.binding.chipText.text = filter.name
                chip.binding.rightButtonImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_close_edf
                    )
                )
                chip.binding.rightButtonImage.visibility = View.VISIBLE
                // The chip body does not react to taps; only the close icon does.
                chip.binding.root.isClickable = false
                chip.binding.rightButtonImage.setOnClickListener {
                    // REMOVE selected REFERENCE BRAND
                    val item = binding.brandList.children.firstOrNull { it == chip } as? EdfChip
                    item?.tag?.let {
                        sortAndFilterParams?.filters?.firstOrNull { group -> group.type == FilterType.Brand }?.itemFilters?.remove(it as ItemFilterSelection)
                    }
                    binding.brandList.removeView(item)
                    binding.brandList.visibility =
                        if (binding.brandList.childCount <= 0) View.GONE else View.VISIBLE
                }

                // ADD ITEM TO CHIP LIST
                binding.brandList.addView(chip)
                //endregion
            }
        } else {
            // Hides the whole brand layout, not just the chip list.
            binding.brandLayout.visibility = View.GONE
        }

        // The list is shown only when at least one chip was added.
        binding.brandList.visibility = if (binding.brandList.childCount > 0) View.VISIBLE else View.GONE
    }
    private fun setCategoryChips() {
        // The category section needs both category selection enabled and visible filters, but the
        // category chips below are built either way.
        binding.categorySection.visibility = if (sortAndFilterParams?.isCategorySelectionEnabled == true && filterVisibility) View.VISIBLE else View.GONE
        binding.categoryList.removeAllViews()
        sortAndFilterParams?.filters?.firstOrNull { group -> group.type == FilterType.Category }?.itemFilters?.forEach { filter ->
            //region ADD CATEGORY CHIP FILTER
            val chip = EdfChip(requireContext(), null, 0)
            chip.tag = filter
            chip.binding.chipText.text = filter.name
            chip.binding.root.isClickable = false
            // With category selection disabled the chips get no close button and are read-only.
            if (sortAndFilterParams?.isCategorySelectionEnabled == true) {
                chip.binding.rightButtonImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_close_edf
                    )
                )
                chip.binding.rightButtonImage.visibility = View.VISIBLE
                chip.binding.rightButtonImage.setOnClickListener {
                    // REMOVE SELECTED REFERENCE CATEGORY
                    val item =
                        binding.categoryList.children.firstOrNull { it == chip } as? EdfChip
                    item?.tag?.let {
                        sortAndFilterParams?.filters?.firstOrNull { group -> group.type == FilterType.Category }?.itemFilters?.remove(it as ItemFilterSelection)
                    }
                    binding.categoryList.removeView(item)
                    binding.categoryList.visibility =
                        if (binding.categoryList.childCount <= 0) View.GONE else View.VISIBLE
                }
            }

            // ADD ITEM TO CHIP LIST
            binding.categoryList.addView(chip)
            //endregion
        }

        binding.categoryList.visibility =
            if (binding.categoryList.childCount > 0) View.VISIBLE else View.GONE
    }
    private fun setListeners() {
        binding.btnApply.setOnClickListener {
            sortAndFilterParams?.let {
                val data = Intent()
                // The whole params object, including the sort selection, goes back to the caller.
                data.putExtra("delegate", it)
                requireActivity().setResult(Activity.RESULT_OK, data)
            }
            // The activity finishes even when there are no params, in which case no result is set.
            requireActivity().finish()
        }
        binding.btnRemoveAll.setOnClickListener {
            sortAndFilterParams?.clearFilters()
            // Rebuilding after clearFilters leaves both chip lists empty and hidden.
            setBrandChips()
            setCategoryChips()

            // RESET SORT SELECTION TO "BEST MATCH"
            sortAndFilterParams?.run {
                // Selects the chip whose tag equals the Best Match option. If the source has no
                // such option, the sort selection is left unchanged.
                source.firstOrNull { it.field == SortField.BestMatch }?.let { bestMatch ->
                    binding.chipSort.children.firstOrNull { it.tag == bestMatch }
                        ?.let {
                            (it as? EdfChip)?.setChipSelection(true)

                            scrollToSelectedChip()
                        }
                }
            }
        }
        binding.categorySelectionTitle.setOnClickListener {
            // The selection screen receives the current params. Its result comes back through
            // getBackStackData in onViewCreated.
            findNavController().navigate("categorySelectionFragment", Bundle().apply {
                putParcelable("delegate", sortAndFilterParams)
            })
        }
        binding.brandSelectionTitle.setOnClickListener {
            findNavController().navigate("brandSelectionFragment", Bundle().apply {
                putParcelable("delegate", sortAndFilterParams)
            })
        }
    }
    /**
     * Chips are appended without clearing the row, and the only call is in onCreateView.
     */
    private fun setSortChips() {
        sortAndFilterParams?.source?.forEach { option ->
            //region ADD SORT CHIP FILTER
            val chip = EdfChip(requireContext(), null, 0)
            chip.tag = option
            chip.binding.chipText.text = option.title

            // With nothing selected yet, the Best Match option becomes the selection and is
            // written into the params.
            if (sortAndFilterParams?.selected == null && option.field == SortField.BestMatch) {
                // PRE-SELECT "BEST MATCH" AS DEFAULT
                sortAndFilterParams?.selected = option
                chip.setChipSelection(true)
            } else {
                // Otherwise a chip starts selected when its option equals the stored selection,
                // using data class equality if ListItemSortType is one.
                if (sortAndFilterParams?.selected != null && (sortAndFilterParams!!.selected == option)) {
                    chip.setChipSelection(true)
                }
            }

            // imageId is turned into an Int and used as a drawable resource id for the chip's
            // right icon.
            option.imageId?.let {
                chip .binding.rightButtonImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        it.toInt()
                    )
                )
                chip.binding.rightButtonImage.visibility = View.VISIBLE
            }

            chip.delegate = object : EdfChip.SelectionListener {
                override fun onSelectionChanged(isSelected: Boolean) {
                    if (isSelected) {
                        // Only selection writes back. Deselecting a chip leaves the previous
                        // option stored.
                        sortAndFilterParams!!.selected = chip.tag as ListItemSortType
                    }
                }
            }

            // ADD ITEM TO CHIP LIST
            binding.chipSort.addView(chip)
            //endregion
        }
        scrollToSelectedChip()
    }
    private fun setTranslations() {
        // Button labels come from translation keys. The selection titles keep their layout text
        // and are wrapped with underline.
        binding.btnRemoveAll.text = TranslationManager.translate("RemoveAll")
        binding.btnApply.text = TranslationManager.translate("Apply")
        binding.brandSelectionTitle.text = underline(binding.brandSelectionTitle.text.toString())
        binding.categorySelectionTitle.text = underline(binding.categorySelectionTitle.text.toString())
        binding.brandSelectionTitle.text = underline(binding.brandSelectionTitle.text.toString())
    }

    //endregion

    //region Override Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached here, because the fragment returns the root itself.
        _binding = SortFilterMainBinding.inflate(inflater, container, false)

        arguments?.let{
            // If the argument is missing the params stay null, and every chip builder then renders
            // nothing.
            sortAndFilterParams = it.getParcelable("delegate")
        }
        sortAndFilterParams?.let { delegate ->
            filterVisibility = ((ItemFilterProvider.getInstance(delegate.tag).result?.size ?: 0) > 0)
        }

        // Sort chips are built first, and their delayed scroll runs after the rest of the view is
        // set up.
        setSortChips()
        setBrandChips()
        setCategoryChips()
        setTranslations()
        setListeners()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding lets a pending delayed scroll see that the view is gone.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result from a selection screen replaces the params; the brand and category chips are
        // rebuilt here.
        getBackStackData("delegate") { resultData: SortAndFilterParams ->
            sortAndFilterParams = resultData
            setBrandChips()
            setCategoryChips()
        }
    }
    /**
     * Activity results and basket updates need no handling on this screen.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun onReceivedBasketUpdated(networkCall: Boolean) {}
    override val fragmentTag: String get() = "SortFilterMainFragment"

    //endregion
}
