/*
 * Wraps the switch item layout: start and end icons, a content layout, a toggle, and title and
 * subtitle texts. bind reuses the root view as switchContainer, so that field and the private root
 * are the same RelativeLayout, and only six ids are searched. inflate builds the tree and passes
 * it to bind.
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
import androidx.appcompat.widget.SwitchCompat;

import com.aldatix.customer.TadalBrussels.R;

public final class SwitchItemBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final AppCompatImageView iconStart;
  @NonNull public final AppCompatImageView iconEnd;
  @NonNull public final RelativeLayout switchContainer;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final SwitchCompat toggle;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final AppCompatTextView subtitleText;

  private SwitchItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iconStart,
      @NonNull AppCompatImageView iconEnd, @NonNull RelativeLayout switchContainer,
      @NonNull LinearLayout contentLayout, @NonNull SwitchCompat toggle,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.switchContainer = switchContainer;
    this.contentLayout = contentLayout;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * A true attachToParent needs a non-null parent, since the item is added with addView after a
   * detached inflate.
   */
  @NonNull public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.switch_item;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  @NonNull public static SwitchItemBinding bind(@NonNull View view) {
    int id;
    // Each lookup sets id first, so the throw reports whichever of iconStart, iconEnd,
    // contentLayout, toggle, titleText or subtitleText is missing first, in that order.
    missingId: {
      id = R.id.iconStart;
      AppCompatImageView iconStart = view.findViewById(id);
      if (iconStart == null) break missingId;
      
      id = R.id.iconEnd;
      AppCompatImageView iconEnd = view.findViewById(id);
      if (iconEnd == null) break missingId;
      
      // The cast comes before the remaining lookups. A root that is not a RelativeLayout therefore
      // throws a ClassCastException even when contentLayout or a later view is also missing.
      RelativeLayout switchContainer = (RelativeLayout) view;
      id = R.id.contentLayout;
      LinearLayout contentLayout = view.findViewById(id);
      if (contentLayout == null) break missingId;
      
      id = R.id.toggle;
      SwitchCompat toggle = view.findViewById(id);
      if (toggle == null) break missingId;
      
      id = R.id.titleText;
      AppCompatTextView titleText = view.findViewById(id);
      if (titleText == null) break missingId;
      
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = view.findViewById(id);
      if (subtitleText == null) break missingId;
      
      // switchContainer is passed twice, once as the private root and once as the public field of
      // the same name.
      return new SwitchItemBinding(switchContainer, iconStart, iconEnd, switchContainer, contentLayout, toggle, titleText, subtitleText);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
