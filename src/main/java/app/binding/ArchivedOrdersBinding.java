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

/**
 * Typed references into activity_archived_orders. The root RelativeLayout is stored twice: as
 * rootView behind getRoot and as the public rootLayout.
 */
public final class ArchivedOrdersBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final HeaderFilterLayout listHeaderLayout;
    @NonNull
    public final RecyclerView listView;

    private ArchivedOrdersBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull HeaderFilterLayout headerFilterLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.rootLayout = relativeLayout2;
        this.listHeaderLayout = headerFilterLayout;
        this.listView = recyclerView;
    }

    @NonNull
    public static ArchivedOrdersBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException before the missing-view checks.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.listHeaderLayout;
        HeaderFilterLayout headerFilterLayout = (HeaderFilterLayout) ViewBindings.findChildViewById(view,
                R.id.listHeaderLayout);
        if (headerFilterLayout != null) {
            id = R.id.listView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listView);
            if (recyclerView != null) {
                // The same root instance fills both rootView and rootLayout.
                return new ArchivedOrdersBinding(relativeLayout, relativeLayout, headerFilterLayout,
                        recyclerView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ArchivedOrdersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ArchivedOrdersBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent. It still lets the parent supply layout params. When attachToParent is true,
        // viewGroup must be non-null or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_archived_orders, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final RelativeLayout rootView;
}
