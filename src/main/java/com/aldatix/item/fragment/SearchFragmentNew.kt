/*
 * Runs an item search screen that queries Realm Item records as the user types and lists matches
 * in a RecyclerView. Each text change is passed to performSearch, which resets the UI state and
 * builds a base query of non-deleted items. The tab-selected mode then refines that query into
 * result, and createItemList applies any sort/filter params to fill itemList for a fresh
 * ItemsAdapter. Sort/filter params come back from SortFilterMainActivity and survive recreation
 * through the saved instance state. Recent searches are kept newest-first in SharedPreferences and
 * are shown while the query is shorter than two characters.
 */
package com.aldatix.item.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.adapter.ItemsAdapter
import com.aldatix.item.adapter.RecentSearchAdapter
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentItemDetailScreenFromSearchFragment
import com.aldatix.models.CrossReference
import com.aldatix.models.Item
import com.aldatix.models.ListItem
import com.aldatix.models.enum_.ItemLayoutType
import com.aldatix.shared.extensions.clearFilters
import com.aldatix.shared.extensions.prepareLayoutFor
import com.aldatix.shared.extensions.setItemCount
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.GridSpacingItemDecoration
import com.aldatix.shared.utils.InputUtils
import com.aldatix.sortfilter.activities.SortFilterMainActivity
import com.aldatix.sortfilter.fragments.SortFilterMainFragment
import com.aldatix.sortfilter.providers.ItemFilterProvider
import com.google.android.material.tabs.TabLayout
import analytics.AnalyticsTracker
import app.binding.SearchFragmentBinding
import app.filter.ListItemSortType
import app.filter.SortField
import io.realm.Case
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

/**
 * Implements RecentSearchAdapter.OnKeyActionListener so that taps on recent-search rows come back
 * through onKeySelected and onDeletePressed.
 */
class SearchFragmentNew : BaseFragment(), RecentSearchAdapter.OnKeyActionListener {

  override val fragmentTag: String
    get() = SearchFragmentNew::class.java.name

  /**
   * Set in onCreateView and cleared in onDestroy; the many !! uses below rely on the view existing
   * when they run.
   */
  private var binding: SearchFragmentBinding? = null
  /**
   * Index of the chosen search tab, saved under "tabPosition" and restored in onViewCreated.
   */
  private var tabSelectedPosition = 0

  /**
   * Raw query result before filters are applied; null while the query is shorter than two
   * characters. It is handed to ItemFilterProvider when the sort/filter screen opens.
   */
  var result: RealmResults<Item>? = null

  private var itemsAdapter: ItemsAdapter? = null
  /**
   * Null until the sort/filter screen returns params or they are restored; its selected.field
   * decides the sort column of every query.
   */
  private var currentSortAndFilterParams: SortFilterMainFragment.SortAndFilterParams? = null

  private var searchedKeyAdapter: RecentSearchAdapter? = null

  /**
   * Last keyboard state seen, so that onKeyboardVisibilityChanged fires only on a change and not
   * on every layout pass.
   */
  private var isKeyboardShowing = false
  /**
   * Ensures the global layout listener is attached at most once per fragment instance.
   */
  private var listenerAttached = false

  /**
   * Newest entry first, never more than maxSearchHistory entries, and mirrored to
   * SharedPreferences on every change.
   */
  private var searchedStrings: ArrayList<String> = ArrayList()
  private val maxSearchHistory = 10
  /**
   * One of "search", "id", "barcode" or "searchDescription". The tab listener sets it,
   * performSearch uses it to pick the query method, and getSortFieldName reads it.
   */
  private var searchOption: String = "search"
  /**
   * Rebuilt on every search; its size drives the empty-state message and the filter button's item
   * count.
   */
  private var itemList: ArrayList<ListItem> = ArrayList()
  /**
   * Sort choices offered to the sort/filter screen; buildSortList fills it once.
   */
  private var listItemSortList: ArrayList<ListItemSortType> = arrayListOf()
  /**
   * Base query of non-deleted items, rebuilt for each search before the mode method refines it.
   */
  private var itemQuery: RealmQuery<Item>? = null
  /**
   * Key for the shared ItemFilterProvider instance and for default params, so the filter screen
   * and createItemList read the same provider.
   */
  private var tagForSearch = "SearchFragmentNew"

