/*
 * Binds the views of the activity_archived_orders layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up the header and the list beneath that root and
 * throws if either is absent. The root must be a RelativeLayout and is exposed twice, as
 * rootLayout and through getRoot. Every field is final and set once, so a binding stays tied to
 * the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.views.HeaderFilterLayout;

public final class ArchivedOrdersBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final HeaderFilterLayout listHeaderLayout;
    @NonNull
    public final RecyclerView listView;

    private ArchivedOrdersBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootLayout,
            @NonNull HeaderFilterLayout listHeaderLayout,
            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.listHeaderLayout = listHeaderLayout;
        this.listView = listView;
    }

    @NonNull
    public static ArchivedOrdersBinding bind(@NonNull View view) {
        // Throws ClassCastException before any lookup if the given root is not a RelativeLayout.
        RelativeLayout rootView = (RelativeLayout) view;
        // id always holds the ID being looked up, so the exception below names the first view not
        // found, checked header first, then list.
        int id = R.id.listHeaderLayout;
        HeaderFilterLayout listHeaderLayout = ViewBindings.findChildViewById(view,
                R.id.listHeaderLayout);
        if (listHeaderLayout != null) {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(view, R.id.listView);
            if (listView != null) {
                return new ArchivedOrdersBinding(rootView, rootView, listHeaderLayout,
                        listView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ArchivedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
        // result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArchivedOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent. It still lets the parent supply layout params. When attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_archived_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true the root is added before bind runs, so a failed bind leaves
        // it already attached to parent.
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final RelativeLayout rootView;
}
