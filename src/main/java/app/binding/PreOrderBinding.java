/*
 * Gives typed access to the views of a layout rooted at a ConstraintLayout. bind looks up eight
 * views by id, among them a RecyclerView, several LinearLayout sections and three text views, and
 * stores them in final public fields. The caller inflates the layout, and bind only finds views
 * under the root it is given. Lookups stop at the first missing id, whose resource name goes into
 * a NullPointerException, so a returned binding never has a missing field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfInputActionLayout;

public final class PreOrderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdfInputActionLayout layoutBasketOperation;

  @NonNull
  public final LinearLayout layoutBottomBasket;

  @NonNull
  public final LinearLayout layoutDates;

  @NonNull
  public final LinearLayout layoutUnitOfMeasures;

  @NonNull
  public final RecyclerView rvPreOrderUnitOfMeasures;

  @NonNull
  public final AppCompatTextView tvCampaignHeaderName;

  @NonNull
  public final AppCompatTextView tvOrderDateStartEnd;

  @NonNull
  public final AppCompatTextView tvShipmentStartEndDate;

  /**
   * Private, so bind is the only way to build one, and it does so only once all eight lookups have
   * succeeded.
   */
  private PreOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdfInputActionLayout layoutBasketOperation,
      @NonNull LinearLayout layoutBottomBasket, @NonNull LinearLayout layoutDates,
      @NonNull LinearLayout layoutUnitOfMeasures, @NonNull RecyclerView rvPreOrderUnitOfMeasures,
      @NonNull AppCompatTextView tvCampaignHeaderName,
      @NonNull AppCompatTextView tvOrderDateStartEnd,
      @NonNull AppCompatTextView tvShipmentStartEndDate) {
    this.rootView = rootView;
    this.layoutBasketOperation = layoutBasketOperation;
    this.layoutBottomBasket = layoutBottomBasket;
    this.layoutDates = layoutDates;
    this.layoutUnitOfMeasures = layoutUnitOfMeasures;
    this.rvPreOrderUnitOfMeasures = rvPreOrderUnitOfMeasures;
    this.tvCampaignHeaderName = tvCampaignHeaderName;
    this.tvOrderDateStartEnd = tvOrderDateStartEnd;
    this.tvShipmentStartEndDate = tvShipmentStartEndDate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The first lookup; if it fails, id already holds layoutBasketOperation's id and nothing
      // else is searched.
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

      id = R.id.layoutDates;
      LinearLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.layoutUnitOfMeasures;
      LinearLayout layoutUnitOfMeasures = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitOfMeasures == null) {
        break missingId;
      }

      id = R.id.rvPreOrderUnitOfMeasures;
      RecyclerView rvPreOrderUnitOfMeasures = ViewBindings.findChildViewById(rootView, id);
      if (rvPreOrderUnitOfMeasures == null) {
        break missingId;
      }

      id = R.id.tvCampaignHeaderName;
      AppCompatTextView tvCampaignHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignHeaderName == null) {
        break missingId;
      }

      id = R.id.tvOrderDateStartEnd;
      AppCompatTextView tvOrderDateStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateStartEnd == null) {
        break missingId;
      }

      // The last lookup. A missing tvShipmentStartEndDate is still reported even though the seven
      // views before it were all found.
      id = R.id.tvShipmentStartEndDate;
      AppCompatTextView tvShipmentStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentStartEndDate == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a missing view is reported before a root
      // that is not a ConstraintLayout raises ClassCastException.
      return new PreOrderBinding((ConstraintLayout) rootView, layoutBasketOperation,
          layoutBottomBasket, layoutDates, layoutUnitOfMeasures, rvPreOrderUnitOfMeasures,
          tvCampaignHeaderName, tvOrderDateStartEnd, tvShipmentStartEndDate);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
