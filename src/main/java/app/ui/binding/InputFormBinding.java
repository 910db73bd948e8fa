/*
 * Wraps the input form layout, holding an action button, an input field, an icon, two side
 * layouts, a single-line layout and a label. inflate creates the tree and defers to bind. bind
 * searches seven ids under the root and builds the binding only when all of them are found. Each
 * field type must match the view class in the layout, or the assignment from findViewById's
 * generic result fails with a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;

import com.aldatix.customer.TadalBrussels.R;

public final class InputFormBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button actionButton;
  @NonNull public final EdfInputWithoutLabel inputField;
  @NonNull public final AppCompatImageView iconView;
  @NonNull public final LinearLayout leadingLayout;
  @NonNull public final LinearLayout trailingLayout;
  @NonNull public final EdfSingleLineLayout lineLayout;
  @NonNull public final AppCompatTextView labelText;

  /**
   * Called only from bind, once all seven children and the root have been resolved, so each field
   * is set to a non-null view.
   */
  private InputFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull EdfInputWithoutLabel inputField, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout leadingLayout, @NonNull LinearLayout trailingLayout,
      @NonNull EdfSingleLineLayout lineLayout, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.iconView = iconView;
    this.leadingLayout = leadingLayout;
    this.trailingLayout = trailingLayout;
    this.lineLayout = lineLayout;
    this.labelText = labelText;
  }

  /**
   * With attachToParent true, parent must be non-null; the detached inflate still uses parent for
   * the root's layout params.
   */
  @NonNull public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.input_form;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  @NonNull public static InputFormBinding bind(@NonNull View view) {
    int id;
    // The search order is action button, input field, icon, leading, trailing, line layout, label.
    // If both the icon and the label are absent, the message names the icon, because it is
    // searched first.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = view.findViewById(id);
      if (actionButton == null) break missingId;

      id = R.id.inputField;
      EdfInputWithoutLabel inputField = view.findViewById(id);
      if (inputField == null) break missingId;

      id = R.id.iconView;
      AppCompatImageView iconView = view.findViewById(id);
      if (iconView == null) break missingId;

      id = R.id.leadingLayout;
      LinearLayout leadingLayout = view.findViewById(id);
      if (leadingLayout == null) break missingId;

      id = R.id.trailingLayout;
      LinearLayout trailingLayout = view.findViewById(id);
      if (trailingLayout == null) break missingId;

      id = R.id.lineLayout;
      EdfSingleLineLayout lineLayout = view.findViewById(id);
      if (lineLayout == null) break missingId;

      id = R.id.labelText;
      AppCompatTextView labelText = view.findViewById(id);
      if (labelText == null) break missingId;

      // The root must be a LinearLayout for this cast to succeed.
      return new InputFormBinding((LinearLayout) view, actionButton, inputField, iconView, leadingLayout, trailingLayout, lineLayout, labelText);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
