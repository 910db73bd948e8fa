/*
 * Inflates or wraps the button grid layout and holds typed references to its two buttons, their
 * container and four text views. Callers use inflate to build a new view tree, or bind to wrap an
 * existing one. inflate always ends by calling bind, so both paths run the same lookups and casts.
 * Every lookup must succeed before an instance exists, so each public field is non-null once
 * construction returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldatix.customer.TadalBrussels.R;

public final class ButtonGridBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final Button firstButton;
  @NonNull public final Button secondButton;
  @NonNull public final RelativeLayout buttonContainer;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final AppCompatTextView subtitleText;
  @NonNull public final AppCompatTextView valueText;
  @NonNull public final AppCompatTextView footerText;

  /**
   * Only bind calls this, after every view has been found; it stores the references with no
   * further checks.
   */
  private ButtonGridBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull RelativeLayout buttonContainer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  /**
   * The layout is inflated with attach false, so the parent only supplies the root's layout
   * params; the view is then added by hand when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.button_grid;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
   * Lookups run in field order. The first one that returns null breaks to the throw with id still
   * holding that resource, so the message names the view that failed: a missing second button
   * reports secondButton's resource name even though firstButton was found.
   */
  @NonNull public static ButtonGridBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.firstButton;
      Button firstButton = view.findViewById(id);
      if (firstButton == null) break missingId;

      id = R.id.secondButton;
      Button secondButton = view.findViewById(id);
      if (secondButton == null) break missingId;

      id = R.id.buttonContainer;
      RelativeLayout buttonContainer = view.findViewById(id);
      if (buttonContainer == null) break missingId;

      // titleText and subtitleText read R.id.headerText and R.id.detailText. Renaming those ids
      // must be done here, not under the field names.
      id = R.id.headerText;
      AppCompatTextView titleText = view.findViewById(id);
      if (titleText == null) break missingId;

      id = R.id.detailText;
      AppCompatTextView subtitleText = view.findViewById(id);
      if (subtitleText == null) break missingId;

      id = R.id.valueText;
      AppCompatTextView valueText = view.findViewById(id);
      if (valueText == null) break missingId;

      id = R.id.footerText;
      AppCompatTextView footerText = view.findViewById(id);
      if (footerText == null) break missingId;

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ButtonGridBinding((ConstraintLayout) view, firstButton, secondButton, buttonContainer, titleText, subtitleText, valueText, footerText);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
