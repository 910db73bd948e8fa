/*
 * Binds the sort and filter screen: a ConstraintLayout with a sort row, brand and category
 * sections, and apply and remove-all buttons. inflate inflates the layout without attaching it and
 * passes the root to bind. bind looks up every id in a fixed order, wraps the three divider views
 * in SimpleLinearBinding instances, and only then builds the object. Every view is required, so
 * the first missing id ends the lookups and is reported in a NullPointerException. Only the
 * three-argument inflate is offered, so callers must always pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class SortFilterMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The brand, category and sort divider fields hold SimpleLinearBinding wrappers rather than
   * views, so the divider contents are reached through the wrapper's members.
   */
  @NonNull
  public final SimpleLinearBinding brandDivider;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final FlexboxLayout brandList;

  @NonNull
  public final TranslatableTextView brandSelectionTitle;

  @NonNull
  public final TranslatableTextView brandTitle;

  @NonNull
  public final RelativeLayout brandTitleLayout;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnRemoveAll;

  @NonNull
  public final SimpleLinearBinding categoryDivider;

  @NonNull
  public final FlexboxLayout categoryList;

  @NonNull
  public final LinearLayout categorySection;

  @NonNull
  public final TranslatableTextView categorySelectionTitle;

  @NonNull
  public final TranslatableTextView categoryTitle;

  @NonNull
  public final RelativeLayout categoryTitleLayout;

  @NonNull
  public final LinearLayout chipSort;

  @NonNull
  public final SimpleLinearBinding sortDivider;

  @NonNull
  public final HorizontalScrollView sortScrollView;

  @NonNull
  public final TranslatableTextView sortTitle;

  private SortFilterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleLinearBinding brandDivider, @NonNull LinearLayout brandLayout,
      @NonNull FlexboxLayout brandList, @NonNull TranslatableTextView brandSelectionTitle,
      @NonNull TranslatableTextView brandTitle, @NonNull RelativeLayout brandTitleLayout,
      @NonNull Button btnApply, @NonNull Button btnRemoveAll,
      @NonNull SimpleLinearBinding categoryDivider, @NonNull FlexboxLayout categoryList,
      @NonNull LinearLayout categorySection, @NonNull TranslatableTextView categorySelectionTitle,
      @NonNull TranslatableTextView categoryTitle, @NonNull RelativeLayout categoryTitleLayout,
      @NonNull LinearLayout chipSort, @NonNull SimpleLinearBinding sortDivider,
      @NonNull HorizontalScrollView sortScrollView, @NonNull TranslatableTextView sortTitle) {
    this.rootView = rootView;
    this.brandDivider = brandDivider;
    this.brandLayout = brandLayout;
    this.brandList = brandList;
    this.brandSelectionTitle = brandSelectionTitle;
    this.brandTitle = brandTitle;
    this.brandTitleLayout = brandTitleLayout;
    this.btnApply = btnApply;
    this.btnRemoveAll = btnRemoveAll;
    this.categoryDivider = categoryDivider;
    this.categoryList = categoryList;
    this.categorySection = categorySection;
    this.categorySelectionTitle = categorySelectionTitle;
    this.categoryTitle = categoryTitle;
    this.categoryTitleLayout = categoryTitleLayout;
    this.chipSort = chipSort;
    this.sortDivider = sortDivider;
    this.sortScrollView = sortScrollView;
    this.sortTitle = sortTitle;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that type before building the
   * instance.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root even when a parent is
    // given, so bind always gets the ConstraintLayout root. The parent only contributes layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.fragment_sort_filter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so a break carries out the id that failed. For
    // instance, if only categoryList were absent, everything before it would be found and both the
    // brand and category divider wrappers built. The message would then name categoryList, and
    // chipSort and the later ids would never be searched.
    missingId: {
      id = R.id.brandDivider;
      View brandDivider = ViewBindings.findChildViewById(rootView, id);
      if (brandDivider == null) {
        break missingId;
      }
      // The divider is null-checked as a plain View first, so SimpleLinearBinding.bind is only
      // called with a view that exists. The same pattern repeats for categoryDivider and
      // sortDivider.
      SimpleLinearBinding binding_brandDivider = SimpleLinearBinding.bind(brandDivider);

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brandList;
      FlexboxLayout brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.brandSelectionTitle;
      TranslatableTextView brandSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandSelectionTitle == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      TranslatableTextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.brandTitleLayout;
      RelativeLayout brandTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandTitleLayout == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnRemoveAll;
      Button btnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAll == null) {
        break missingId;
      }

      id = R.id.categoryDivider;
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }
      SimpleLinearBinding binding_categoryDivider = SimpleLinearBinding.bind(categoryDivider);

      id = R.id.categoryList;
      FlexboxLayout categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.categorySection;
      LinearLayout categorySection = ViewBindings.findChildViewById(rootView, id);
      if (categorySection == null) {
        break missingId;
      }

      id = R.id.categorySelectionTitle;
      TranslatableTextView categorySelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectionTitle == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TranslatableTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.categoryTitleLayout;
      RelativeLayout categoryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleLayout == null) {
        break missingId;
      }

      id = R.id.chipSort;
      LinearLayout chipSort = ViewBindings.findChildViewById(rootView, id);
      if (chipSort == null) {
        break missingId;
      }

      // The sort divider is looked up after chipSort, so a missing chipSort is reported before any
      // check on this divider.
      id = R.id.sortDivider;
      View sortDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortDivider == null) {
        break missingId;
      }
      SimpleLinearBinding binding_sortDivider = SimpleLinearBinding.bind(sortDivider);

      id = R.id.sortScrollView;
      HorizontalScrollView sortScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sortScrollView == null) {
        break missingId;
      }

      id = R.id.sortTitle;
      TranslatableTextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, where the three divider slots take the
      // wrappers, not the raw views. The cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new SortFilterMainBinding((ConstraintLayout) rootView, binding_brandDivider,
          brandLayout, brandList, brandSelectionTitle, brandTitle, brandTitleLayout, btnApply,
          btnRemoveAll, binding_categoryDivider, categoryList, categorySection,
          categorySelectionTitle, categoryTitle, categoryTitleLayout, chipSort, binding_sortDivider,
          sortScrollView, sortTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id instead of a number. Only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
