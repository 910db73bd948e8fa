/*
 * Navigation helpers for the screens of one nav graph, written as extension functions on Fragment,
 * BaseFragment and NavController. Most helpers pack a Direction parcelable under the "params" key,
 * sometimes with a separate "title" string, and navigate by a fixed action id that must start from
 * the caller's current destination. Item detail targets come in two variants: itemDetailFragment
 * when AppUtils.isAppTypeOne() is true, productDetailFragment otherwise. Results travel back
 * through the savedStateHandle of back stack entries, and a few helpers show bottom sheets or an
 * activity instead of navigating.
 */
package com.aldatix.managers

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.aldatix.EdafApplication
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.SalesLineDetailActivity
import com.aldatix.basket.activity.SalesLineDialog
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.invoice.InvoicesFragment
import com.aldatix.item.fragment.ItemAvailableLotsFragment
import com.aldatix.models.Brand
import com.aldatix.models.Category
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.PaymentHeader
import com.aldatix.models.PostedHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.ScreenType
import com.aldatix.order.ParkedOrdersFragment
import com.aldatix.order.SentOrdersFragment
import com.aldatix.payment.fragment.CompletedPaymentsFragment
import com.aldatix.payment.fragment.CreatePaymentFragment
import com.aldatix.shared.utils.AppUtils
import java.util.Locale

/**
 * Observes the value stored under key in the current back stack entry's savedStateHandle, so it
 * receives what setBackStackData writes from the screen above. Observation is bound to
 * viewLifecycleOwner, so call this only once the fragment has a view. If the entry already holds a
 * value, the observer receives it as soon as it becomes active. If there is no current entry,
 * nothing is observed.
 */
fun <T> Fragment.getBackStackData(key: String, result: (T) -> Unit) {
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
        ?.observe(viewLifecycleOwner) { result(it) }
}

fun <T : Any> Fragment.setBackStackData(key: String, data: T, doBack: Boolean = true) {
    // Writes into the previous entry, which is the screen that called getBackStackData, and does
    // so before popping so the value is already there when that screen comes back. The T : Any
    // bound keeps null out of the handle.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
    // With doBack = false the value is delivered but this screen stays on top, so a later pop or
    // another write is still needed.
    if (doBack) {
        findNavController().popBackStack()
    }
}

/**
 * Navigates by route while still passing a Bundle, because the route-based navigate overload used
 * in the fallback branch takes no args.
 */
fun NavController.navigate(route: String, args: Bundle, navOptions: NavOptions? = null, navExtras: Navigator.Extras? = null) {
    // createRoute turns the plain route into the internal deep-link URI that route destinations
    // are registered under, so the graph can match it like any deep link.
    val deepLink = NavDeepLinkRequest.Builder
        .fromUri(NavDestination.createRoute(route).toUri())
        .build()

    // matchDeepLink searches the whole graph. A match yields the destination, whose numeric id
    // then allows the id-based navigate that accepts args.
    val deepLinkMatch = graph.matchDeepLink(deepLink)
    if (deepLinkMatch != null) {
        val destination = deepLinkMatch.destination
        navigate(destination.id, args, navOptions, navExtras)
    } else {
        // With no match, navigation goes by the route string alone and args is not sent.
        navigate(route, navOptions, navExtras)
    }
}

// <editor-fold desc="Orders">
fun BaseFragment.presentItemDetailScreenFromTodayFragment(id: String, unitOfMeasureCode: String = "") {
    // Every item-detail helper fills selectedItemId and unitOfMeasureCode. The empty default
    // leaves the choice of unit to the detail screen.
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    direction.unitOfMeasureCode = unitOfMeasureCode
    args.putParcelable("params", direction)
    // Branches on app type: the type-one build uses itemDetailFragment, any other uses
    // productDetailFragment. Each branch needs its own action declared on todayFragment.
    if (!AppUtils.isAppTypeOne())
        findNavController().navigate(R.id.action_todayFragment_to_productDetailFragment, args)
    else
    findNavController().navigate(R.id.action_todayFragment_to_itemDetailFragment, args)
}

fun BaseFragment.presentItemsScreenFromTodayFragment(screenType: ScreenType) {
    val args = Bundle()
    val direction = Direction()
    // forWhat tells the shared items screen which list to build, for example ScreenType.Favorite.
    direction.forWhat = screenType
    args.putParcelable("params", direction)
    findNavController().navigate(R.id.action_todayFragment_to_itemsFragment, args)
}

