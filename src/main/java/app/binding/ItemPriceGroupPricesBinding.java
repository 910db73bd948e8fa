/*
 * Binds the price group prices layout, whose root is a LinearLayout holding a top bar, a back
 * image, a list view, a recycler view and a no-result component. inflate builds the view tree from
 * the layout resource and passes it to bind. bind resolves each child by id and either returns a
 * binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.utils.ScrollDisabledListView;
import com.aldatix.shared.views.ScrollDisabledRecyclerView;

public final class ItemPriceGroupPricesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EdfComponentContentNoResult edfNoResult;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final ScrollDisabledListView lvPriceGroup;

  @NonNull
  public final ScrollDisabledRecyclerView rvPriceGroup;

  private ItemPriceGroupPricesBinding(@NonNull LinearLayout rootView,
      @NonNull EdfComponentContentNoResult edfNoResult, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutTopBar, @NonNull ScrollDisabledListView lvPriceGroup,
      @NonNull ScrollDisabledRecyclerView rvPriceGroup) {
    this.rootView = rootView;
    this.edfNoResult = edfNoResult;
    this.imgBack = imgBack;
    this.layoutTopBar = layoutTopBar;
    this.lvPriceGroup = lvPriceGroup;
    this.rvPriceGroup = rvPriceGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceGroupPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceGroupPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added by hand below, so layout params come
    // from parent when one is given. Passing attachToParent as true requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_item_price_group_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceGroupPricesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.edfNoResult;
      EdfComponentContentNoResult edfNoResult = ViewBindings.findChildViewById(rootView, id);
      if (edfNoResult == null) {
        break missingId;
      }

      // These ids use snake_case (img_back, lv_price_group, rv_price_group) while the fields are
      // camelCase, so renaming an id in the layout means changing the R.id reference here, not the
      // field name.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.lv_price_group;
      ScrollDisabledListView lvPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvPriceGroup == null) {
        break missingId;
      }

      id = R.id.rv_price_group;
      ScrollDisabledRecyclerView rvPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceGroup == null) {
        break missingId;
      }

      // The cast holds for roots built by inflate from this layout; a root passed straight to bind
      // has to be a LinearLayout, or this throws ClassCastException.
      return new ItemPriceGroupPricesBinding((LinearLayout) rootView, edfNoResult, imgBack,
          layoutTopBar, lvPriceGroup, rvPriceGroup);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
