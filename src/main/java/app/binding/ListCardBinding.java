/*
 * Binds a card under a ConstraintLayout root: a breadcrumb text view, a RecyclerView list, a
 * show-all button with its own container layout, and an included top divider. bind resolves the
 * five ids in order and wraps the divider view with SimpleLinearBinding as soon as it is found. It
 * throws on the first id it cannot find and otherwise returns a fully populated holder.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.TadalBrussels.R;
import androidx.viewbinding.ViewBindings;

public final class ListCardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final Button btnShowAll;

    @NonNull
    public final RecyclerView listViewForCard;

    /**
     * Nested binding for the included divider; its inner views come from SimpleLinearBinding, not
     * from this class.
     */
    @NonNull
    public final SimpleLinearBinding topDivider;

    @NonNull
    public final AppCompatTextView tvBreadCrumb;

    private ListCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLayout,
                            @NonNull Button btnShowAll, @NonNull RecyclerView listViewForCard,
                            @NonNull SimpleLinearBinding topDivider, @NonNull AppCompatTextView tvBreadCrumb) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.btnShowAll = btnShowAll;
        this.listViewForCard = listViewForCard;
        this.topDivider = topDivider;
        this.tvBreadCrumb = tvBreadCrumb;
    }

    @NonNull
    public static ListCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnLayout;
            // The button container is checked before the button, so if both are missing, only
            // btnLayout is reported.
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btnShowAll;
            Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
            if (btnShowAll == null) {
                break missingId;
            }

            id = R.id.listViewForCard;
            RecyclerView listViewForCard = ViewBindings.findChildViewById(rootView, id);
            if (listViewForCard == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            // Called before tvBreadCrumb is looked up, so if SimpleLinearBinding.bind rejects the
            // divider, binding stops before the breadcrumb is checked.
            SimpleLinearBinding binding_topDivider = SimpleLinearBinding.bind(topDivider);

            id = R.id.tvBreadCrumb;
            AppCompatTextView tvBreadCrumb = ViewBindings.findChildViewById(rootView, id);
            if (tvBreadCrumb == null) {
                break missingId;
            }

            // Reached only when none of the five lookups was null; the root cast to
            // ConstraintLayout happens here, last.
            return new ListCardBinding((ConstraintLayout) rootView, btnLayout, btnShowAll,
                    listViewForCard, binding_topDivider, tvBreadCrumb);
        }
        // For example, a layout lacking btnShowAll gives a message ending in :id/btnShowAll, while
        // btnLayout, checked earlier, was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