fun BaseFragment.presentPreOrderCampaignsScreenFromTodayFragment() {
    val args = Bundle()
    val direction = Direction()

    // The title is translated here, at navigation time, so the campaigns screen receives display
    // text rather than a key.
    direction.title = TranslationManager.translate("PreorderCampaigns")
    args.putParcelable("params", direction)
    findNavController().navigate(R.id.action_todayFragment_to_preOrderCampaignsFragment, args)
}

fun BaseFragment.presentPreOrderCampaignLinesScreenFromTodayFragment(id: String) {
    val args = Bundle()
    val direction = Direction()

    // headerNo carries the campaign id; the lines screen reads it from Direction.headerNo.
    direction.headerNo = id
    args.putParcelable("params", direction)
    findNavController().navigate(R.id.action_todayFragment_to_preOrderCampaignLinesFragment, args)
}

fun BaseFragment.presentPreOrderCampaignLinesScreenFromPreOrderCampaignsFragment(id: String) {
    val args = Bundle()
    val direction = Direction()

    // Same payload as the today-screen variant, but a different action, because the action must
    // start from preOrderCampaignsFragment.
    direction.headerNo = id
    args.putParcelable("params", direction)
    findNavController().navigate(R.id.action_preOrderCampaignsFragment_to_preOrderCampaignLinesFragment, args)
}

fun BaseFragment.presentItemDetailScreenFromItemsFragment(id: String, unitOfMeasureCode: String = "") {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    direction.unitOfMeasureCode = unitOfMeasureCode
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    // The action names end in 2, and these are the actions the graph declares from itemsFragment.
    findNavController().navigate(R.id.action_itemsFragment_to_productDetailFragment2, args)
    else
    findNavController().navigate(R.id.action_itemsFragment_to_itemDetailFragment2, args)
}

fun BaseFragment.presentCategoriesScreenFromCategoriesFragment(parentCategoryId: String) {
    val args = Bundle()
    // Passes parentCategoryId as a plain string argument instead of inside a Direction, so the
    // categories screen reads it under its own key.
    args.putString("parentCategoryId", parentCategoryId)
    // The self action stacks a new categories screen for the child level, so Back returns up one
    // level at a time.
    findNavController().navigate(R.id.action_categoriesFragment_self, args)
}

fun BaseFragment.presentItemDetailScreenFromCategoriesFragment(id: String, unitOfMeasureCode: String = "") {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    direction.unitOfMeasureCode = unitOfMeasureCode
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    findNavController().navigate(R.id.action_categoriesFragment_to_productDetailFragment2, args)
    else
    findNavController().navigate(R.id.action_categoriesFragment_to_itemDetailFragment2, args)
}

/**
 * Besides the item, it sends headerNo and lineNo so the detail screen can tie the item to one
 * campaign line. No unit of measure is set here.
 */
fun BaseFragment.presentItemDetailScreenFromPreOrderCampaignLinesFragment(itemId: String, headerNo: String, lineNo: Int) {
    val args = Bundle()
    val direction = Direction()
    direction.headerNo = headerNo
    direction.selectedItemId = itemId
    direction.lineNo = lineNo
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    findNavController().navigate(R.id.action_preOrderCampaignLinesFragment_to_productDetailFragment, args)
    else
    findNavController().navigate(R.id.action_preOrderCampaignLinesFragment_to_itemDetailFragment, args)
}

fun BaseFragment.presentItemDetailScreenFromOrderDetailsFragment(id: String, unitOfMeasureCode: String = "") {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    direction.unitOfMeasureCode = unitOfMeasureCode
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    findNavController().navigate(R.id.action_orderDetailsFragment_to_productDetailFragment, args)
    else
    findNavController().navigate(R.id.action_orderDetailsFragment_to_itemDetailFragment, args)
}

fun BaseFragment.presentItemDetailScreenFromParkedOrderDetailFragment(id: String, unitOfMeasureCode: String = "") {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    direction.unitOfMeasureCode = unitOfMeasureCode
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    findNavController().navigate(R.id.action_parkedOrderDetailFragment_to_productDetailFragment, args)
    else
    findNavController().navigate(R.id.action_parkedOrderDetailFragment_to_itemDetailFragment, args)
}

