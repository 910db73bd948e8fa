/*
 * Gives typed access to the app bar and fragment container of R.layout.activity_sort_filter_main.
 * The inflate overloads build the tree and call bind, which requires both views and throws a
 * NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.views.EdafAppBar;

import androidx.viewbinding.ViewBindings;

public final class SortFilterMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EdafAppBar appBar;

  /**
   * The root itself, the same object as rootView and getRoot(); it is assigned from a cast, not a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private SortFilterMainBinding(@NonNull RelativeLayout rootView, @NonNull EdafAppBar appBar,
      @NonNull RelativeLayout root, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.root = root;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; the root is added by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sort_filter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      EdafAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after appBar was found and before nav_host_fragment is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new SortFilterMainBinding((RelativeLayout) rootView, appBar, root, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
