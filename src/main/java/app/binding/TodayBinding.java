/*
 * Binds the views of a screen whose root is a CoordinatorLayout with item sections for new,
 * discounted, popular, recommended and pre-order entries. Each section has its own LinearLayout
 * container, section divider and RecyclerView, and the screen also has a welcome area, a
 * ViewPager2 with a TabLayout and three EdfComponentContentNoResult views. Only bind is offered,
 * so the tree must already be inflated and its root passed in. bind finds all 26 required
 * descendants in a fixed order, stops at the first absent one with a NullPointerException naming
 * it, and otherwise hands every view to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.libraries.ui.components.symbols.EdfComponentSectionDivider;
import com.google.android.material.tabs.TabLayout;

public final class TodayBinding {
  /**
   * Holds the same object as coordinatorLayout, since bind passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public reference to the root itself rather than to a looked-up child; it comes from the cast
   * done at the start of bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final LinearLayout layoutDiscountedItems;

  @NonNull
  public final EdfComponentContentNoResult layoutInfo;

  @NonNull
  public final EdfComponentContentNoResult layoutInfoForPopular;

  @NonNull
  public final EdfComponentContentNoResult layoutInfoForRecomended;

  @NonNull
  public final LinearLayout layoutNewItems;

  @NonNull
  public final LinearLayout layoutPopularItems;

  @NonNull
  public final LinearLayout layoutPreOrderCampaigns;

  @NonNull
  public final LinearLayout layoutRecommendedItems;

  @NonNull
  public final RelativeLayout layoutWelcome;

  @NonNull
  public final ProgressBar progressPopular;

  @NonNull
  public final ProgressBar progressRecommended;

  @NonNull
  public final ConstraintLayout rLayout;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final RecyclerView rvDiscountedItems;

  @NonNull
  public final RecyclerView rvNewItems;

  @NonNull
  public final RecyclerView rvPopularItems;

  @NonNull
  public final RecyclerView rvPreOrderCampaignHeaders;

  @NonNull
  public final RecyclerView rvRecommendedItems;

  @NonNull
  public final ScrollView scrollToday;

  @NonNull
  public final EdfComponentSectionDivider sdDiscountedItems;

  @NonNull
  public final EdfComponentSectionDivider sdNewItems;

  @NonNull
  public final EdfComponentSectionDivider sdPopular;

  @NonNull
  public final EdfComponentSectionDivider sdPreOrder;

  @NonNull
  public final EdfComponentSectionDivider sdRecommended;

  @NonNull
  public final ViewPager2 viewPagerVisuals;

  /**
   * Private; the 28 arguments must arrive in this exact order, since many share a type (five
   * RecyclerViews, five section dividers, five LinearLayouts, three EdfComponentContentNoResult
   * views, two ProgressBars) and a swapped pair would still compile.
   */
  private TodayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout indicatorTabLayout,
      @NonNull LinearLayout layoutDiscountedItems, @NonNull EdfComponentContentNoResult layoutInfo,
      @NonNull EdfComponentContentNoResult layoutInfoForPopular,
      @NonNull EdfComponentContentNoResult layoutInfoForRecomended,
      @NonNull LinearLayout layoutNewItems, @NonNull LinearLayout layoutPopularItems,
      @NonNull LinearLayout layoutPreOrderCampaigns,
      @NonNull LinearLayout layoutRecommendedItems, @NonNull RelativeLayout layoutWelcome,
      @NonNull ProgressBar progressPopular, @NonNull ProgressBar progressRecommended,
      @NonNull ConstraintLayout rLayout, @NonNull ImageView roundedImageView,
      @NonNull RecyclerView rvDiscountedItems, @NonNull RecyclerView rvNewItems,
      @NonNull RecyclerView rvPopularItems, @NonNull RecyclerView rvPreOrderCampaignHeaders,
      @NonNull RecyclerView rvRecommendedItems, @NonNull ScrollView scrollToday,
      @NonNull EdfComponentSectionDivider sdDiscountedItems,
      @NonNull EdfComponentSectionDivider sdNewItems, @NonNull EdfComponentSectionDivider sdPopular,
      @NonNull EdfComponentSectionDivider sdPreOrder,
      @NonNull EdfComponentSectionDivider sdRecommended, @NonNull ViewPager2 viewPagerVisuals) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.indicatorTabLayout = indicatorTabLayout;
    this.layoutDiscountedItems = layoutDiscountedItems;
    this.layoutInfo = layoutInfo;
    this.layoutInfoForPopular = layoutInfoForPopular;
    this.layoutInfoForRecomended = layoutInfoForRecomended;
    this.layoutNewItems = layoutNewItems;
    this.layoutPopularItems = layoutPopularItems;
    this.layoutPreOrderCampaigns = layoutPreOrderCampaigns;
    this.layoutRecommendedItems = layoutRecommendedItems;
    this.layoutWelcome = layoutWelcome;
    this.progressPopular = progressPopular;
    this.progressRecommended = progressRecommended;
    this.rLayout = rLayout;
    this.roundedImageView = roundedImageView;
    this.rvDiscountedItems = rvDiscountedItems;
    this.rvNewItems = rvNewItems;
    this.rvPopularItems = rvPopularItems;
    this.rvPreOrderCampaignHeaders = rvPreOrderCampaignHeaders;
    this.rvRecommendedItems = rvRecommendedItems;
    this.scrollToday = scrollToday;
    this.sdDiscountedItems = sdDiscountedItems;
    this.sdNewItems = sdNewItems;
    this.sdPopular = sdPopular;
    this.sdPreOrder = sdPreOrder;
    this.sdRecommended = sdRecommended;
    this.viewPagerVisuals = viewPagerVisuals;
  }

  @NonNull
  public static TodayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    // The root cast above runs before any lookup, so a root that is not a CoordinatorLayout fails
    // with ClassCastException before any missing view is reported; id is declared outside the
    // block so its last value survives the break.
    int id;
    // Lookups run in the order below, so when several views are absent only the earliest is named;
    // e.g. with both layoutWelcome and sdPopular missing, the error reports layoutWelcome.
    missingId: {
      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.layoutDiscountedItems;
      LinearLayout layoutDiscountedItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountedItems == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not an EdfComponentContentNoResult fails with ClassCastException here, not with
      // the missing-view error.
      id = R.id.layoutInfo;
      EdfComponentContentNoResult layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfoForPopular;
      EdfComponentContentNoResult layoutInfoForPopular = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoForPopular == null) {
        break missingId;
      }

      id = R.id.layoutInfoForRecomended;
      EdfComponentContentNoResult layoutInfoForRecomended = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoForRecomended == null) {
        break missingId;
      }

      id = R.id.layoutNewItems;
      LinearLayout layoutNewItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewItems == null) {
        break missingId;
      }

      id = R.id.layoutPopularItems;
      LinearLayout layoutPopularItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopularItems == null) {
        break missingId;
      }

      id = R.id.layoutPreOrderCampaigns;
      LinearLayout layoutPreOrderCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreOrderCampaigns == null) {
        break missingId;
      }

      id = R.id.layoutRecommendedItems;
      LinearLayout layoutRecommendedItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendedItems == null) {
        break missingId;
      }

      id = R.id.layoutWelcome;
      RelativeLayout layoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcome == null) {
        break missingId;
      }

      // The popular and recommended sections are the only ones with a ProgressBar, and both bars
      // are required just like every other view here.
      id = R.id.progressPopular;
      ProgressBar progressPopular = ViewBindings.findChildViewById(rootView, id);
      if (progressPopular == null) {
        break missingId;
      }

      id = R.id.progressRecommended;
      ProgressBar progressRecommended = ViewBindings.findChildViewById(rootView, id);
      if (progressRecommended == null) {
        break missingId;
      }

      id = R.id.rLayout;
      ConstraintLayout rLayout = ViewBindings.findChildViewById(rootView, id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.rvDiscountedItems;
      RecyclerView rvDiscountedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountedItems == null) {
        break missingId;
      }

      id = R.id.rvNewItems;
      RecyclerView rvNewItems = ViewBindings.findChildViewById(rootView, id);
      if (rvNewItems == null) {
        break missingId;
      }

      id = R.id.rvPopularItems;
      RecyclerView rvPopularItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularItems == null) {
        break missingId;
      }

      id = R.id.rvPreOrderCampaignHeaders;
      RecyclerView rvPreOrderCampaignHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rvPreOrderCampaignHeaders == null) {
        break missingId;
      }

      id = R.id.rvRecommendedItems;
      RecyclerView rvRecommendedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedItems == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so each of these ids must belong to a
      // descendant; the root itself is never matched.
      id = R.id.scrollToday;
      ScrollView scrollToday = ViewBindings.findChildViewById(rootView, id);
      if (scrollToday == null) {
        break missingId;
      }

      id = R.id.sdDiscountedItems;
      EdfComponentSectionDivider sdDiscountedItems = ViewBindings.findChildViewById(rootView, id);
      if (sdDiscountedItems == null) {
        break missingId;
      }

      id = R.id.sdNewItems;
      EdfComponentSectionDivider sdNewItems = ViewBindings.findChildViewById(rootView, id);
      if (sdNewItems == null) {
        break missingId;
      }

      id = R.id.sdPopular;
      EdfComponentSectionDivider sdPopular = ViewBindings.findChildViewById(rootView, id);
      if (sdPopular == null) {
        break missingId;
      }

      id = R.id.sdPreOrder;
      EdfComponentSectionDivider sdPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (sdPreOrder == null) {
        break missingId;
      }

      id = R.id.sdRecommended;
      EdfComponentSectionDivider sdRecommended = ViewBindings.findChildViewById(rootView, id);
      if (sdRecommended == null) {
        break missingId;
      }

      id = R.id.viewPagerVisuals;
      ViewPager2 viewPagerVisuals = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVisuals == null) {
        break missingId;
      }

      // The first two arguments are both the root; the 26 looked-up views follow in field order,
      // matching the constructor's parameter list.
      return new TodayBinding((CoordinatorLayout) rootView, coordinatorLayout, indicatorTabLayout,
          layoutDiscountedItems, layoutInfo, layoutInfoForPopular, layoutInfoForRecomended,
          layoutNewItems, layoutPopularItems, layoutPreOrderCampaigns, layoutRecommendedItems,
          layoutWelcome, progressPopular, progressRecommended, rLayout, roundedImageView,
          rvDiscountedItems, rvNewItems, rvPopularItems, rvPreOrderCampaignHeaders,
          rvRecommendedItems, scrollToday, sdDiscountedItems, sdNewItems, sdPopular, sdPreOrder,
          sdRecommended, viewPagerVisuals);
    }
    // getResourceName returns package:type/entry, so a missing viewPagerVisuals, the last lookup,
    // gives a message ending in id/viewPagerVisuals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