  /**
   * Maps tab index 0–3 to a search mode and keyboard type. The number keypad is used for the ID
   * and barcode tabs.
   */
  private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
      AnalyticsTracker.trackAction("onTabSelected", pageName)
      tabSelectedPosition = tab.position
      if (tab.position == 0) {
        searchOption = "search"
        binding!!.edtSearch.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
      }
      if (tab.position == 1) {
        searchOption = "id"
        binding!!.edtSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER)
      }
      if (tab.position == 2) {
        searchOption = "barcode"
        binding!!.edtSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER)
      }
      if (tab.position == 3) {
        searchOption = "searchDescription"
        binding!!.edtSearch.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
      }
      // Setting the same text again fires textWatcher, so the current query reruns at once in the
      // new mode.
      binding!!.edtSearch.setText(binding!!.edtSearch.text)
      // Posted so the cursor moves to the end only after the text reset has been processed.
      binding!!.edtSearch.post { moveCursorToEnd(this@SearchFragmentNew) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
    private fun moveCursorToEnd(fragment: SearchFragmentNew) {
      fragment.binding!!.edtSearch.setSelection(fragment.binding!!.edtSearch.text!!.length)
    }
  }

  private val textWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(
      charSequence: CharSequence,
      i: Int,
      i2: Int,
      i3: Int,
    ) {
    }

    override fun onTextChanged(
      charSequence: CharSequence,
      i: Int,
      i2: Int,
      i3: Int,
    ) {
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable) {
      // Text is passed through AppUtils.removeAccents first, and every edit reruns the full query.
      val newString = AppUtils.removeAccents(editable.toString())
      performSearch(newString)
    }
  }

  /**
   * Registered as a field because the Activity Result API requires registration before the
   * fragment is started.
   */
  private val startSortFilterMainActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val data: Intent? = result.data
      data?.let {
        // Read under the same "delegate" key that openSortFilterMainFragment writes.
        val delegate: SortFilterMainFragment.SortAndFilterParams? = it.getParcelableExtra("delegate")
        delegate?.let {
          this.currentSortAndFilterParams = delegate
          // Reruns the current text with the new params, which refills itemList before the filter
          // button is laid out with its size.
          performSearch(binding?.edtSearch?.text?.toString())
          // Scrolls the chip strip back to its start over 500 ms.
          ObjectAnimator.ofInt(binding?.filterButton?.svChip, "scrollX", 0)?.setDuration(500)
            ?.start();
          binding?.filterButton?.let {
            // The callback passed here reruns the current search with the current params.
            it.prepareLayoutFor(requireContext(), currentSortAndFilterParams!!, itemList.size) {
              performSearch(binding?.edtSearch?.text?.toString())
            }
          }
        }
      }
    }
  }

  override fun onActivityCreated(bundle: Bundle?) {
    super.onActivityCreated(bundle)
    appBar?.visibility = View.GONE
  }

  @SuppressLint("SetTextI18n")
  override fun onInterceptActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflated without attaching to the container, as fragments require; the returned root is
    // attached by the fragment machinery.
    binding = SearchFragmentBinding.bind(inflater.inflate(R.layout.fragment_search_new, container, false))

    binding!!.edfNoResult.tvText.text = TranslationManager.translate("SearchDescription")
    binding!!.btnScanBarcode.text = TranslationManager.translate("ScanBarcode")
    binding!!.edtSearch.hint = TranslationManager.translate("SearchInItems")

    // History must be loaded before the visibility choice below and before setUiState runs.
    searchedStrings = getArrayPrefs(requireContext())

    // Clears the chip filters when params exist, then empties the text. Through textWatcher, that
    // returns the UI to the history or description state.
    binding!!.btnClearText.setOnClickListener {
      currentSortAndFilterParams?.let { binding?.filterButton?.let { it1 -> it1.clearFilters(it) } }
      binding!!.edtSearch.setText("")
    }

    binding!!.tvClearSearches.setOnClickListener {
      clearSearchHistory()
    }

    binding!!.gridView.visibility = View.GONE
    // Initial state: the result list is hidden, and history is shown if any exists, otherwise the
    // description message.
    if (searchedStrings.isEmpty()) {
      binding!!.searchedKeys.visibility = View.GONE
      binding!!.edfNoResult.visibility = View.VISIBLE
    }
    else {
      binding!!.edfNoResult.visibility = View.GONE
      binding!!.searchedKeys.visibility = View.VISIBLE
    }

    gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)

    // Phones get a single-column list; tablets get gridLayoutManager plus a spacing decoration.
    if (!AppUtils.isTablet()) {
      binding!!.gridView.layoutManager = LinearLayoutManager(activity)
    }
    else {
      val spacing = resources.getDimensionPixelSize(R.dimen._1dp)
      binding!!.gridView.addItemDecoration(
        GridSpacingItemDecoration(
          AppUtils.defaultQuantityDecimals,
          spacing,
          true,
          0
        )
      )
      binding!!.gridView.layoutManager = gridLayoutManager
    }
    // Starting a drag on the results closes the keyboard and records the current text in history.
    binding!!.gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          binding!!.edtSearch.clearFocus()
          InputUtils.hideKeyboardForView(recyclerView)
          addToSearchHistory(binding!!.edtSearch.text.toString())
        }
      }
    })

    if (!listenerAttached) {
      listenerAttached = true
      binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener {
        // Checked because the layout listener can still fire after onDestroy has cleared binding.
        if (binding != null) {
          val r = Rect()
          binding!!.root.getWindowVisibleDisplayFrame(r)
          val rootViewHeight = binding!!.root.rootView!!.height
          // Height hidden below the visible frame. For example, with a 2000 px root and a visible
          // bottom of 1200, this gives 800, which exceeds 300 (15%), so the keyboard counts as
          // shown.
          val previousKeypadHeight = rootViewHeight - r.bottom
          if (previousKeypadHeight > rootViewHeight * 0.15) {
            if (!isKeyboardShowing) {
              isKeyboardShowing = true
              onKeyboardVisibilityChanged(true)
            }
          }
          else {
            if (isKeyboardShowing) {
              isKeyboardShowing = false
              onKeyboardVisibilityChanged(false)
            }
          }
        }

      }
    }
    binding!!.filterButton.rootLayout.setOnClickListener {
      openSortFilterMainFragment()
    }
    // Safe to call on each view creation because buildSortList returns early once the list is
    // filled.
    buildSortList()
    return binding!!.root
  }

  /**
   * Only hiding the keyboard records history; showing it does nothing.
   */
  private fun onKeyboardVisibilityChanged(visible: Boolean) {
    if (!visible) {
      addToSearchHistory(binding?.edtSearch?.text.toString())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Restored before the filter button is laid out and before the tab is reselected, since both
    // read these fields.
    if (savedInstanceState != null) {
      tabSelectedPosition = savedInstanceState.getInt("tabPosition")
      currentSortAndFilterParams = savedInstanceState.getParcelable("sortSource")
    }

    binding?.filterButton?.let {
      it.prepareLayoutFor(requireContext(), currentSortAndFilterParams, itemList.size) {
        performSearch(binding?.edtSearch?.text?.toString())
      }
    }
    // Attached before the restored tab is selected, so that selection's setText reruns the search.
    binding!!.edtSearch.addTextChangedListener(textWatcher)

    // Tab titles from the layout are used as translation keys.
    for (i in 0 until binding!!.idTabSearch.tabCount) {
      val tab = binding!!.idTabSearch.getTabAt(i)
      if (tab != null) {
        tab.setText(TranslationManager.translate(tab.text.toString()))
      }
    }
    // Ensures onTabSelectedListener is the only tab listener.
    binding!!.idTabSearch.clearOnTabSelectedListeners()
    binding!!.idTabSearch.addOnTabSelectedListener(onTabSelectedListener)

    // Tab 0 is selected by default and matches the initial searchOption, so only other tabs need
    // an explicit select, which fires onTabSelected.
    if (tabSelectedPosition != 0) {
      binding!!.idTabSearch.selectTab(
        binding!!.idTabSearch.getTabAt(tabSelectedPosition)
      )
    }

    // Records history on any IME action; returning true marks the action as consumed.
    binding!!.edtSearch.setOnEditorActionListener { _, _, _ ->
      addToSearchHistory(binding!!.edtSearch.text.toString())
      true
    }

    binding!!.rvKeys.layoutManager = LinearLayoutManager(context)
    searchedKeyAdapter = RecentSearchAdapter()
    searchedKeyAdapter!!.setListener(this)
    binding!!.rvKeys.adapter = searchedKeyAdapter

    // Depends on searchedKeyAdapter having been created just above, because loadData uses !!.
    loadData()

    InputUtils.hideKeyboardForField(requireContext(), binding!!.edtSearch)
  }

  /**
   * Setting the text fires textWatcher, which runs the search for the chosen key.
   */
  override fun onKeySelected(key: String) {
    binding?.edtSearch?.setText(key)
  }

  override fun onDeletePressed(key: String) {
    deleteSearchHistoryKey(key)
  }

  /**
   * A basket update records the current text in history.
   */
  override fun onReceivedBasketUpdated(updated: Boolean) {
    addToSearchHistory(binding!!.edtSearch.text.toString())
  }

  override fun onPause() {
    super.onPause()
    activity?.let {
      InputUtils.hideKeyboard(it)
    }
  }

  override fun onResume() {
    super.onResume()
    // The callback receives a width in pixels, which is converted to dp before the adapter gets
    // it.
    prepareListByTablet { screenWidth ->
      itemsAdapter?.screenWidth = AppUtils.pxToDp(screenWidth, context).toInt()
    }
  }

  /**
   * These keys are read back in onViewCreated.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.run {
      putInt("tabPosition", tabSelectedPosition)
      putParcelable("sortSource", currentSortAndFilterParams)
    }
    super.onSaveInstanceState(outState)
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }


  /**
   * Shared by every search. It replaces itemList and toggles views by length: "a" shows history or
   * the description, while "ab" shows the result list and the clear button.
   */
  private fun setUiState(searchString: String) {
    itemList = ArrayList()
    if (searchString.length < 2) {
      binding!!.gridView.visibility = View.GONE
      if (searchedStrings.isEmpty()) {
        binding!!.edfNoResult.tvText.text = TranslationManager.translate("SearchDescription")
        binding!!.searchedKeys.visibility = View.GONE
        binding!!.edfNoResult.visibility = View.VISIBLE
      }
      else {
        binding!!.edfNoResult.visibility = View.GONE
        binding!!.searchedKeys.visibility = View.VISIBLE
      }
      binding!!.btnClearText.visibility = View.GONE
    }
    else {
      binding!!.searchedKeys.visibility = View.GONE
      // Sets the no-results text in advance; performSearch decides whether that view is visible.
      binding!!.edfNoResult.tvText.text = TranslationManager.translate("NoResults")
      binding!!.gridView.visibility = View.VISIBLE
      binding!!.btnClearText.visibility = View.VISIBLE
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun loadData() {
    searchedKeyAdapter!!.setKeys(searchedStrings)
    searchedKeyAdapter!!.notifyDataSetChanged()
  }

  /**
   * Maps the selected sort to a Realm field path, and all four modes map the same way. For
   * example, Price gives "objBaseUnitOfMeasure.price". BestMatch, null or an unknown mode gives
   * null, which makes callers fall back to name or id order.
   */
  private fun getSortFieldName(field: SortField?): String? {
    return when (field) {
      SortField.ItemId -> {
        // Sort by item IDs
        when (searchOption) {
          "search", "id", "barcode", "searchDescription" -> "id"
          else -> null // Return null if the searchOption doesn't match
        }
      }
      SortField.ItemName -> {
        // Sort by item names
        when (searchOption) {
          "search", "id", "barcode", "searchDescription" -> "name"
          else -> null // Return null if the searchOption doesn't match
        }
      }
      SortField.Price -> {
        // Sort by item prices
        when (searchOption) {
          "search", "id", "barcode", "searchDescription" -> "objBaseUnitOfMeasure.price"
          else -> null // Return null if the searchOption doesn't match
        }
      }

      else -> {
        // Return null if field is null or doesn't match any case
        null
      }
    }
  }

  /**
   * The order of steps matters. setUiState resets itemList, the mode method sets result,
   * createItemList filters it into itemList, and only then are the empty state and adapter
   * updated. Inputs shorter than two characters skip the query and clear result.
   */
  private fun performSearch(newString: String?) {
    val tempSearchString = newString ?: ""
    setUiState(tempSearchString)
    if (tempSearchString.length >= 2) {
      itemQuery = Item.getItemsQuery(realm, false)
        .equalTo("isDeleted", false)
      if (searchOption.equals("search", ignoreCase = true)) {
        searchForName(tempSearchString)
      }
      if (searchOption.equals("barcode", ignoreCase = true)) {
        searchForBarcode(tempSearchString)
      }
      if (searchOption.equals("id", ignoreCase = true)) {
        searchForId(tempSearchString)
      }
      if (searchOption.equals("searchDescription", ignoreCase = true)) {
        searchForDescription(tempSearchString)
      }
      createItemList()
    } else {
      result = null
    }
    // For example, "xy" with no matches shows the "NoResults" message, and empty text with no
    // history shows the description. In every other case the message is hidden.
    if (itemList.size == 0 && tempSearchString.length > 1) {
      binding!!.edfNoResult.visibility = View.VISIBLE
    } else {
      if (itemList.size <= 0 && searchedStrings.size <= 0) {
        binding!!.edfNoResult.visibility = View.VISIBLE
      } else {
        binding!!.edfNoResult.visibility = View.GONE
      }
    }
    // The adapter is recreated on each search with the current display width in pixels.
    val dm = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(dm)
    val width: Int = dm.widthPixels

    // Opens item details only when the clicked row supplies a non-null id.
    itemsAdapter = ItemsAdapter(requireContext(), realm, itemList, false, width) { itemId ->
      if (itemId != null) {
        this@SearchFragmentNew.presentItemDetailScreenFromSearchFragment(itemId)
      }
    }

    binding?.filterButton?.let {
      it.setItemCount(itemList.size)
    }
    binding!!.gridView.adapter = itemsAdapter
  }

  /**
   * Uses the filtered result when params exist and the provider returns non-null, otherwise the
   * raw result. Each item is wrapped with the layout type looked up from item.layoutType.
   */
  private fun createItemList() {
    itemList.clear()

    var filteredResult = result
    currentSortAndFilterParams?.let { params ->
      ItemFilterProvider.getInstance(tagForSearch).calculateFilters(params, result)?.let {
        filteredResult = it
      }
    }

    filteredResult?.let {
      for (item in it) {
        itemList.add(
          ListItem(
            item = item,
            type = ItemLayoutType[item.layoutType]
          )
        )
      }
    }

  }

  /**
   * Splits on single spaces, and each word of two or more characters narrows result further, so
   * every word must appear. For example, "red  ab c" yields "red", "", "ab" and "c", and only
   * "red" and "ab" are applied. If no word qualifies, result stays as all non-deleted items.
   */
  private fun searchForDescription(tempSearchString: String) {
    val splittedSearchString: Array<String?> = tempSearchString.split(" ".toRegex()).toTypedArray()

    result = itemQuery?.findAll()

    for (newSearchString: String? in splittedSearchString) {
      if (newSearchString!!.length > 1) {
        val field = getSortFieldName(currentSortAndFilterParams?.selected?.field)
        var newResult: RealmResults<Item>? = null

        if (field != null) {
          newResult = result?.where()
            ?.contains(
              "searchDescriptionDiacritic",
              newSearchString,
              Case.INSENSITIVE
            )
            ?.equalTo("isDeleted", false)
            ?.sort(
              field,
              if (currentSortAndFilterParams!!.selected!!.isAscending) Sort.ASCENDING else Sort.DESCENDING,
              "name",
              Sort.ASCENDING
            )
            ?.findAll()
        }
        // Also used whenever the field is null, giving plain name order.
        if (newResult == null) {
          newResult = result?.where()
            ?.contains(
              "searchDescriptionDiacritic",
              newSearchString,
              Case.INSENSITIVE
            )
            ?.equalTo("isDeleted", false)
            ?.sort("name", Sort.ASCENDING)
            ?.findAll()
        }
        result = newResult
      }
    }
  }

  /**
   * Exact match of the whole input against id, without splitting. It is sorted by the chosen field
   * and then name, or by id alone.
   */
  private fun searchForId(tempSearchString: String) {
    val field = getSortFieldName(currentSortAndFilterParams?.selected?.field)

    if (field != null) {
      result = itemQuery?.equalTo("id", tempSearchString)?.equalTo(
          "isDeleted", false)
          ?.sort(
            field,
            if (currentSortAndFilterParams!!.selected!!.isAscending) Sort.ASCENDING else Sort.DESCENDING,
            "name",
            Sort.ASCENDING
          )
          ?.findAll()
    }
    else {
      result = itemQuery?.equalTo("id", tempSearchString)
        ?.equalTo("isDeleted", false)?.sort("id")
        ?.findAll()
    }
  }

  /**
   * Same word-by-word narrowing as searchForDescription, but on the "search" field; the isDeleted
   * condition comes from itemQuery.
   */
  private fun searchForName(tempSearchString: String) {
    val splittedSearchString: Array<String?> = tempSearchString.split(" ".toRegex()).toTypedArray()

    result = itemQuery?.findAll()

    for (newSearchString: String? in splittedSearchString) {
      if (newSearchString!!.length > 1) {
        val field = getSortFieldName(currentSortAndFilterParams?.selected?.field)
        var newResult: RealmResults<Item>? = null
        if (field != null) {
          newResult = result?.where()?.contains("search", newSearchString, Case.INSENSITIVE)
            ?.sort(
              field,
              if (currentSortAndFilterParams!!.selected!!.isAscending) Sort.ASCENDING else Sort.DESCENDING,
              "name",
              Sort.ASCENDING
            )
            ?.findAll()
        }
        if (newResult == null) {
          newResult = result?.where()?.contains("search", newSearchString, Case.INSENSITIVE)
            ?.sort("name", Sort.ASCENDING)
            ?.findAll()
        }
        result = newResult
      }
    }
  }

  /**
   * Looks up CrossReference rows with exactly this barcode and matches items whose id is among
   * their itemIds, so one barcode can return several items.
   */
  private fun searchForBarcode(tempSearchString: String) {

    val crossReferences = realm.where(CrossReference::class.java)
      .equalTo("barcode", tempSearchString)
      .findAll()
    val field = getSortFieldName(currentSortAndFilterParams?.selected?.field)
    val itemsIds = crossReferences.map { it.itemId }.toTypedArray()

    if (field != null) {
      result = itemQuery?.`in`("id", itemsIds)
        ?.sort(
          field, if (currentSortAndFilterParams?.selected!!.isAscending) Sort.ASCENDING else Sort.DESCENDING,
          "name", Sort.ASCENDING
        )?.findAll()
    }
    else {
      result = itemQuery?.`in`("id", itemsIds)?.sort("name", Sort.ASCENDING)?.findAll()
    }
  }

  /**
   * Ignores null input and input shorter than two characters. A duplicate is moved to the front,
   * and the list is trimmed to nine before inserting, so it never exceeds ten. For example, ten
   * entries plus a new "abc" drops the oldest and puts "abc" first. requireContext throws if the
   * fragment is detached.
   */
  private fun addToSearchHistory(newSearchString: String?) {
    if (newSearchString?.isEmpty() == false && newSearchString.length >= 2) {
      val currentCount = searchedStrings.indexOf(newSearchString)
      if (currentCount >= 0) {
        searchedStrings.removeAt(currentCount)
      }
      while (searchedStrings.size >= maxSearchHistory) {
        searchedStrings.removeAt(searchedStrings.size - 1)
      }
      searchedStrings.add(0, newSearchString)
      setArrayPrefs(searchedStrings, requireContext())
      // Checked because the keyboard and scroll listeners can call this before onViewCreated
      // creates the adapter.
      if (searchedKeyAdapter != null) {
        loadData()
      }
    }
  }

  /**
   * Replaces the list, shows the description state, and persists a size of 0 so later reads return
   * an empty history.
   */
  private fun clearSearchHistory() {
    searchedStrings = ArrayList()
    binding?.searchedKeys?.visibility = View.GONE

    binding?.edfNoResult?.visibility = View.VISIBLE
    binding?.edfNoResult?.tvText?.text = TranslationManager.translate("SearchDescription")
    setArrayPrefs(searchedStrings, requireContext())
    loadData()
  }

  /**
   * Removes only the first matching entry, and persists only while a context is attached. The
   * empty state is shown once the last key is gone.
   */
  private fun deleteSearchHistoryKey(key: String) {
    val currentCount = searchedStrings.indexOf(key)
    if (currentCount >= 0) {
      searchedStrings.removeAt(currentCount)
    }

    context?.let {
      setArrayPrefs(searchedStrings, it)
    }
    loadData()

    if (searchedStrings.isEmpty()) {
      binding?.searchedKeys?.visibility = View.GONE
      binding?.edfNoResult?.visibility = View.VISIBLE
      binding?.edfNoResult?.tvText?.text = TranslationManager.translate("SearchDescription")
    }
  }

  /**
   * Writing to SharedPreferences
   */
  private fun setArrayPrefs(
    arrayName: ArrayList<String>,
    mContext: Context,
  ) {
    // Stores the count under "SearchHistoryArray_size" plus one string per index. Shrinking from
    // five to three entries leaves indexes 3 and 4 stored, but getArrayPrefs never reads past the
    // count.
    val prefs = mContext.getSharedPreferences("SearchHistoryArray", Context.MODE_PRIVATE)
    val editor = prefs.edit()
    editor.putInt("SearchHistoryArray" + "_size", arrayName.size)
    for (i in arrayName.indices) {
      editor.putString("SearchHistoryArray_$i", arrayName[i])
    }
    editor.apply()
  }

  /**
   * Reading from SharedPreferences
   */
  private fun getArrayPrefs(mContext: Context): ArrayList<String> {
    val prefs = mContext.getSharedPreferences("SearchHistoryArray", Context.MODE_PRIVATE)
    // A missing count reads as 0, giving an empty history; missing entries below the count are
    // skipped.
    val size = prefs.getInt("SearchHistoryArray" + "_size", 0)
    val array: ArrayList<String> = ArrayList(size)
    for (i in 0 until size) {
      prefs.getString("SearchHistoryArray_$i", null)?.let {
        array.add(it)
      }
    }
    return array
  }

  /**
   * Passes the current params, or defaults built from listItemSortList with no selection and no
   * filters. The shared provider receives result so the filter screen can work on the same items,
   * and its answer arrives in startSortFilterMainActivity.
   */
  private fun openSortFilterMainFragment() {
    val intent = Intent(requireContext(), SortFilterMainActivity::class.java)
    intent.putExtra("delegate", currentSortAndFilterParams ?: SortFilterMainFragment.SortAndFilterParams(listItemSortList, null, arrayListOf(), tagForSearch))
    ItemFilterProvider.getInstance(tagForSearch).result = result
    startSortFilterMainActivity.launch(intent)
  }

  /**
   * Adds BestMatch first, then ascending/descending pairs. BestMatch maps to null in
   * getSortFieldName, so it sorts by name.
   */
  private fun buildSortList() {
    if (listItemSortList.isNotEmpty()) {
      return
    }
    listItemSortList.add(
      ListItemSortType(
        title = TranslationManager.translate("BestMatch"),
        field = SortField.BestMatch,
        isAscending = false,
        imageId = null
      )
    )
    listItemSortList.add(
      ListItemSortType(
        title = TranslationManager.translate("ProductNo"),
        field = SortField.ItemId,
        isAscending = true,
        imageId = R.drawable.ic_arrow_upward_24px_rounded
      )
    )
    listItemSortList.add(
      ListItemSortType(
        title = TranslationManager.translate("ProductNo"),
        field = SortField.ItemId,
        isAscending = false,
        imageId = R.drawable.ic_arrow_downward_24px_rounded
      )
    )
    listItemSortList.add(
      ListItemSortType(
        title = TranslationManager.translate("Name"),
        field = SortField.ItemName,
        isAscending = true,
        imageId = R.drawable.ic_arrow_upward_24px_rounded
      )
    )
    listItemSortList.add(
      ListItemSortType(
        title = TranslationManager.translate("Name"),
        field = SortField.ItemName,
        isAscending = false,
        imageId = R.drawable.ic_arrow_downward_24px_rounded
      )
    )
    // The price pair is offered only outside app type one and when the user may see prices.
    if (!AppUtils.isAppTypeOne() && AppUtils.getUser().showPrices) {
      listItemSortList.add(
        ListItemSortType(
          title = TranslationManager.translate("Price"),
          field = SortField.Price,
          isAscending = true,
          imageId = R.drawable.ic_arrow_upward_24px_rounded
        )
      )
      listItemSortList.add(
        ListItemSortType(
          title = TranslationManager.translate("Price"),
          field = SortField.Price,
          isAscending = false,
          imageId = R.drawable.ic_arrow_downward_24px_rounded
        )
      )
    }
  }
}
