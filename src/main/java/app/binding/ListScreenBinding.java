/*
 * Binds a list screen with a ConstraintLayout root: an action layout, a header filter, a
 * RecyclerView inside a SwipeRefreshLayout, and a no-result component. bind checks the five ids in
 * a fixed order and builds the holder only after all are found. Otherwise it throws an exception
 * naming the first missing one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.views.HeaderFilterLayout;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdfActionLayout edfActionLayout;

  @NonNull
  public final EdfComponentContentNoResult layoutInfo;

  /**
   * HeaderFilterLayout and EdfActionLayout are custom classes; bind only confirms that views of
   * these types sit under the expected ids.
   */
  @NonNull
  public final HeaderFilterLayout listHeaderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private constructor; its values come only from bind, already checked against null.
   */
  private ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdfActionLayout edfActionLayout, @NonNull EdfComponentContentNoResult layoutInfo,
      @NonNull HeaderFilterLayout listHeaderLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.edfActionLayout = edfActionLayout;
    this.layoutInfo = layoutInfo;
    this.listHeaderLayout = listHeaderLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a break fires it still equals the one that came
    // back null, for example R.id.recyclerView if the list is missing.
    int id;
    missingId: {
      id = R.id.edfActionLayout;
      EdfActionLayout edfActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (edfActionLayout == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      EdfComponentContentNoResult layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.listHeaderLayout;
      HeaderFilterLayout listHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout, with
      // every child present, fails here with ClassCastException.
      return new ListScreenBinding((ConstraintLayout) rootView, edfActionLayout, layoutInfo,
          listHeaderLayout, recyclerView, swipeRefreshLayout);
    }
    // The resource name gives the readable package:id/name form instead of the raw integer, which
    // is what makes the thrown message usable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
