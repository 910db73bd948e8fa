/*
 * Wraps the image text row layout with one icon and one text view; inflate builds the tree, and
 * bind finds both children before constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.TadalBrussels.R;

public final class ImageTextRowBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final AppCompatImageView iconView;
  @NonNull public final AppCompatTextView textView;

  private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  /**
   * attachToParent true requires a non-null parent, since the row is added to it with addView
   * after a detached inflate.
   */
  @NonNull public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.image_text_row;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
   * Reads R.id.iconStart and R.id.subtitleText, the same ids SwitchItemBinding reads, so
   * renaming either touches both. The root must be a LinearLayout.
   */
  @NonNull public static ImageTextRowBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iconStart;
      AppCompatImageView iconView = view.findViewById(id);
      // A missing iconStart breaks out at once, so the message names it even if subtitleText is
      // missing too.
      if (iconView == null) break missingId;
      
      id = R.id.subtitleText;
      AppCompatTextView textView = view.findViewById(id);
      if (textView == null) break missingId;
      
      // The field textView holds the view found under subtitleText, so code that reads textView
      // gets that subtitle view.
      return new ImageTextRowBinding((LinearLayout) view, iconView, textView);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
