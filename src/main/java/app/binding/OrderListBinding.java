/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for its four child views. bind
 * is the only way to create an instance: it casts the given root, looks up the four children
 * beneath it in order, and throws naming the first one that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;

public final class OrderListBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EdfComponentContentNoResult noResult;
    @NonNull
    public final EdfActionLayout orderAmountDetails;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private OrderListBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout rootLayout,
                             @NonNull EdfComponentContentNoResult noResult,
                             @NonNull EdfActionLayout orderAmountDetails,
                             @NonNull RecyclerView recyclerView,
                             @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.noResult = noResult;
        this.orderAmountDetails = orderAmountDetails;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root of another class fails with
        // ClassCastException even when every child is present.
        ConstraintLayout rootView = (ConstraintLayout) view;
        // Lookup order is noResult, orderAmountDetails, recyclerView, swipeRefreshLayout. id is
        // updated before each lookup so the exception names the current target.
        int id = R.id.noResult;
        EdfComponentContentNoResult noResult = ViewBindings.findChildViewById(
                view, R.id.noResult);
        if (noResult != null) {
            id = R.id.orderAmountDetails;
            EdfActionLayout orderAmountDetails = ViewBindings.findChildViewById(view,
                    R.id.orderAmountDetails);
            if (orderAmountDetails != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(
                            view, R.id.swipeRefreshLayout);
                    if (swipeRefreshLayout != null) {
                        // rootView is passed twice, so the public rootLayout and the private
                        // rootView refer to the same object.
                        return new OrderListBinding(rootView, rootView,
                                noResult, orderAmountDetails, recyclerView,
                                swipeRefreshLayout);
                    }
                }
            }
        }
        // For example, if recyclerView is not found, id equals R.id.recyclerView,
        // swipeRefreshLayout is never looked up, and the message ends with that resource's full
        // name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    private final ConstraintLayout rootView;
}
