/*
 * Holds typed references to the views of an item detail screen whose root is a ConstraintLayout.
 * The static bind method is the only way to get an instance. It resolves each child view by
 * resource id beneath a view tree the caller has already inflated, and throws as soon as one id
 * cannot be found. When every lookup succeeds, it hands all the views to the private constructor.
 * Callers then reach the views through the public final fields and the root through getRoot;
 * nothing else is stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.buttons.EdfIconButton;
import com.aldatix.libraries.ui.components.symbols.EdfInputActionLayout;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable holders: every field is final and set once, so a binding stays tied to
 * the view tree it was built from and has to be rebuilt with bind if that tree is replaced.
 */
public final class ItemDetailBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the descendant view found with the resource id of the same name,
   * typed to the class used in its lookup; after bind returns, none of them is null.
   */
  @NonNull
  public final AppCompatTextView brandCode;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final AppCompatImageView brandVisual;

  /**
   * Typed as the library's EdfIconButton, so the view declared with id btnIsLiked has to be that
   * class or a subclass, or the lookup in bind fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final EdfIconButton btnIsLiked;

  @NonNull
  public final AppCompatImageView imgDownIcon;

  @NonNull
  public final ImageView imgWasSold;

  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final EdfInputActionLayout layoutBasketOperation;

  @NonNull
  public final LinearLayout layoutBottomBasket;

  @NonNull
  public final LinearLayout layoutItemAttributes;

  @NonNull
  public final LinearLayout layoutItemAttributesParent;

  @NonNull
  public final LinearLayout layoutItemDetailMore;

  @NonNull
  public final LinearLayout layoutPreOrderCampaigns;

  @NonNull
  public final RelativeLayout layoutSeeMore;

  @NonNull
  public final LinearLayout layoutSimilarProducts;

  @NonNull
  public final LinearLayout layoutUnitOfMeasures;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPreOrderCampaignLines;

  @NonNull
  public final RecyclerView rvSimilarItems;

  @NonNull
  public final RecyclerView rvUnitOfMeasures;

  /**
   * The TranslatableTextView fields (tvIsCampaign, tvIsNewItem, tvMore, tvSeeAllSimilarItems) use
   * the shared view type rather than AppCompatTextView, and the layout has to declare those ids
   * with that class for bind to succeed.
   */
  @NonNull
  public final TranslatableTextView tvIsCampaign;

  @NonNull
  public final TranslatableTextView tvIsNewItem;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final AppCompatTextView tvItemId;

  @NonNull
  public final AppCompatTextView tvItemTax;

  @NonNull
  public final AppCompatTextView tvLabelBarcode;

  @NonNull
  public final AppCompatTextView tvLabelBaseBarcode;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TranslatableTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TranslatableTextView tvSeeAllSimilarItems;

  @NonNull
  public final AppCompatTextView tvStockStatus;

  /**
   * Last in both field order and lookup order, so if it is the only absent view, every other
   * lookup has already passed before the exception is thrown.
   */
  @NonNull
  public final ViewPager2 viewPagerVisuals;

  /**
   * Private, so bind is the sole producer. The argument order has to match the call at the end of
   * bind exactly, because many parameters share a type and a swap would compile but wire the wrong
   * view to a field.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandCode, @NonNull LinearLayout brandLayout,
      @NonNull AppCompatImageView brandVisual, @NonNull EdfIconButton btnIsLiked,
      @NonNull AppCompatImageView imgDownIcon, @NonNull ImageView imgWasSold,
      @NonNull TabLayout indicatorTabLayout, @NonNull EdfInputActionLayout layoutBasketOperation,
      @NonNull LinearLayout layoutBottomBasket, @NonNull LinearLayout layoutItemAttributes,
      @NonNull LinearLayout layoutItemAttributesParent, @NonNull LinearLayout layoutItemDetailMore,
      @NonNull LinearLayout layoutPreOrderCampaigns, @NonNull RelativeLayout layoutSeeMore,
      @NonNull LinearLayout layoutSimilarProducts, @NonNull LinearLayout layoutUnitOfMeasures,
      @NonNull ProgressBar loadingSpinner, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPreOrderCampaignLines, @NonNull RecyclerView rvSimilarItems,
      @NonNull RecyclerView rvUnitOfMeasures, @NonNull TranslatableTextView tvIsCampaign,
      @NonNull TranslatableTextView tvIsNewItem, @NonNull AppCompatTextView tvItemDescription,
      @NonNull AppCompatTextView tvItemId, @NonNull AppCompatTextView tvItemTax,
      @NonNull AppCompatTextView tvLabelBarcode, @NonNull AppCompatTextView tvLabelBaseBarcode,
      @NonNull AppCompatTextView tvLocation, @NonNull TranslatableTextView tvMore,
      @NonNull AppCompatTextView tvName, @NonNull TranslatableTextView tvSeeAllSimilarItems,
      @NonNull AppCompatTextView tvStockStatus, @NonNull ViewPager2 viewPagerVisuals) {
    // Plain reference assignments with no checks; the @NonNull annotations are not enforced at run
    // time, so non-null fields rest on bind having checked each lookup first.
    this.rootView = rootView;
    this.brandCode = brandCode;
    this.brandLayout = brandLayout;
    this.brandVisual = brandVisual;
    this.btnIsLiked = btnIsLiked;
    this.imgDownIcon = imgDownIcon;
    this.imgWasSold = imgWasSold;
    this.indicatorTabLayout = indicatorTabLayout;
    this.layoutBasketOperation = layoutBasketOperation;
    this.layoutBottomBasket = layoutBottomBasket;
    this.layoutItemAttributes = layoutItemAttributes;
    this.layoutItemAttributesParent = layoutItemAttributesParent;
    this.layoutItemDetailMore = layoutItemDetailMore;
    this.layoutPreOrderCampaigns = layoutPreOrderCampaigns;
    this.layoutSeeMore = layoutSeeMore;
    this.layoutSimilarProducts = layoutSimilarProducts;
    this.layoutUnitOfMeasures = layoutUnitOfMeasures;
    this.loadingSpinner = loadingSpinner;
    this.nestedScrollView = nestedScrollView;
    this.rvPreOrderCampaignLines = rvPreOrderCampaignLines;
    this.rvSimilarItems = rvSimilarItems;
    this.rvUnitOfMeasures = rvUnitOfMeasures;
    this.tvIsCampaign = tvIsCampaign;
    this.tvIsNewItem = tvIsNewItem;
    this.tvItemDescription = tvItemDescription;
    this.tvItemId = tvItemId;
    this.tvItemTax = tvItemTax;
    this.tvLabelBarcode = tvLabelBarcode;
    this.tvLabelBaseBarcode = tvLabelBaseBarcode;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSeeAllSimilarItems = tvSeeAllSimilarItems;
    this.tvStockStatus = tvStockStatus;
    this.viewPagerVisuals = viewPagerVisuals;
  }

  /**
   * Returns the same root reference given to bind, so changes made through it act on the live view
   * tree.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView holds the full inflated layout and is a ConstraintLayout. The cast runs
   * only after all lookups pass, so a wrong root type surfaces as a ClassCastException, not as the
   * missing-view error.
   */
  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and lands on
    // the shared error path after the block, which is the only way control reaches it.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. The
      // lookups run in a fixed order, so if both brandCode and tvName were absent, brandCode's id
      // is the one reported.
      id = R.id.brandCode;
      // findChildViewById searches only the views beneath rootView, not rootView itself, and
      // returns null when none has this id; if rootView is not a ViewGroup it returns null at
      // once, so brandCode is reported missing. The result type is inferred from the variable, so
      // a view of an unrelated class under this id throws ClassCastException here.
      AppCompatTextView brandCode = ViewBindings.findChildViewById(rootView, id);
      if (brandCode == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brandVisual;
      AppCompatImageView brandVisual = ViewBindings.findChildViewById(rootView, id);
      if (brandVisual == null) {
        break missingId;
      }

      id = R.id.btnIsLiked;
      EdfIconButton btnIsLiked = ViewBindings.findChildViewById(rootView, id);
      if (btnIsLiked == null) {
        break missingId;
      }

      id = R.id.imgDownIcon;
      AppCompatImageView imgDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIcon == null) {
        break missingId;
      }

      id = R.id.imgWasSold;
      ImageView imgWasSold = ViewBindings.findChildViewById(rootView, id);
      if (imgWasSold == null) {
        break missingId;
      }

      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.layoutBasketOperation;
      EdfInputActionLayout layoutBasketOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketOperation == null) {
        break missingId;
      }

      id = R.id.layoutBottomBasket;
      LinearLayout layoutBottomBasket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBasket == null) {
        break missingId;
      }

      id = R.id.layoutItemAttributes;
      LinearLayout layoutItemAttributes = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAttributes == null) {
        break missingId;
      }

      // Each id is searched from the root in child order and the first match wins. If a layout
      // repeats an id, for example inside layoutItemAttributesParent and elsewhere, the field gets
      // whichever copy is reached first.
      id = R.id.layoutItemAttributesParent;
      LinearLayout layoutItemAttributesParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAttributesParent == null) {
        break missingId;
      }

      id = R.id.layoutItemDetailMore;
      LinearLayout layoutItemDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetailMore == null) {
        break missingId;
      }

      id = R.id.layoutPreOrderCampaigns;
      LinearLayout layoutPreOrderCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreOrderCampaigns == null) {
        break missingId;
      }

      id = R.id.layoutSeeMore;
      RelativeLayout layoutSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeMore == null) {
        break missingId;
      }

      id = R.id.layoutSimilarProducts;
      LinearLayout layoutSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarProducts == null) {
        break missingId;
      }

      id = R.id.layoutUnitOfMeasures;
      LinearLayout layoutUnitOfMeasures = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitOfMeasures == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Descendants are searched depth-first within each direct child of the root, so views nested
      // inside nestedScrollView are still found by these direct-from-root lookups.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvPreOrderCampaignLines;
      RecyclerView rvPreOrderCampaignLines = ViewBindings.findChildViewById(rootView, id);
      if (rvPreOrderCampaignLines == null) {
        break missingId;
      }

      id = R.id.rvSimilarItems;
      RecyclerView rvSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarItems == null) {
        break missingId;
      }

      id = R.id.rvUnitOfMeasures;
      RecyclerView rvUnitOfMeasures = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitOfMeasures == null) {
        break missingId;
      }

      id = R.id.tvIsCampaign;
      TranslatableTextView tvIsCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCampaign == null) {
        break missingId;
      }

      id = R.id.tvIsNewItem;
      TranslatableTextView tvIsNewItem = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNewItem == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      AppCompatTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemId;
      AppCompatTextView tvItemId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemId == null) {
        break missingId;
      }

      id = R.id.tvItemTax;
      AppCompatTextView tvItemTax = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTax == null) {
        break missingId;
      }

      id = R.id.tvLabelBarcode;
      AppCompatTextView tvLabelBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBarcode == null) {
        break missingId;
      }

      id = R.id.tvLabelBaseBarcode;
      AppCompatTextView tvLabelBaseBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBaseBarcode == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TranslatableTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeAllSimilarItems;
      TranslatableTextView tvSeeAllSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllSimilarItems == null) {
        break missingId;
      }

      id = R.id.tvStockStatus;
      AppCompatTextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      // A missing viewPagerVisuals is only detected after every earlier lookup has succeeded, so
      // its error also means all the other ids were present.
      id = R.id.viewPagerVisuals;
      ViewPager2 viewPagerVisuals = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVisuals == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast to ConstraintLayout is where a
      // root of another type fails.
      return new ItemDetailBinding((ConstraintLayout) rootView, brandCode, brandLayout, brandVisual,
          btnIsLiked, imgDownIcon, imgWasSold, indicatorTabLayout, layoutBasketOperation,
          layoutBottomBasket, layoutItemAttributes, layoutItemAttributesParent,
          layoutItemDetailMore, layoutPreOrderCampaigns, layoutSeeMore, layoutSimilarProducts,
          layoutUnitOfMeasures, loadingSpinner, nestedScrollView, rvPreOrderCampaignLines,
          rvSimilarItems, rvUnitOfMeasures, tvIsCampaign, tvIsNewItem, tvItemDescription, tvItemId,
          tvItemTax, tvLabelBarcode, tvLabelBaseBarcode, tvLocation, tvMore, tvName,
          tvSeeAllSimilarItems, tvStockStatus, viewPagerVisuals);
    }
    // getResourceName turns the numeric id back into its package:type/entry form; for example, a
    // layout lacking tvStockStatus yields a name ending in id/tvStockStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal for a missing view, and its message carries the
    // resolved resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
