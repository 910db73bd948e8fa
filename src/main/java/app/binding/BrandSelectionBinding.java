/*
 * Binds the brand selection layout's views to typed final fields. inflate builds the tree and
 * passes it to bind, which looks up each required child in a fixed order. bind throws naming the
 * first missing id; otherwise it calls the private constructor. The child under R.id.topDivider is
 * wrapped in a SimpleLinearBinding rather than kept as a view, and the root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;

// View binding for R.layout.fragment_brand_selection
public final class BrandSelectionBinding {
	@NonNull
	public final Button btnApply;

	@NonNull
	public final Button btnRemoveAll;

	@NonNull
	public final LinearLayout layoutBottom;

	@NonNull
	public final RecyclerView rvBrandSelection;

	/**
	 * Built by bind from the view with id R.id.topDivider, so the field name and layout id differ.
	 */
	@NonNull
	public final SimpleLinearBinding topDividerBinding;

	@NonNull
	private final ConstraintLayout root;

	private BrandSelectionBinding(
			@NonNull ConstraintLayout root,
			@NonNull Button btnApply,
			@NonNull Button btnRemoveAll,
			@NonNull LinearLayout layoutBottom,
			@NonNull RecyclerView rvBrandSelection,
			@NonNull SimpleLinearBinding topDividerBinding
	) {
		this.root = root;
		this.btnApply = btnApply;
		this.btnRemoveAll = btnRemoveAll;
		this.layoutBottom = layoutBottom;
		this.rvBrandSelection = rvBrandSelection;
		this.topDividerBinding = topDividerBinding;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static BrandSelectionBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Passes false and attaches separately below, so the returned view is this layout's root.
		// parent must be non-null when attachToParent is true.
		View view = inflater.inflate(R.layout.fragment_brand_selection, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@NonNull
	public static BrandSelectionBinding bind(@NonNull View view) {
		int id;
		// Any failed check breaks here and skips the return. id then still holds the lookup that
		// failed, which names the missing view in the message.
		missingId: {
			id = R.id.btnApply;
			Button btnApply = ViewBindings.findChildViewById(view, id);
			if (btnApply == null) break missingId;

			id = R.id.btnRemoveAll;
			Button btnRemoveAll = ViewBindings.findChildViewById(view, id);
			if (btnRemoveAll == null) break missingId;

			id = R.id.layoutBottom;
			LinearLayout layoutBottom = ViewBindings.findChildViewById(view, id);
			if (layoutBottom == null) break missingId;

			id = R.id.rvBrandSelection;
			RecyclerView rvBrandSelection = ViewBindings.findChildViewById(view, id);
			if (rvBrandSelection == null) break missingId;

			id = R.id.topDivider;
			View topDivider = ViewBindings.findChildViewById(view, id);
			if (topDivider == null) break missingId;
			SimpleLinearBinding topDividerBinding = SimpleLinearBinding.bind(topDivider);

			// Reached only after all lookups succeed. The cast throws ClassCastException if the
			// bound view is not a ConstraintLayout.
			return new BrandSelectionBinding((ConstraintLayout) view, btnApply, btnRemoveAll,
					layoutBottom, rvBrandSelection, topDividerBinding);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
