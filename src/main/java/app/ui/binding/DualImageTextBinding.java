/*
 * Builds or wraps the dual image text layout and keeps references to two icon and text pairs plus
 * the container of the second pair. inflate creates the tree and hands it to bind. bind looks up
 * five ids under the given view and returns an instance only when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.TadalBrussels.R;

public final class DualImageTextBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final AppCompatImageView firstIcon;
  @NonNull public final AppCompatTextView firstText;
  @NonNull public final AppCompatImageView secondIcon;
  @NonNull public final AppCompatTextView secondText;
  @NonNull public final LinearLayout secondContainer;

  private DualImageTextBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatTextView secondText, @NonNull LinearLayout secondContainer) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
    this.secondContainer = secondContainer;
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is added with addView
   * after a detached inflate; the parent still shapes the root's layout params either way.
   */
  @NonNull public static DualImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.dual_image_text;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
   * The labeled block lets each failed lookup jump to a single throw. id is reassigned before each
   * search, so the exception reports the exact resource that is missing.
   */
  @NonNull public static DualImageTextBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.firstIcon;
      AppCompatImageView firstIcon = view.findViewById(id);
      if (firstIcon == null) break missingId;
      
      id = R.id.firstText;
      AppCompatTextView firstText = view.findViewById(id);
      if (firstText == null) break missingId;
      
      id = R.id.secondIcon;
      AppCompatImageView secondIcon = view.findViewById(id);
      if (secondIcon == null) break missingId;
      
      id = R.id.secondText;
      AppCompatTextView secondText = view.findViewById(id);
      if (secondText == null) break missingId;
      
      id = R.id.secondContainer;
      LinearLayout secondContainer = view.findViewById(id);
      if (secondContainer == null) break missingId;
      
      // The root must be a RelativeLayout, or this cast throws before the binding is built.
      return new DualImageTextBinding((RelativeLayout) view, firstIcon, firstText, secondIcon, secondText, secondContainer);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
