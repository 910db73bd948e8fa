/*
 * Wraps the basket fragment layout so callers get typed references to its views instead of looking
 * each one up. inflate builds the layout and hands it to bind, which finds the required children
 * by id and throws an exception naming the first one that is absent. Otherwise it stores them with
 * the root in an immutable holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;

public final class BasketFragmentBinding {
  @NonNull
  private final View rootView;

  /**
   * Filled from the view with id amountView, not from an id that matches this field's name.
   */
  @NonNull
  public final EdfActionLayout actionLayout;

  /**
   * This is the same object as the root view, because bind passes rootView for both arguments.
   */
  @NonNull
  public final View containerView;

  @NonNull
  public final EdfComponentContentNoResult noResultView;

  @NonNull
  public final RecyclerView recyclerView;

  private BasketFragmentBinding(@NonNull View rootView, @NonNull EdfActionLayout actionLayout,
      @NonNull View containerView, @NonNull EdfComponentContentNoResult noResultView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.containerView = containerView;
    this.noResultView = noResultView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so when attachToParent is true the
    // parent must be non-null for addView.
    View view = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BasketFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup jumps out of this labeled block to the error path, so only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.amountView;
      EdfActionLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.noResult;
      EdfComponentContentNoResult noResultView = ViewBindings.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BasketFragmentBinding(rootView, actionLayout, rootView, noResultView,
          recyclerView);
    }
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
