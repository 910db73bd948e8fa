/*
 * Wraps the image text card layout: an image, an icon, and a title and subtitle pair. bind finds
 * four ids and reuses the root view itself as contentContainer. That field and the private root
 * therefore always point to the same RelativeLayout. No id is searched for the container, so a
 * missing child never concerns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.TadalBrussels.R;

public final class ImageTextCardBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final ImageView imageView;
  @NonNull public final AppCompatImageView iconView;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final AppCompatTextView subtitleText;
  @NonNull public final RelativeLayout contentContainer;

  private ImageTextCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull RelativeLayout contentContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
  }

  /**
   * A true attachToParent with a null parent fails at addView; false returns a detached view whose
   * layout params came from parent.
   */
  @NonNull public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.image_text_card;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  @NonNull public static ImageTextCardBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookups go in the order image, icon, title, subtitle, and the first null leaves id on that
      // resource for the exception message.
      id = R.id.imageView;
      ImageView imageView = view.findViewById(id);
      if (imageView == null) break missingId;
      
      id = R.id.cardIcon;
      AppCompatImageView iconView = view.findViewById(id);
      if (iconView == null) break missingId;
      
      // subtitleText below uses R.id.subtitleText, shared with SwitchItemBinding and
      // ImageTextRowBinding.
      id = R.id.cardTitleText;
      AppCompatTextView titleText = view.findViewById(id);
      if (titleText == null) break missingId;
      
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = view.findViewById(id);
      if (subtitleText == null) break missingId;
      
      // The root is cast only after all four lookups pass, so a root that is not a RelativeLayout
      // throws a ClassCastException here, not the missing-view exception.
      RelativeLayout contentContainer = (RelativeLayout) view;
      return new ImageTextCardBinding(contentContainer, imageView, iconView, titleText, subtitleText, contentContainer);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