fun BaseFragment.presentItemDetailScreenFromBasketFragment(id: String, unitOfMeasureCode: String = "") {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    direction.unitOfMeasureCode = unitOfMeasureCode
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    findNavController().navigate(R.id.action_basketFragment_to_productDetailFragment, args)
    else
    findNavController().navigate(R.id.action_basketFragment_to_itemDetailFragment, args)
}

fun BaseFragment.presentInvoicesScreenFromMoreOptionFragment() {
    val direction = Direction()
    // Direction carries live fragment instances, one per tab (open and closed invoices), which the
    // phone UI holder hosts in order.
    direction.fragments = mutableListOf(
        InvoicesFragment.newInstance(InvoicesFragment.Type.Open),
        InvoicesFragment.newInstance(InvoicesFragment.Type.Closed)
    )
    val args = Bundle()
    args.putParcelable("params", direction)
    // The title travels as its own string argument, next to params.
    args.putString("title", TranslationManager.translate("Invoices"))
    findNavController().navigate(R.id.action_moreOptionFragment_to_phoneUIHolderFragment, args)
}

fun BaseFragment.presentOrderDetailsScreenFromPhoneUIHolderFragment(postedHeader: PostedHeader, title: String) {
    val direction = Direction()
    // The full PostedHeader object is passed in Direction, not just an id.
    direction.postedHeader = postedHeader
    direction.title = title
    val args = Bundle()
    args.putParcelable("params", direction)
    // The controller comes from the activity's nav_host_fragment rather than from this fragment.
    // If the fragment is not attached to an activity, activity is null and nothing is
    // navigated.
    val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
    navController?.navigate(R.id.action_phoneUIHolderFragment_to_orderDetailsFragment, args)
}
// </editor-fold>

// <editor-fold desc="Items">
fun BaseFragment.presentItemDetailScreenFromItemDetailFragment(id: String, unitOfMeasureCode: String = "") {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    direction.unitOfMeasureCode = unitOfMeasureCode
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    // The self action pushes a second detail screen on top of the current one, for example for a
    // related item, and Back returns to the first.
    findNavController().navigate(R.id.action_productDetailFragment_self, args)
    else
    findNavController().navigate(R.id.action_itemDetailFragment_self, args)

}

fun BaseFragment.presentItemsScreenFromItemDetailFragment(item: Item, screenType: ScreenType) {
    val args = Bundle()
    val direction = Direction()
    // The item id is sent together with forWhat so the items screen can list entries related to
    // this item.
    direction.selectedItemId = item.id
    direction.forWhat = screenType
    args.putParcelable("params", direction)
    findNavController().navigate(R.id.action_itemDetailFragment_to_itemsFragment, args)
}

fun BaseFragment.presentItemsScreenFromProductDetailFragment(item: Item, screenType: ScreenType) {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = item.id
    direction.forWhat = screenType
    args.putParcelable("params", direction)
    // Same as the item-detail variant but uses the action that starts from productDetailFragment.
    findNavController().navigate(R.id.action_productDetailFragment_to_itemsFragment, args)
}

// Resolves the "action_<current>_to_<detail>" id at runtime from the current destination's label.
@SuppressLint("ResourceType")
fun presentGlobalItemDetailFragment(itemId: String, unitOfMeasureCode: String, count: String, navController: NavController) {
    // Unlike the other helpers, this one takes the NavController as a parameter, so it can run
    // without a fragment receiver.
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = itemId
    direction.unitOfMeasureCode = unitOfMeasureCode
    // count is sent to the detail screen along with the item and its unit.
    direction.count = count
    // isParent = false is a separate boolean argument that is not part of Direction.
    args.putBoolean("isParent", false)
    args.putParcelable("params", direction)
    // If there is no current destination or it has no label, the function returns without
    // navigating.
    val label = navController.currentDestination?.label ?: return
    // Lowercases only the first character of the label. For example, label "BasketFragment"
    // becomes "basketFragment", which gives "action_basketFragment_to_itemDetailFragment" for the
    // type-one app.
    val sourceName = label.subSequence(0, 1).toString().lowercase(Locale.ROOT) + label.subSequence(1, label.length).toString()
    val isSalesPerson = AppUtils.isAppTypeOne()
    val actionName = "action_" + sourceName + "_to_" +
        (if (isSalesPerson) "itemDetailFragment" else "productDetailFragment")
    // Looks up the action id by name among the app's "id" resources, so the graph must declare an
    // action whose name exactly matches the built string.
    val identifier = EdafApplication.instance.resources
        .getIdentifier(actionName, "id", EdafApplication.instance.packageName)
    // getIdentifier returns 0 when no such resource exists, so a screen without a matching action
    // leads to no navigation.
    if (identifier > 0) {
        navController.navigate(identifier, args)
    }
}

