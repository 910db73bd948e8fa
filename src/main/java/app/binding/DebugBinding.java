/*
 * Binds the debug layout, whose root is a LinearLayout, to one button and two nested LinearLayouts
 * found by id. Both inflate overloads load the layout and pass the root to bind. bind resolves the
 * three views in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;

public final class DebugBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button archivedOrdersButton;

    @NonNull
    public final LinearLayout dbMaintenanceLayout;

    @NonNull
    public final LinearLayout dbObjectsLayout;

    private DebugBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button archivedOrdersButton,
            @NonNull LinearLayout dbMaintenanceLayout,
            @NonNull LinearLayout dbObjectsLayout
    ) {
        this.rootView = rootView;
        this.archivedOrdersButton = archivedOrdersButton;
        this.dbMaintenanceLayout = dbMaintenanceLayout;
        this.dbObjectsLayout = dbObjectsLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach false, so the call returns the
        // new root rather than the parent.
        View rootView = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DebugBinding bind(@NonNull View rootView) {
        // Because id is updated before each lookup, the thrown message names whichever of the
        // three ids was missing first in this order.
        int id = R.id.btnGoArchivedOrders;
        missingId: {
            Button archivedOrdersButton = ViewBindings.findChildViewById(rootView, id);
            if (archivedOrdersButton == null) {
                break missingId;
            }

            id = R.id.layoutDbMaintenanceOperations;
            LinearLayout dbMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (dbMaintenanceLayout == null) {
                break missingId;
            }

            id = R.id.layoutDbObjects;
            LinearLayout dbObjectsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dbObjectsLayout == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other root type fails with
            // ClassCastException.
            return new DebugBinding((LinearLayout) rootView, archivedOrdersButton, dbMaintenanceLayout, dbObjectsLayout);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
