/*
 * Binds the sales line detail layout, a ConstraintLayout root holding a click area, a scroll view
 * and an embedded dialog box. inflate inflates the layout without attaching it and passes the root
 * to bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one missing. The dialog box is not kept as a raw view but wrapped in a BasketLineDetailBinding,
 * so its inner views are reached through dialogBox.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldatix.customer.TadalBrussels.R;

import androidx.viewbinding.ViewBindings;

public final class SalesLineDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  /**
   * Wrapper around the dialog box view, made by passing that view to BasketLineDetailBinding.bind
   * inside this class's bind.
   */
  @NonNull
  public final BasketLineDetailBinding dialogBox;

  @NonNull
  public final ScrollView scrollView2;

  private SalesLineDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View clickArea,
      @NonNull BasketLineDetailBinding dialogBox, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.dialogBox = dialogBox;
    this.scrollView2 = scrollView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root is what bind receives. The manual addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_new_sales_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesLineDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.dialogBox;
      // The dialog box is fetched as a plain View and null-checked before wrapping, so
      // BasketLineDetailBinding.bind is never given null from here. If the box is absent, the
      // error names the dialogBox id with this class's message.
      View dialogBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogBox == null) {
        break missingId;
      }
      BasketLineDetailBinding binding_dialogBox = BasketLineDetailBinding.bind(dialogBox);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SalesLineDetailBinding((ConstraintLayout) rootView, clickArea, binding_dialogBox,
          scrollView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
