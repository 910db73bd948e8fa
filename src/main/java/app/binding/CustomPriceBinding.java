/*
 * Gives typed access to the widgets of a custom-price layout. The static bind method looks up
 * fifteen required children under a given root by resource id, in the alphabetical order of their
 * id names. It stops at the first absent view and reports it by resource name in a
 * NullPointerException. When all are found, it casts the root to LinearLayout and hands everything
 * to the private constructor, which keeps each view in a final field. The fields hold the live
 * widgets, so text or visibility set through them shows in the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class CustomPriceBinding {
  /**
   * Found under R.id.edtCustomPriceBase; several field names here differ from their ids, and bind
   * is the only place the two are paired.
   */
  @NonNull
  public final EdfInputWithoutLabel customPriceBaseInput;

  @NonNull
  public final EdfInputWithoutLabel percentageInput;

  @NonNull
  public final EdfInputWithoutLabel selectedUnitCustomPriceInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout customPriceLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TranslatableTextView message;

  @NonNull
  public final LinearLayout customPricePanel;

  @NonNull
  public final AppCompatTextView baseText;

  @NonNull
  public final AppCompatTextView basePriceOld;

  @NonNull
  public final AppCompatTextView customPriceBaseUnitTitle;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView selectedPriceTitle;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final LinearLayout itemPriceLayout;

  /**
   * The view passed to bind, cast to LinearLayout; it is the search root itself, not one of the
   * fifteen children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Arguments are positional and several share a type (six AppCompatTextView, four LinearLayout
   * after the root, three EdfInputWithoutLabel), so a swapped pair still compiles and silently
   * crosses two fields; keep this list in step with the call in bind.
   */
  private CustomPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EdfInputWithoutLabel customPriceBaseInput,
      @NonNull EdfInputWithoutLabel percentageInput,
      @NonNull EdfInputWithoutLabel selectedUnitCustomPriceInput, @NonNull ImageView icon,
      @NonNull LinearLayout customPriceLayout, @NonNull LinearLayout priceLayout,
      @NonNull TranslatableTextView message, @NonNull LinearLayout customPricePanel,
      @NonNull AppCompatTextView baseText, @NonNull AppCompatTextView basePriceOld,
      @NonNull AppCompatTextView customPriceBaseUnitTitle, @NonNull AppCompatTextView discount,
      @NonNull AppCompatTextView selectedPriceTitle, @NonNull AppCompatTextView totalPrice,
      @NonNull LinearLayout itemPriceLayout) {
    this.rootView = rootView;
    this.customPriceBaseInput = customPriceBaseInput;
    this.percentageInput = percentageInput;
    this.selectedUnitCustomPriceInput = selectedUnitCustomPriceInput;
    this.icon = icon;
    this.customPriceLayout = customPriceLayout;
    this.priceLayout = priceLayout;
    this.message = message;
    this.customPricePanel = customPricePanel;
    this.baseText = baseText;
    this.basePriceOld = basePriceOld;
    this.customPriceBaseUnitTitle = customPriceBaseUnitTitle;
    this.discount = discount;
    this.selectedPriceTitle = selectedPriceTitle;
    this.totalPrice = totalPrice;
    this.itemPriceLayout = itemPriceLayout;
  }

  /**
   * findChildViewById returns the matching view or null, and the result is cast to each local's
   * declared type, so a view of an unrelated class under a right id throws ClassCastException at
   * that line instead of taking the missing-view path.
   */
  @NonNull
  public static CustomPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves the failed id in id. Example:
    // if tvDiscount is absent, eleven lookups succeed, id holds R.id.tvDiscount, the last three
    // are never tried, and only that id is reported even if later views are missing too.
    missingId: {
      id = R.id.edtCustomPriceBase;
      EdfInputWithoutLabel customPriceBaseInput = ViewBindings.findChildViewById(rootView, id);
      if (customPriceBaseInput == null) {
        break missingId;
      }

      id = R.id.edtPercentage;
      EdfInputWithoutLabel percentageInput = ViewBindings.findChildViewById(rootView, id);
      if (percentageInput == null) {
        break missingId;
      }

      id = R.id.edtSelectedUnitCustomPrice;
      EdfInputWithoutLabel selectedUnitCustomPriceInput =
          ViewBindings.findChildViewById(rootView, id);
      if (selectedUnitCustomPriceInput == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutCustomPrice;
      LinearLayout customPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPriceLayout == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TranslatableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.panelCustomPricePanel;
      LinearLayout customPricePanel = ViewBindings.findChildViewById(rootView, id);
      if (customPricePanel == null) {
        break missingId;
      }

      id = R.id.tvBase;
      AppCompatTextView baseText = ViewBindings.findChildViewById(rootView, id);
      if (baseText == null) {
        break missingId;
      }

      id = R.id.tvBasePriceOld;
      AppCompatTextView basePriceOld = ViewBindings.findChildViewById(rootView, id);
      if (basePriceOld == null) {
        break missingId;
      }

      id = R.id.tvCustomPriceBaseUnitOfMeasureTitle;
      AppCompatTextView customPriceBaseUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (customPriceBaseUnitTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tvSelectedPriceTitle;
      AppCompatTextView selectedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.view_item_price_layout;
      LinearLayout itemPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLayout == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new CustomPriceBinding((LinearLayout) rootView, customPriceBaseInput, percentageInput,
          selectedUnitCustomPriceInput, icon, customPriceLayout, priceLayout, message,
          customPricePanel, baseText, basePriceOld, customPriceBaseUnitTitle, discount,
          selectedPriceTitle, totalPrice, itemPriceLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the tvDiscount
    // example yields a message ending in id/tvDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
