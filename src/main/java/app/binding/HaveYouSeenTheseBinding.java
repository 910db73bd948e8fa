/*
 * Binds the layout that holds an app bar, an animation frame and a fragment container under a
 * RelativeLayout root. The inflate overloads load the layout and pass the root to bind, which
 * looks up the three child views by id. The root itself is exposed twice, through getRoot and
 * mainLayout, which refer to the same object. A missing child makes bind throw a
 * NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.views.EdafAppBar;

public final class HaveYouSeenTheseBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout animFrame;

    @NonNull
    public final EdafAppBar appBar;

    /**
     * Same object as the root; bind takes it from rootView rather than finding it by id.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private HaveYouSeenTheseBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout animFrame,
            @NonNull EdafAppBar appBar,
            @NonNull RelativeLayout mainLayout,
            @NonNull FragmentContainerView navHostFragment
    ) {
        this.rootView = rootView;
        this.animFrame = animFrame;
        this.appBar = appBar;
        this.mainLayout = mainLayout;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HaveYouSeenTheseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HaveYouSeenTheseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately so the root, not
        // the parent, is returned.
        View rootView = inflater.inflate(R.layout.activity_have_you_seen_these, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static HaveYouSeenTheseBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view.
        int id = R.id.animFrame;
        missingId: {
            FrameLayout animFrame = ViewBindings.findChildViewById(rootView, id);
            if (animFrame == null) {
                break missingId;
            }

            id = R.id.appBar;
            EdafAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root itself is used here without a lookup, since findChildViewById only searches
            // below the root. This step therefore can never break out and leaves id unchanged.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new HaveYouSeenTheseBinding((RelativeLayout) rootView, animFrame, appBar, mainLayout, navHostFragment);
        }

        // Reached only through a break, with id still set to the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
