/*
 * Gives typed access to the widgets of an item layout, including a ViewPager2 with a TabLayout, a
 * RecyclerView and a ProgressBar. The static bind method looks up twenty-six required children
 * under a root view, in the alphabetical order of their id names. Only when all are present does
 * it cast the root to LinearLayout and pass everything to the private constructor, which stores
 * each reference in a final field. The first absent view ends the search with a
 * NullPointerException naming its resource, so a caller never gets a partly filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemInfoBinding {
  /**
   * Every field here is named exactly after its layout id, so R.id.brandCode fills brandCode and
   * so on down the list.
   */
  @NonNull
  public final AppCompatTextView brandCode;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final AppCompatImageView brandVisual;

  @NonNull
  public final AppCompatImageView imgDownIcon;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgItemLike;

  /**
   * Declared as ImageView while the other images are AppCompatImageView, so the layout view under
   * imgWasSold may be any ImageView subclass.
   */
  @NonNull
  public final ImageView imgWasSold;

  /**
   * bind only finds this TabLayout; nothing in this class links it to viewPagerVisuals.
   */
  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final LinearLayout layoutDeposits;

  @NonNull
  public final LinearLayout layoutItemAttributes;

  @NonNull
  public final LinearLayout layoutItemDetailMore;

  @NonNull
  public final LinearLayout layoutMinPrices;

  @NonNull
  public final LinearLayout layoutMinQuantityPrices;

  @NonNull
  public final LinearLayout layoutSeeMore;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * No adapter or layout manager is set on this RecyclerView here; one must be attached before it
   * can show rows.
   */
  @NonNull
  public final RecyclerView rvItemDeposits;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final AppCompatTextView tvItemId;

  @NonNull
  public final AppCompatTextView tvItemTax;

  /**
   * The four TranslatableTextView fields, tvLabelBarcode, tvLabelBaseBarcode, tvLabelTax and
   * tvMore, must be that class or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TranslatableTextView tvLabelBarcode;

  @NonNull
  public final TranslatableTextView tvLabelBaseBarcode;

  @NonNull
  public final TranslatableTextView tvLabelTax;

  @NonNull
  public final TranslatableTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStockStatus;

  @NonNull
  public final ViewPager2 viewPagerVisuals;

  /**
   * The root view passed to bind after its cast to LinearLayout; it is the search root, not one of
   * the twenty-six children, so it has no lookup of its own.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Takes the root, then the twenty-six views in the same alphabetical order as bind. Many share a
   * type (seven LinearLayout, six AppCompatTextView, and four each of AppCompatImageView and
   * TranslatableTextView), so a swapped pair compiles and crosses two fields without any error.
   */
  private ItemInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView brandCode, @NonNull LinearLayout brandLayout,
      @NonNull AppCompatImageView brandVisual, @NonNull AppCompatImageView imgDownIcon,
      @NonNull AppCompatImageView imgItem, @NonNull AppCompatImageView imgItemLike,
      @NonNull ImageView imgWasSold, @NonNull TabLayout indicatorTabLayout,
      @NonNull LinearLayout layoutDeposits, @NonNull LinearLayout layoutItemAttributes,
      @NonNull LinearLayout layoutItemDetailMore, @NonNull LinearLayout layoutMinPrices,
      @NonNull LinearLayout layoutMinQuantityPrices, @NonNull LinearLayout layoutSeeMore,
      @NonNull ProgressBar loadingSpinner, @NonNull RecyclerView rvItemDeposits,
      @NonNull AppCompatTextView tvItemDescription, @NonNull AppCompatTextView tvItemId,
      @NonNull AppCompatTextView tvItemTax, @NonNull TranslatableTextView tvLabelBarcode,
      @NonNull TranslatableTextView tvLabelBaseBarcode, @NonNull TranslatableTextView tvLabelTax,
      @NonNull TranslatableTextView tvMore, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStockStatus, @NonNull ViewPager2 viewPagerVisuals) {
    this.rootLayout = rootLayout;
    this.brandCode = brandCode;
    this.brandLayout = brandLayout;
    this.brandVisual = brandVisual;
    this.imgDownIcon = imgDownIcon;
    this.imgItem = imgItem;
    this.imgItemLike = imgItemLike;
    this.imgWasSold = imgWasSold;
    this.indicatorTabLayout = indicatorTabLayout;
    this.layoutDeposits = layoutDeposits;
    this.layoutItemAttributes = layoutItemAttributes;
    this.layoutItemDetailMore = layoutItemDetailMore;
    this.layoutMinPrices = layoutMinPrices;
    this.layoutMinQuantityPrices = layoutMinQuantityPrices;
    this.layoutSeeMore = layoutSeeMore;
    this.loadingSpinner = loadingSpinner;
    this.rvItemDeposits = rvItemDeposits;
    this.tvItemDescription = tvItemDescription;
    this.tvItemId = tvItemId;
    this.tvItemTax = tvItemTax;
    this.tvLabelBarcode = tvLabelBarcode;
    this.tvLabelBaseBarcode = tvLabelBaseBarcode;
    this.tvLabelTax = tvLabelTax;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvStockStatus = tvStockStatus;
    this.viewPagerVisuals = viewPagerVisuals;
  }

  /**
   * Each lookup searches below rootView and returns null when the id is absent; the result is cast
   * to the local's declared type, so a view of a different class under the right id throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each null check jump to the error code with id still holding the
    // failed lookup. Example: if tvItemTax is the only absent view, eighteen lookups succeed, id
    // is R.id.tvItemTax, and the seven after it are skipped.
    missingId: {
      id = R.id.brandCode;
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

      id = R.id.imgDownIcon;
      AppCompatImageView imgDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIcon == null) {
        break missingId;
      }

      id = R.id.imgItem;
      AppCompatImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgItemLike;
      AppCompatImageView imgItemLike = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLike == null) {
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

      id = R.id.layoutDeposits;
      LinearLayout layoutDeposits = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposits == null) {
        break missingId;
      }

      id = R.id.layoutItemAttributes;
      LinearLayout layoutItemAttributes = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAttributes == null) {
        break missingId;
      }

      id = R.id.layoutItemDetailMore;
      LinearLayout layoutItemDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetailMore == null) {
        break missingId;
      }

      id = R.id.layoutMinPrices;
      LinearLayout layoutMinPrices = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinPrices == null) {
        break missingId;
      }

      id = R.id.layoutMinQuantityPrices;
      LinearLayout layoutMinQuantityPrices = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinQuantityPrices == null) {
        break missingId;
      }

      id = R.id.layoutSeeMore;
      LinearLayout layoutSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeMore == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rvItemDeposits;
      RecyclerView rvItemDeposits = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDeposits == null) {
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
      TranslatableTextView tvLabelBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBarcode == null) {
        break missingId;
      }

      id = R.id.tvLabelBaseBarcode;
      TranslatableTextView tvLabelBaseBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBaseBarcode == null) {
        break missingId;
      }

      id = R.id.tvLabelTax;
      TranslatableTextView tvLabelTax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTax == null) {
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

      id = R.id.tvStockStatus;
      AppCompatTextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.viewPagerVisuals;
      ViewPager2 viewPagerVisuals = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVisuals == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every child was found, so a root of another class
      // throws ClassCastException here, not the missing-view error.
      return new ItemInfoBinding((LinearLayout) rootView, brandCode, brandLayout, brandVisual,
          imgDownIcon, imgItem, imgItemLike, imgWasSold, indicatorTabLayout, layoutDeposits,
          layoutItemAttributes, layoutItemDetailMore, layoutMinPrices, layoutMinQuantityPrices,
          layoutSeeMore, loadingSpinner, rvItemDeposits, tvItemDescription, tvItemId, tvItemTax,
          tvLabelBarcode, tvLabelBaseBarcode, tvLabelTax, tvMore, tvName, tvStockStatus,
          viewPagerVisuals);
    }
    // Turns the int id into its package:type/entry name, so the tvItemTax example gives a message
    // ending in id/tvItemTax; only the first absent view in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
