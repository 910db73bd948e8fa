/*
 * Looks up four required child views under a ConstraintLayout root and keeps them in final fields:
 * an app bar, a no-result component, a RecyclerView and a SwipeRefreshLayout. The static bind
 * method is the only way to get an instance. It checks each id in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws an exception naming the first id it
 * could not find, so an instance never holds a null view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.views.EdafAppBar;
import androidx.viewbinding.ViewBindings;

public final class AppBarListBinding {
    /**
     * Kept as the ConstraintLayout given to bind; the cast in bind guarantees this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EdafAppBar appBar;

    @NonNull
    public final EdfComponentContentNoResult edfNoResult;

    @NonNull
    public final RecyclerView rView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private AppBarListBinding(@NonNull ConstraintLayout rootView, @NonNull EdafAppBar appBar,
                              @NonNull EdfComponentContentNoResult edfNoResult,
                              @NonNull RecyclerView rView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.edfNoResult = edfNoResult;
        this.rView = rView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static AppBarListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.appBar;
            EdafAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.edfNoResult;
            EdfComponentContentNoResult edfNoResult = ViewBindings.findChildViewById(rootView, id);
            if (edfNoResult == null) {
                break missingId;
            }

            id = R.id.rView;
            RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
            if (rView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root of another type fails
            // with ClassCastException, not with the missing-view exception.
            return new AppBarListBinding((ConstraintLayout) rootView, appBar, edfNoResult, rView,
                    swipeRefreshLayout);
        }
        // getResourceName turns the int into its package:id/name form, so a missing list ends the
        // message with :id/rView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
