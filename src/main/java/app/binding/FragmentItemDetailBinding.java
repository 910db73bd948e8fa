/*
 * Collects the item detail screen under a LinearLayout root: add-to-basket controls, scroll
 * containers, price and location rows, lists of last prices, pre-order campaigns, sales lines and
 * similar items, a unit-of-measure tab strip and several text views. bind walks twenty-eight ids
 * in one fixed sequence and jumps to a single error path on the first null. It passes the two
 * included layouts to ItemInfoBinding and CustomPriceBinding. Only after every lookup and nested
 * bind completes does it cast the root and call the private constructor, so an instance always
 * carries a full set of non-null references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.utils.ScrollDisabledListView;
import com.aldatix.shared.views.ScrollDisabledRecyclerView;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the constructor; callers reach the views directly
 * through these fields.
 */
public final class FragmentItemDetailBinding {
    /**
     * Held privately; bind never looks it up by id, it only casts it at the end.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final ImageView btnShowPriceGroupPrices;

    /**
     * The basket quantity input component; bind only requires that its id resolves to this class
     * and checks nothing inside it.
     */
    @NonNull
    public final EdfInputWithoutLabel edtBasketCount;

    @NonNull
    public final ScrollView itemDetailScroll;

    @NonNull
    public final LinearLayout layoutAdd;

    @NonNull
    public final LinearLayout layoutAddedToBasket;

    /**
     * layoutAddedToBasket and layoutAddedToBasketTop are separate ids, each checked on its own, so
     * removing either one from the layout makes bind fail.
     */
    @NonNull
    public final LinearLayout layoutAddedToBasketTop;

    @NonNull
    public final ConstraintLayout layoutItemLocation;

    @NonNull
    public final LinearLayout layoutLastPrices;

    @NonNull
    public final LinearLayout layoutPreOrderCampaignsForItemDetail;

    /**
     * As with the basket pair, the Top variant of the pre-order campaign container is a distinct
     * required id, not an alias of the one above.
     */
    @NonNull
    public final LinearLayout layoutPreOrderCampaignsForItemDetailTop;

    @NonNull
    public final ConstraintLayout layoutRecommendedPrice;

    @NonNull
    public final LinearLayout layoutSimilarProducts;

    /**
     * Two scroll container classes are bound here: itemDetailScroll as ScrollView and this one as
     * NestedScrollView. The type declared at each lookup must match the view under that id, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView nsvLastPrices;

    @NonNull
    public final RecyclerView rvLastPrices;

    /**
     * Typed as ScrollDisabledListView, unlike the RecyclerView-based rvLastPrices and
     * rvSimilarItems; the lookup at its id requires this class or a subclass.
     */
    @NonNull
    public final ScrollDisabledListView rvPreOrderCampaigns;

    /**
     * Uses ScrollDisabledRecyclerView rather than plain RecyclerView; changing the widget class in
     * the layout means changing this type and the local in bind together.
     */
    @NonNull
    public final ScrollDisabledRecyclerView rvSalesLine;

    @NonNull
    public final RecyclerView rvSimilarItems;

    @NonNull
    public final TabLayout tabLayoutUnitOfMeasure;

    /**
     * Filled from the id translatableTextView3, not from an id named translatedText3, so renaming
     * the field does not change which view is found; translatedText4 follows the same pattern.
     */
    @NonNull
    public final TranslatableTextView translatedText3;

    @NonNull
    public final TranslatableTextView translatedText4;

    @NonNull
    public final AppCompatTextView tv;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvRecommendedPrice;

    @NonNull
    public final AppCompatTextView tvRecommendedProfit;

    @NonNull
    public final TranslatableTextView tvSeeAllSimilarItems;

    /**
     * Holds the nested binding returned by ItemInfoBinding.bind, not the included View itself.
     */
    @NonNull
    public final ItemInfoBinding viewItemInfo;

    /**
     * Holds the CustomPriceBinding wrapper for the price layout; its inner views are reached
     * through it.
     */
    @NonNull
    public final CustomPriceBinding viewItemPrice;

