/*
 * Gives typed access to the six required views of R.layout.activity_new_sync, whose root is a
 * RelativeLayout holding, among others, an animation view, a progress bar, a percentage text and a
 * title. inflate builds the tree, optionally adds it to parent, and passes its root to bind. bind
 * looks up each child below the root and only then constructs the binding. Lookups stop at the
 * first absent child, which is reported in a NullPointerException instead of returning a partial
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.views.TranslatableTextView;

public final class SyncProgressBinding {
  /**
   * Exposed only via getRoot; comes from the View given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TranslatableTextView titleTextView;

  private SyncProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout panel,
      @NonNull TextView percentageTextView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TranslatableTextView titleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.panel = panel;
    this.percentageTextView = percentageTextView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned View is the layout's root rather than parent,
    // which bind needs for its cast; attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_new_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // When the break is taken, id is the first missing child in the order animation_view, panel,
    // percentageTextView, progressBar, scrollView, titleTextView; e.g. a missing panel yields a
    // message ending in id/panel even if later views are also absent.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TranslatableTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all six children are found, so a root of the
      // wrong type that also lacks a child fails with the missing-view error first.
      return new SyncProgressBinding((RelativeLayout) rootView, animationView, panel,
          percentageTextView, progressBar, scrollView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
