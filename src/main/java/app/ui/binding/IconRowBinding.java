/*
 * Wraps the icon row layout and exposes its icon and row container; inflate builds the tree, and
 * bind checks both ids before returning an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldatix.customer.TadalBrussels.R;

public final class IconRowBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final AppCompatImageView iconView;
  @NonNull public final LinearLayout rowContainer;

  private IconRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout rowContainer) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.rowContainer = rowContainer;
  }

  /**
   * When attachToParent is true, parent must not be null, since the inflated row is added to it
   * with addView.
   */
  @NonNull public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.icon_row;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  @NonNull public static IconRowBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The field is iconView but the id looked up is rowIcon, so a rename has to change this id,
      // not the field name.
      id = R.id.rowIcon;
      AppCompatImageView iconView = view.findViewById(id);
      if (iconView == null) break missingId;

      id = R.id.rowContainer;
      LinearLayout rowContainer = view.findViewById(id);

      if (rowContainer == null) break missingId;

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new IconRowBinding((LinearLayout) view, iconView, rowContainer);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