fun BaseFragment.presentItemDetailScreenFromSearchFragment(id: String) {
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = id
    args.putParcelable("params", direction)
    if (!AppUtils.isAppTypeOne())
    // The source destination id is searchFragmentNew, so these actions must be declared on that
    // destination.
    findNavController().navigate(R.id.action_searchFragmentNew_to_productDetailFragment, args)
    else
    findNavController().navigate(R.id.action_searchFragmentNew_to_itemDetailFragment, args)
}

fun BaseFragment.presentItemsScreenFromCategoriesFragment(selectedCategoryId: String, screenType: ScreenType, title: String? = null) {
    val args = Bundle()
    val direction = Direction()
    direction.selectedCategoryId = selectedCategoryId
    direction.forWhat = screenType
    // title is nullable here. When it is null, the items screen gets no title from Direction.
    direction.title = title

    args.putParcelable("params", direction)
    findNavController().navigate(R.id.action_categoriesFragment_to_itemsFragment3, args)
}

fun BaseFragment.presentItemAvailableLotsScreenFromItemDetailFragment(item: Item) {
    // The bottom sheet is shown on the activity's fragment manager, not this fragment's child
    // manager. If the fragment has no activity, nothing is shown.
    val fragmentManager = activity?.supportFragmentManager

    val bottomSheet = ItemAvailableLotsFragment()
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = item.id
    args.putParcelable("params", direction)
    // The sheet reads its item id from the same "params" Direction that the navigated screens use.
    bottomSheet.arguments = args
    fragmentManager?.let { bottomSheet.show(it, "") }
}

/**
 * Same bottom sheet and payload as the item-detail variant, offered for callers on the product
 * detail screen.
 */
fun BaseFragment.presentItemAvailableLotsScreenFromProductDetailFragment(item: Item) {
    val fragmentManager = activity?.supportFragmentManager

    val bottomSheet = ItemAvailableLotsFragment()
    val args = Bundle()
    val direction = Direction()
    direction.selectedItemId = item.id
    args.putParcelable("params", direction)
    bottomSheet.arguments = args
    fragmentManager?.let { bottomSheet.show(it, "") }
}
// </editor-fold>

// <editor-fold desc="More">
fun BaseFragment.presentOrdersScreenFromMoreOptionFragment() {
    val direction = Direction()
    // The explicit BaseFragment type lets the list hold the two different fragment classes, the
    // sent and parked order tabs.
    direction.fragments = mutableListOf<BaseFragment>(
        SentOrdersFragment.newInstance(),
        ParkedOrdersFragment.newInstance()
    )
    val args = Bundle()
    args.putParcelable("params", direction)
    args.putString("title", TranslationManager.translate("Orders"))
    findNavController().navigate(R.id.action_moreOptionFragment_to_phoneUIHolderFragment, args)
}

fun BaseFragment.presentPaymentsScreenFromMoreOptionFragment() {
    val direction = Direction()
    // Two tabs, creating a payment and completed payments, hosted by the same holder screen that
    // the orders and invoices helpers use.
    direction.fragments = mutableListOf<BaseFragment>(
        CreatePaymentFragment.newInstance(),
        CompletedPaymentsFragment.newInstance()
    )
    val args = Bundle()
    args.putParcelable("params", direction)
    args.putString("title", TranslationManager.translate("Payments"))
    findNavController().navigate(R.id.action_moreOptionFragment_to_phoneUIHolderFragment, args)
}

fun BaseFragment.presentParkedOrderDetailsScreenFromPhoneUIHolderFragment(salesHeaderId: String, title: String) {
    val direction = Direction()
    // Only the sales header id is passed, so the parked order detail screen loads the order
    // itself.
    direction.salesHeaderId = salesHeaderId
    direction.title = title
    val args = Bundle()
    args.putParcelable("params", direction)
    // Like the order-details helper, it resolves the activity's nav_host_fragment controller, and
    // does nothing when there is no activity.
    val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
    navController?.navigate(R.id.action_PhoneUIHolderFragment_to_parkedOrderDetailFragment, args)
}

