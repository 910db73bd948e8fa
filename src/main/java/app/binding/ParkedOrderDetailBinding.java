/*
 * Wraps an already inflated ConstraintLayout for a refreshable order list that also has an order
 * amount area and a no-result view. Only bind is offered, so the caller inflates the layout and
 * passes its root in. bind casts the root, finds the four child views by id in a fixed order, and
 * throws a NullPointerException naming the first id that is absent.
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

public final class ParkedOrderDetailBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EdfComponentContentNoResult noResult;

    @NonNull
    public final EdfActionLayout orderAmountDetails;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ParkedOrderDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull EdfComponentContentNoResult noResult,
            @NonNull EdfActionLayout orderAmountDetails,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.container = container;
        this.noResult = noResult;
        this.orderAmountDetails = orderAmountDetails;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ParkedOrderDetailBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before the missing-view check. container and the private rootView end
        // up as the same object.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // id is reassigned before each lookup, so after a break it still names the view that was
        // not found. For example, if noResult and orderAmountDetails are found but recyclerView is
        // not, the message names recyclerView.
        int id = R.id.noResult;
        missingId: {
            EdfComponentContentNoResult noResult = ViewBindings.findChildViewById(rootView, id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.orderAmountDetails;
            EdfActionLayout orderAmountDetails = ViewBindings.findChildViewById(rootView, id);
            if (orderAmountDetails == null) {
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

            // Reached only when every lookup succeeded; the second cast repeats the first and
            // yields the same instance as container.
            return new ParkedOrderDetailBinding((ConstraintLayout) rootView, container, noResult, orderAmountDetails, recyclerView, swipeRefreshLayout);
        }

        // getResourceName turns the numeric id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
