/*
 * Wraps an already inflated view tree in one object, with a typed, final field for each of its
 * nine views found by id plus the root. There is no inflate method here, so the caller inflates
 * the layout and passes its root to bind. Lookups run in a fixed order and stop at the first id
 * not found, which is named in a NullPointerException. A binding is returned only when every view
 * was found.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;

public final class FilterChipsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipLayout;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final LinearLayout layoutChip;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final HorizontalScrollView svChip;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, and called only from bind after each lookup returned a view, so every field matches
   * its non-null annotation.
   */
  private FilterChipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chipLayout,
      @NonNull RelativeLayout filterLayout, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgRight, @NonNull LinearLayout layoutChip,
      @NonNull LinearLayout secondLayout, @NonNull HorizontalScrollView svChip,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.chipLayout = chipLayout;
    this.filterLayout = filterLayout;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutChip = layoutChip;
    this.secondLayout = secondLayout;
    this.svChip = svChip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The first lookup; if it fails, id already holds chipLayout's id and nothing else is
      // searched.
      id = R.id.chipLayout;
      LinearLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layoutChip;
      LinearLayout layoutChip = ViewBindings.findChildViewById(rootView, id);
      if (layoutChip == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // If svChip is absent, bind breaks here with id set to svChip's id, and tvSubtitle and
      // tvTitle are never looked up.
      id = R.id.svChip;
      HorizontalScrollView svChip = ViewBindings.findChildViewById(rootView, id);
      if (svChip == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes only after all lookups pass, so a missing view is reported before a root of
      // the wrong type raises ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FilterChipsBinding((LinearLayout) rootView, chipLayout, filterLayout, imgLeft,
          imgRight, layoutChip, secondLayout, svChip, tvSubtitle, tvTitle, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