    /**
     * Private, so bind is the only caller, and the non-null contract on each parameter rests on
     * the checks made there.
     */
    private FragmentItemDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
                               @NonNull ImageView btnShowPriceGroupPrices,
                               @NonNull EdfInputWithoutLabel edtBasketCount,
                               @NonNull ScrollView itemDetailScroll, @NonNull LinearLayout layoutAdd,
                               @NonNull LinearLayout layoutAddedToBasket,
                               @NonNull LinearLayout layoutAddedToBasketTop,
                               @NonNull ConstraintLayout layoutItemLocation,
                               @NonNull LinearLayout layoutLastPrices,
                               @NonNull LinearLayout layoutPreOrderCampaignsForItemDetail,
                               @NonNull LinearLayout layoutPreOrderCampaignsForItemDetailTop,
                               @NonNull ConstraintLayout layoutRecommendedPrice,
                               @NonNull LinearLayout layoutSimilarProducts,
                               @NonNull NestedScrollView nsvLastPrices,
                               @NonNull RecyclerView rvLastPrices,
                               @NonNull ScrollDisabledListView rvPreOrderCampaigns,
                               @NonNull ScrollDisabledRecyclerView rvSalesLine,
                               @NonNull RecyclerView rvSimilarItems,
                               @NonNull TabLayout tabLayoutUnitOfMeasure,
                               @NonNull TranslatableTextView translatedText3,
                               @NonNull TranslatableTextView translatedText4, @NonNull AppCompatTextView tv,
                               @NonNull AppCompatTextView tvLocation,
                               @NonNull AppCompatTextView tvRecommendedPrice,
                               @NonNull AppCompatTextView tvRecommendedProfit,
                               @NonNull TranslatableTextView tvSeeAllSimilarItems,
                               @NonNull ItemInfoBinding viewItemInfo,
                               @NonNull CustomPriceBinding viewItemPrice) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnShowPriceGroupPrices = btnShowPriceGroupPrices;
        this.edtBasketCount = edtBasketCount;
        this.itemDetailScroll = itemDetailScroll;
        this.layoutAdd = layoutAdd;
        this.layoutAddedToBasket = layoutAddedToBasket;
        this.layoutAddedToBasketTop = layoutAddedToBasketTop;
        this.layoutItemLocation = layoutItemLocation;
        this.layoutLastPrices = layoutLastPrices;
        this.layoutPreOrderCampaignsForItemDetail = layoutPreOrderCampaignsForItemDetail;
        this.layoutPreOrderCampaignsForItemDetailTop = layoutPreOrderCampaignsForItemDetailTop;
        this.layoutRecommendedPrice = layoutRecommendedPrice;
        this.layoutSimilarProducts = layoutSimilarProducts;
        this.nsvLastPrices = nsvLastPrices;
        this.rvLastPrices = rvLastPrices;
        this.rvPreOrderCampaigns = rvPreOrderCampaigns;
        this.rvSalesLine = rvSalesLine;
        this.rvSimilarItems = rvSimilarItems;
        this.tabLayoutUnitOfMeasure = tabLayoutUnitOfMeasure;
        this.translatedText3 = translatedText3;
        this.translatedText4 = translatedText4;
        this.tv = tv;
        this.tvLocation = tvLocation;
        this.tvRecommendedPrice = tvRecommendedPrice;
        this.tvRecommendedProfit = tvRecommendedProfit;
        this.tvSeeAllSimilarItems = tvSeeAllSimilarItems;
        this.viewItemInfo = viewItemInfo;
        this.viewItemPrice = viewItemPrice;
    }

    /**
     * Looks up each id strictly in the order written and stops at the first failure, so the caller
     * gets either a complete binding or an exception, never a partly filled one.
     */
    @NonNull
    public static FragmentItemDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path after the block reports the id being
        // searched when the break fired.
        int id;
        // A labelled block used as a forward jump: every break lands on the error lines below,
        // while the success path leaves through the return inside.
        missingId: {
            id = R.id.btnAdd;
            // The declared type of the local decides the cast applied to the generic lookup
            // result, so a view of another class under btnAdd throws ClassCastException here, not
            // the missing-view error.
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnShowPriceGroupPrices;
            ImageView btnShowPriceGroupPrices = ViewBindings.findChildViewById(rootView, id);
            if (btnShowPriceGroupPrices == null) {
                break missingId;
            }

            id = R.id.edtBasketCount;
            EdfInputWithoutLabel edtBasketCount = ViewBindings.findChildViewById(rootView, id);
            if (edtBasketCount == null) {
                break missingId;
            }

            id = R.id.itemDetailScroll;
            ScrollView itemDetailScroll = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailScroll == null) {
                break missingId;
            }

            id = R.id.layoutAdd;
            LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = R.id.layoutAddedToBasket;
            LinearLayout layoutAddedToBasket = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddedToBasket == null) {
                break missingId;
            }

            id = R.id.layoutAddedToBasketTop;
            LinearLayout layoutAddedToBasketTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddedToBasketTop == null) {
                break missingId;
            }

            id = R.id.layoutItemLocation;
            // Like layoutRecommendedPrice, this container must be a ConstraintLayout, while most
            // other layout fields here are LinearLayout.
            ConstraintLayout layoutItemLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemLocation == null) {
                break missingId;
            }

            id = R.id.layoutLastPrices;
            LinearLayout layoutLastPrices = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastPrices == null) {
                break missingId;
            }

            id = R.id.layoutPreOrderCampaignsForItemDetail;
            LinearLayout layoutPreOrderCampaignsForItemDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutPreOrderCampaignsForItemDetail == null) {
                break missingId;
            }

            id = R.id.layoutPreOrderCampaignsForItemDetailTop;
            LinearLayout layoutPreOrderCampaignsForItemDetailTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutPreOrderCampaignsForItemDetailTop == null) {
                break missingId;
            }

            id = R.id.layoutRecommendedPrice;
            ConstraintLayout layoutRecommendedPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommendedPrice == null) {
                break missingId;
            }

            id = R.id.layoutSimilarProducts;
            LinearLayout layoutSimilarProducts = ViewBindings.findChildViewById(rootView, id);
            if (layoutSimilarProducts == null) {
                break missingId;
            }

            id = R.id.nsvLastPrices;
            NestedScrollView nsvLastPrices = ViewBindings.findChildViewById(rootView, id);
            if (nsvLastPrices == null) {
                break missingId;
            }

            id = R.id.rvLastPrices;
            RecyclerView rvLastPrices = ViewBindings.findChildViewById(rootView, id);
            if (rvLastPrices == null) {
                break missingId;
            }

            id = R.id.rvPreOrderCampaigns;
            ScrollDisabledListView rvPreOrderCampaigns = ViewBindings.findChildViewById(rootView, id);
            if (rvPreOrderCampaigns == null) {
                break missingId;
            }

            id = R.id.rvSalesLine;
            ScrollDisabledRecyclerView rvSalesLine = ViewBindings.findChildViewById(rootView, id);
            if (rvSalesLine == null) {
                break missingId;
            }

            id = R.id.rvSimilarItems;
            RecyclerView rvSimilarItems = ViewBindings.findChildViewById(rootView, id);
            if (rvSimilarItems == null) {
                break missingId;
            }

            id = R.id.tabLayoutUnitOfMeasure;
            // The TabLayout comes from the Material components library; bind only confirms that
            // the id holds one.
            TabLayout tabLayoutUnitOfMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutUnitOfMeasure == null) {
                break missingId;
            }

            id = R.id.translatableTextView3;
            TranslatableTextView translatedText3 = ViewBindings.findChildViewById(rootView, id);
            if (translatedText3 == null) {
                break missingId;
            }

            id = R.id.translatableTextView4;
            TranslatableTextView translatedText4 = ViewBindings.findChildViewById(rootView, id);
            if (translatedText4 == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvRecommendedPrice;
            AppCompatTextView tvRecommendedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendedPrice == null) {
                break missingId;
            }

            id = R.id.tvRecommendedProfit;
            AppCompatTextView tvRecommendedProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendedProfit == null) {
                break missingId;
            }

            id = R.id.tvSeeAllSimilarItems;
            TranslatableTextView tvSeeAllSimilarItems = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllSimilarItems == null) {
                break missingId;
            }

            // Fetched as a plain View because only its presence is checked here; the nested bind
            // that follows resolves its children.
            id = R.id.viewItemInfo;
            View viewItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewItemInfo == null) {
                break missingId;
            }
            // This is bound before viewItemPrice is looked up. A view missing inside the included
            // layout throws from ItemInfoBinding.bind with that layout's id, and viewItemPrice
            // is then never checked.
            ItemInfoBinding binding_viewItemInfo =
                    ItemInfoBinding.bind(viewItemInfo);

            // The last lookup; reaching it means the other twenty-seven ids already resolved.
            id = R.id.viewItemPrice;
            View viewItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewItemPrice == null) {
                break missingId;
            }
            // Like the item info layout, the found view is wrapped. Any exception from
            // CustomPriceBinding.bind propagates straight out and skips this method's missing-id
            // path.
            CustomPriceBinding binding_viewItemPrice = CustomPriceBinding.bind(viewItemPrice);

            // The LinearLayout cast waits until this point, so with a wrong root type and a
            // missing child, the missing-child exception is thrown.
            return new FragmentItemDetailBinding((LinearLayout) rootView, btnAdd, btnShowPriceGroupPrices,
                    edtBasketCount, itemDetailScroll, layoutAdd, layoutAddedToBasket,
                    layoutAddedToBasketTop, layoutItemLocation, layoutLastPrices,
                    layoutPreOrderCampaignsForItemDetail, layoutPreOrderCampaignsForItemDetailTop,
                    layoutRecommendedPrice, layoutSimilarProducts, nsvLastPrices, rvLastPrices,
                    rvPreOrderCampaigns, rvSalesLine, rvSimilarItems, tabLayoutUnitOfMeasure,
                    translatedText3, translatedText4, tv, tvLocation, tvRecommendedPrice,
                    tvRecommendedProfit, tvSeeAllSimilarItems, binding_viewItemInfo,
                    binding_viewItemPrice);
        }
        // For example, if only tvLocation is absent, id equals R.id.tvLocation and the message
        // ends in :id/tvLocation, with the package part taken from the resource table.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind need no throws clause; the message
        // is the only clue to which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
