package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.dialogs.SelectionListView;
import com.aldatix.libraries.ui.components.dialogs.SelectionRadioView;

/**
 * Binding for selection_dialog (SelectionDialogView).
 */
public final class SelectionDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView negativeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final SelectionListView selectionListView;

  @NonNull
  public final SelectionRadioView selectionRadioView;

  @NonNull
  public final AppCompatButton positiveButton;

  private SelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout,
      @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView negativeButton,
      @NonNull View divider,
      @NonNull SelectionListView selectionListView,
      @NonNull SelectionRadioView selectionRadioView,
      @NonNull AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleTextView = titleTextView;
    this.negativeButton = negativeButton;
    this.divider = divider;
    this.selectionListView = selectionListView;
    this.selectionRadioView = selectionRadioView;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatImageView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selectionListView;
      SelectionListView selectionListView = ViewBindings.findChildViewById(rootView, id);
      if (selectionListView == null) {
        break missingId;
      }

      id = R.id.selectionRadioView;
      SelectionRadioView selectionRadioView = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadioView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new SelectionDialogBinding((LinearLayout) rootView, headerLayout, titleTextView, negativeButton, divider, selectionListView, selectionRadioView, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