fun BaseFragment.presentCompletedPaymentsScreenFromPhoneUIHolderFragment(paymentHeader: PaymentHeader) {
    val args = Bundle()
    val direction = Direction()
    direction.paymentHeader = paymentHeader
    args.putParcelable("params", direction)
    // The title is built from the payment id. For example, id "P100" gives "#P100".
    args.putString("title", "#" + paymentHeader.id)
    val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
    navController?.navigate(R.id.action_PhoneUIHolderFragment_to_completedPaymentFragment, args)
}

fun BaseFragment.presentFavoriteItemsScreenFromMoreOptionFragment() {
    val direction = Direction()
    // ScreenType.Favorite selects the favorites list on the shared items screen. The title is
    // passed separately.
    direction.forWhat = ScreenType.Favorite
    val args = Bundle()
    args.putParcelable("params", direction)
    args.putString("title", TranslationManager.translate("FavoriteItems"))
    findNavController().navigate(R.id.action_moreOptionFragment_to_itemsFragment, args)
}

fun BaseFragment.presentPreviouslyPurchasedItemsScreenFromMoreOptionFragment() {
    val direction = Direction()
    // Uses the same action and items screen as favorites; only forWhat and the title differ.
    direction.forWhat = ScreenType.PreviouslyPurchasedItems
    val args = Bundle()
    args.putParcelable("params", direction)
    args.putString("title", TranslationManager.translate("AlreadyPurchased"))
    findNavController().navigate(R.id.action_moreOptionFragment_to_itemsFragment, args)
}

fun BaseFragment.presentPrivacyViewScreenFromMoreOptionFragment() {
    val args = Bundle()
    // Sends only a translated title, with no Direction.
    args.putString("title", TranslationManager.translate("PrivacyPolicy"))
    findNavController().navigate(R.id.action_moreOptionFragment_to_privacyViewFragment, args)
}
// </editor-fold>

fun BaseFragment.showSalesLineDialogFragment(salesLine: SalesLine) {
    // The type-one app opens a full activity, and any other app type shows a bottom sheet. Both
    // receive the line id under "SalesLineId".
    val isSalesPerson = AppUtils.isAppTypeOne()
    if (isSalesPerson) {
        val intent = Intent(activity, SalesLineDetailActivity::class.java)
        intent.putExtra("SalesLineId", salesLine.id)
        // REORDER_TO_FRONT brings an already running SalesLineDetailActivity forward instead of
        // starting a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Started from the activity with request code 17, so the result arrives in the activity's
        // onActivityResult, not in this fragment's.
        requireActivity().startActivityForResult(intent, 17)
    }
    else {
        // If the fragment has no activity, the fragment manager is null and no dialog appears.
        val fragmentManager = activity?.supportFragmentManager

        val bottomSheet = SalesLineDialog()
        val args = Bundle()
        args.putString("SalesLineId", salesLine.id)
        bottomSheet.arguments = args
        fragmentManager?.let { bottomSheet.show(it, "") }
    }
}

fun BaseFragment.presentItemsScreenFromTodayFragment(selectedCategoryId: String) {
    // Looks up the category in the fragment's Realm first. If no category with this id exists, it
    // returns without navigating.
    realm.where(Category::class.java).equalTo("id", selectedCategoryId).findFirst() ?: return

    val args = Bundle()
    val direction = Direction()
    direction.selectedCategoryId = selectedCategoryId
    args.putParcelable("params", direction)
    // Uses the same action as the screen-type overload, but fills selectedCategoryId instead of
    // forWhat.
    findNavController().navigate(R.id.action_todayFragment_to_itemsFragment, args)
}

fun BaseFragment.presentItemsScreenFromItemDetailFragment(brand: Brand, screenType: ScreenType) {
    val args = Bundle()
    val direction = Direction()
    // Only the brand code is sent, together with the screen type, so the items screen can filter
    // by brand.
    direction.brandCode = brand.code
    direction.forWhat = screenType
    args.putParcelable("params", direction)
    // The caller may be either detail screen, so the action is chosen by app type to match the
    // destination that is actually shown.
    if (!AppUtils.isAppTypeOne())
    findNavController().navigate(R.id.action_productDetailFragment_to_itemsFragment, args)
    else
    findNavController().navigate(R.id.action_itemDetailFragment_to_itemsFragment, args)
}
