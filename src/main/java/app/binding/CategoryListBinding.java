/*
 * Binds a screen with a CoordinatorLayout root: a filter row, a no-result component, a progress
 * bar, the item list, a banner view and a top divider. bind checks the seven ids in declaration
 * order and stops at the first one that is absent. Two of the found views, filterButton and
 * topDivider, are passed to FilterChipsBinding and SimpleLinearBinding so their inner views are
 * resolved as well. The private constructor is called only after all seven lookups succeed, so
 * every field is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import androidx.viewbinding.ViewBindings;

public final class CategoryListBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The same object as rootView: bind fills both from the one cast root, so the root is public
     * through this field while rootView stays private.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Holds the nested binding for the filter layout, not the View itself; reach its children
     * through this object.
     */
    @NonNull
    public final FilterChipsBinding filterButton;

    @NonNull
    public final LinearLayout layoutCategoryFilter;

    @NonNull
    public final EdfComponentContentNoResult layoutInfo;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvItems;

    /**
     * Typed as a plain View because bind asks for no subclass at this id, so any widget under that
     * id is accepted.
     */
    @NonNull
    public final View specialBanner;

    @NonNull
    public final SimpleLinearBinding topDivider;

    private CategoryListBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout,
                                @NonNull FilterChipsBinding filterButton, @NonNull LinearLayout layoutCategoryFilter,
                                @NonNull EdfComponentContentNoResult layoutInfo,
                                @NonNull ProgressBar progress, @NonNull RecyclerView rvItems,
                                @NonNull View specialBanner, @NonNull SimpleLinearBinding topDivider) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.filterButton = filterButton;
        this.layoutCategoryFilter = layoutCategoryFilter;
        this.layoutInfo = layoutInfo;
        this.progress = progress;
        this.rvItems = rvItems;
        this.specialBanner = specialBanner;
        this.topDivider = topDivider;
    }

    @NonNull
    public static CategoryListBinding bind(@NonNull View rootView) {
        // This cast comes before any lookup, so a root that is not a CoordinatorLayout throws
        // ClassCastException even when child views are also missing.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

        int id;
        missingId: {
            id = R.id.filterButton;
            View filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }
            // Runs straight after its own lookup, so anything FilterChipsBinding.bind throws
            // leaves the remaining six ids unchecked.
            FilterChipsBinding binding_filterButton = FilterChipsBinding.bind(filterButton);

            id = R.id.layoutCategoryFilter;
            LinearLayout layoutCategoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryFilter == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            EdfComponentContentNoResult layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.specialBanner;
            View specialBanner = ViewBindings.findChildViewById(rootView, id);
            if (specialBanner == null) {
                break missingId;
            }

            id = R.id.topDivider;
            // Looked up as a plain View and then wrapped by SimpleLinearBinding below, the same
            // way ListCardBinding handles its topDivider.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            SimpleLinearBinding binding_topDivider = SimpleLinearBinding.bind(topDivider);

            return new CategoryListBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    binding_filterButton, layoutCategoryFilter, layoutInfo, progress, rvItems,
                    specialBanner, binding_topDivider);
        }
        // Reached only through a break, with id holding the first absent view. For example, if
        // both progress and rvItems are missing, the message names only progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
