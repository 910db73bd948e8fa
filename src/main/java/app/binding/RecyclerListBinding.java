/*
 * Wraps an already inflated ConstraintLayout that holds a refreshable RecyclerView list and a
 * no-result view. bind casts the root, finds the three children by id in a fixed order, and either
 * returns the binding or throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;

public final class RecyclerListBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EdfComponentContentNoResult noResult;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull EdfComponentContentNoResult noResult,
            @NonNull RecyclerView listView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.container = container;
        this.noResult = noResult;
        this.listView = listView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException before any
        // lookup; container is the root itself.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // The noResult field is filled from the layoutInfo id, so an absent no-result view is
        // reported under layoutInfo.
        int id = R.id.layoutInfo;
        missingId: {
            EdfComponentContentNoResult noResult = ViewBindings.findChildViewById(rootView, id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed.
            return new RecyclerListBinding((ConstraintLayout) rootView, container, noResult, listView, swipeRefreshLayout);
        }

        // Only reached through a break, carrying the id of the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
