/*
 * Gives typed access to the views of a basket line detail layout whose root must be a
 * RelativeLayout. Instances come only from bind. It casts the root, looks up each required child
 * by id in a fixed order, and either returns a holder with every reference set or throws a
 * NullPointerException naming the first id it could not find. Every field is final, so a binding
 * holds the views present at bind time, and a view replaced in the tree later is not seen through
 * it. There is no inflate method here, so the caller must supply a view tree that is already
 * built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.buttons.EdfIconButton;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

public final class BasketLineDetailBinding {
  /**
   * This holds the same object as rootLayout. It is private, and nothing in this class returns it,
   * so callers reach the root through rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself rather than a child, taken from the cast at the start of bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  /**
   * This field and the next four inputs are all EdfInputWithoutLabel, so code reading or writing
   * them goes through that component's own methods.
   */
  @NonNull
  public final EdfInputWithoutLabel edtCount;

  @NonNull
  public final EdfInputWithoutLabel edtDbCustomPriceBase;

  @NonNull
  public final EdfInputWithoutLabel edtDbPercentage;

  @NonNull
  public final EdfInputWithoutLabel edtDbSelectedUnitCustomPrice;

  @NonNull
  public final EdfInputWithoutLabel edtLineNote;

  /**
   * imgDecrease and imgIncrease are typed as EdfIconButton, whatever their prefix suggests.
   */
  @NonNull
  public final EdfIconButton imgDecrease;

  @NonNull
  public final EdfIconButton imgIncrease;

  @NonNull
  public final LinearLayout layoutChangeCount;

  @NonNull
  public final LinearLayout layoutLineDetail;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * message and tvCampaignTag are TranslatableTextView, while the other tv fields are
   * AppCompatTextView. If the layout used a different class for one of these ids, the typed
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TranslatableTextView message;

  @NonNull
  public final LinearLayout noteView;

  @NonNull
  public final LinearLayout panelCustomPricePanel;

  @NonNull
  public final TranslatableTextView tvCampaignTag;

  @NonNull
  public final AppCompatTextView tvDbCustomPriceBaseUnitOfMeasureTitle;

  @NonNull
  public final AppCompatTextView tvDbSelectedPriceTitle;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPriceForCampaign;

  @NonNull
  public final AppCompatTextView tvUnitOfMeasureCode;

  @NonNull
  public final AppCompatTextView tvUnitPriceForCampaign;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null; the constructor itself only copies references.
   */
  private BasketLineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull Button btnDelete, @NonNull Button btnUpdate,
      @NonNull EdfInputWithoutLabel edtCount, @NonNull EdfInputWithoutLabel edtDbCustomPriceBase,
      @NonNull EdfInputWithoutLabel edtDbPercentage,
      @NonNull EdfInputWithoutLabel edtDbSelectedUnitCustomPrice,
      @NonNull EdfInputWithoutLabel edtLineNote, @NonNull EdfIconButton imgDecrease,
      @NonNull EdfIconButton imgIncrease, @NonNull LinearLayout layoutChangeCount,
      @NonNull LinearLayout layoutLineDetail, @NonNull LinearLayout layoutPrice,
      @NonNull TranslatableTextView message, @NonNull LinearLayout noteView,
      @NonNull LinearLayout panelCustomPricePanel, @NonNull TranslatableTextView tvCampaignTag,
      @NonNull AppCompatTextView tvDbCustomPriceBaseUnitOfMeasureTitle,
      @NonNull AppCompatTextView tvDbSelectedPriceTitle, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPriceForCampaign,
      @NonNull AppCompatTextView tvUnitOfMeasureCode,
      @NonNull AppCompatTextView tvUnitPriceForCampaign) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.edtCount = edtCount;
    this.edtDbCustomPriceBase = edtDbCustomPriceBase;
    this.edtDbPercentage = edtDbPercentage;
    this.edtDbSelectedUnitCustomPrice = edtDbSelectedUnitCustomPrice;
    this.edtLineNote = edtLineNote;
    this.imgDecrease = imgDecrease;
    this.imgIncrease = imgIncrease;
    this.layoutChangeCount = layoutChangeCount;
    this.layoutLineDetail = layoutLineDetail;
    this.layoutPrice = layoutPrice;
    this.message = message;
    this.noteView = noteView;
    this.panelCustomPricePanel = panelCustomPricePanel;
    this.tvCampaignTag = tvCampaignTag;
    this.tvDbCustomPriceBaseUnitOfMeasureTitle = tvDbCustomPriceBaseUnitOfMeasureTitle;
    this.tvDbSelectedPriceTitle = tvDbSelectedPriceTitle;
    this.tvDiscount = tvDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceForCampaign = tvPriceForCampaign;
    this.tvUnitOfMeasureCode = tvUnitOfMeasureCode;
    this.tvUnitPriceForCampaign = tvUnitPriceForCampaign;
  }

  /**
   * Requires an already inflated tree with a RelativeLayout root that contains every id looked up
   * below; nothing is inflated or attached here.
   */
  @NonNull
  public static BasketLineDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view NullPointerException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id holding the failed id. For
      // example, if btnUpdate and tvDiscount are both absent, the checks stop at btnUpdate and
      // only that one is reported.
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

      id = R.id.edtDbCustomPriceBase;
      EdfInputWithoutLabel edtDbCustomPriceBase = ViewBindings.findChildViewById(rootView, id);
      if (edtDbCustomPriceBase == null) {
        break missingId;
      }

      id = R.id.edtDbPercentage;
      EdfInputWithoutLabel edtDbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (edtDbPercentage == null) {
        break missingId;
      }

      id = R.id.edtDbSelectedUnitCustomPrice;
      EdfInputWithoutLabel edtDbSelectedUnitCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtDbSelectedUnitCustomPrice == null) {
        break missingId;
      }

      id = R.id.edtLineNote;
      EdfInputWithoutLabel edtLineNote = ViewBindings.findChildViewById(rootView, id);
      if (edtLineNote == null) {
        break missingId;
      }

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

      id = R.id.message;
      TranslatableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noteView;
      LinearLayout noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      // Container layouts are required just like leaf views, so removing one from the layout makes
      // bind fail even if no code uses its field.
      id = R.id.panelCustomPricePanel;
      LinearLayout panelCustomPricePanel = ViewBindings.findChildViewById(rootView, id);
      if (panelCustomPricePanel == null) {
        break missingId;
      }

      id = R.id.tvCampaignTag;
      TranslatableTextView tvCampaignTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTag == null) {
        break missingId;
      }

      id = R.id.tvDbCustomPriceBaseUnitOfMeasureTitle;
      AppCompatTextView tvDbCustomPriceBaseUnitOfMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbCustomPriceBaseUnitOfMeasureTitle == null) {
        break missingId;
      }

      id = R.id.tvDbSelectedPriceTitle;
      AppCompatTextView tvDbSelectedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSelectedPriceTitle == null) {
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

      id = R.id.tvPriceForCampaign;
      AppCompatTextView tvPriceForCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceForCampaign == null) {
        break missingId;
      }

      id = R.id.tvUnitOfMeasureCode;
      AppCompatTextView tvUnitOfMeasureCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOfMeasureCode == null) {
        break missingId;
      }

      // This is the last required view; getting past this check means every lookup before it
      // succeeded.
      id = R.id.tvUnitPriceForCampaign;
      AppCompatTextView tvUnitPriceForCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceForCampaign == null) {
        break missingId;
      }

      // rootView is cast again here although rootLayout already holds the same cast reference, so
      // both fields end up as one RelativeLayout.
      return new BasketLineDetailBinding((RelativeLayout) rootView, rootLayout, btnDelete,
          btnUpdate, edtCount, edtDbCustomPriceBase, edtDbPercentage, edtDbSelectedUnitCustomPrice,
          edtLineNote, imgDecrease, imgIncrease, layoutChangeCount, layoutLineDetail, layoutPrice,
          message, noteView, panelCustomPricePanel, tvCampaignTag, tvDbCustomPriceBaseUnitOfMeasureTitle,
          tvDbSelectedPriceTitle, tvDiscount, tvOldPrice, tvPriceForCampaign, tvUnitOfMeasureCode,
          tvUnitPriceForCampaign);
    }
    // This line is reached only through a break, so id is the first lookup that failed, and
    // getResourceName turns it into the full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
