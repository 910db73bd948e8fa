package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.chips.EdfActionChip;

/**
 * Binding for listitem_item_list (item card with an EdfActionChip, used by ItemListAdapter).
 */
public final class ListitemItemListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgVisual;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvItemId;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final EdfActionChip actionChip;

  @NonNull
  public final AppCompatTextView tvAction;

  private ListitemItemListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVisual,
      @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvItemId,
      @NonNull AppCompatTextView txtPrice,
      @NonNull EdfActionChip actionChip) {
    this.rootView = rootView;
    this.imgVisual = imgVisual;
    this.tvName = tvName;
    this.tvItemId = tvItemId;
    this.txtPrice = txtPrice;
    this.actionChip = actionChip;
    this.tvAction = actionChip.getTvAction();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgVisual;
      AppCompatImageView imgVisual = ViewBindings.findChildViewById(rootView, id);
      if (imgVisual == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvItemId;
      AppCompatTextView tvItemId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemId == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.actionChip;
      EdfActionChip actionChip = ViewBindings.findChildViewById(rootView, id);
      if (actionChip == null) {
        break missingId;
      }

      return new ListitemItemListBinding((LinearLayout) rootView, imgVisual, tvName, tvItemId,
          txtPrice, actionChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
