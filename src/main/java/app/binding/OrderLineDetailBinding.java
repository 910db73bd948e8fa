/*
 * Holds typed, final references to the views of a layout whose root is a RelativeLayout. bind
 * receives an inflated root and casts it first. It then looks up seventeen child views by id in a
 * fixed order and passes them all to the private constructor. Buttons, inputs and text views are
 * then reached through these public fields instead of repeated lookups. If any id is absent, bind
 * stops at that id and throws a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.buttons.EdfIconButton;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

public final class OrderLineDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EdfInputWithoutLabel edtCount;

  @NonNull
  public final EdfInputWithoutLabel edtLineNote;

  @NonNull
  public final EdfIconButton imgDecrease;

  @NonNull
  public final EdfIconButton imgIncrease;

  @NonNull
  public final AppCompatImageView imgUnitOfMeasureIcon;

  @NonNull
  public final LinearLayout layoutChangeCount;

  @NonNull
  public final LinearLayout layoutLineDetail;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout noteView;

  @NonNull
  public final AppCompatTextView tvBasePrice;

  @NonNull
  public final TranslatableTextView tvCampaignTag;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUnitOfMeasureCode;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is left
   * null.
   */
  private OrderLineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull Button btnDelete, @NonNull Button btnUpdate,
      @NonNull EdfInputWithoutLabel edtCount, @NonNull EdfInputWithoutLabel edtLineNote,
      @NonNull EdfIconButton imgDecrease, @NonNull EdfIconButton imgIncrease,
      @NonNull AppCompatImageView imgUnitOfMeasureIcon, @NonNull LinearLayout layoutChangeCount,
      @NonNull LinearLayout layoutLineDetail, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout noteView, @NonNull AppCompatTextView tvBasePrice,
      @NonNull TranslatableTextView tvCampaignTag, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvUnitOfMeasureCode) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.edtCount = edtCount;
    this.edtLineNote = edtLineNote;
    this.imgDecrease = imgDecrease;
    this.imgIncrease = imgIncrease;
    this.imgUnitOfMeasureIcon = imgUnitOfMeasureIcon;
    this.layoutChangeCount = layoutChangeCount;
    this.layoutLineDetail = layoutLineDetail;
    this.layoutPrice = layoutPrice;
    this.noteView = noteView;
    this.tvBasePrice = tvBasePrice;
    this.tvCampaignTag = tvCampaignTag;
    this.tvDiscount = tvDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvUnitOfMeasureCode = tvUnitOfMeasureCode;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same object as the rootLayout field.
    return rootView;
  }

  @NonNull
  public static OrderLineDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException and no id is checked. This step cannot break out to the error path,
      // since rootLayout is the root itself rather than a child found by id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // From here each id is tried in turn, and the order decides which id is reported when
      // several are missing. For example, with btnUpdate and tvPrice both absent, only btnUpdate
      // is named, because the break happens there.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtCount;
      EdfInputWithoutLabel edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edtLineNote;
      EdfInputWithoutLabel edtLineNote = ViewBindings.findChildViewById(rootView, id);
      if (edtLineNote == null) {
        break missingId;
      }

      // From here to tvUnitOfMeasureCode, any failure leaves the earlier views found but unused,
      // since nothing is built until the last lookup passes.
      id = R.id.imgDecrease;
      EdfIconButton imgDecrease = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrease == null) {
        break missingId;
      }

      id = R.id.imgIncrease;
      EdfIconButton imgIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrease == null) {
        break missingId;
      }

      id = R.id.imgUnitOfMeasureIcon;
      AppCompatImageView imgUnitOfMeasureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitOfMeasureIcon == null) {
        break missingId;
      }

      id = R.id.layoutChangeCount;
      LinearLayout layoutChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCount == null) {
        break missingId;
      }

      id = R.id.layoutLineDetail;
      LinearLayout layoutLineDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineDetail == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.noteView;
      LinearLayout noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tvBasePrice;
      AppCompatTextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tvCampaignTag;
      TranslatableTextView tvCampaignTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTag == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitOfMeasureCode;
      AppCompatTextView tvUnitOfMeasureCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOfMeasureCode == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast above, so this one cannot
      // fail.
      return new OrderLineDetailBinding((RelativeLayout) rootView, rootLayout, btnDelete, btnUpdate,
          edtCount, edtLineNote, imgDecrease, imgIncrease, imgUnitOfMeasureIcon, layoutChangeCount,
          layoutLineDetail, layoutPrice, noteView, tvBasePrice, tvCampaignTag, tvDiscount,
          tvOldPrice, tvPrice, tvUnitOfMeasureCode);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
