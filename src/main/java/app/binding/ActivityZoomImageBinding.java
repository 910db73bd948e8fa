/*
 * Binds the views of the activity_zoom_image layout into one object. inflate builds the tree from
 * that layout and passes its root to bind. bind finds the close image, the container, the tab
 * indicator and the pager by id and keeps them in final public fields. bind can also take a tree
 * that was inflated elsewhere. A missing view stops bind with a NullPointerException, so a
 * returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldatix.customer.TadalBrussels.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityZoomImageBinding {
  /**
   * The root handed to bind; rootLayout holds this same object under a public name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound to the viewPagerVisuals id, not to an id matching the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityZoomImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
      @NonNull RelativeLayout container, @NonNull TabLayout indicatorTabLayout,
      @NonNull LinearLayout rootLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.indicatorTabLayout = indicatorTabLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, and
    // attaching is done by hand afterwards. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      // The root is its own rootLayout. This cast runs before the pager lookup, so a root of the
      // wrong type throws ClassCastException even if the pager is missing too.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.viewPagerVisuals;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityZoomImageBinding((LinearLayout) rootView, close, container,
          indicatorTabLayout, rootLayout, viewPager);
    }
    // Only reached by a break, so id holds the first id not found. For example, it is container
    // when close was found but container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
