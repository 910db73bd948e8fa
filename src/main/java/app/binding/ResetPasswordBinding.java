/*
 * Holds typed references to the views of the password-reset layout so callers reach them without
 * repeated lookups. Either inflate overload builds the tree from R.layout.activity_reset_password
 * and hands its root to bind. bind can also be called on a tree inflated elsewhere, and it finds
 * all nine required children before passing them to the private constructor. Every field is final
 * and set once, so a binding reflects the views present when it was made. If any child is absent,
 * no binding is returned and a NullPointerException names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

public final class ResetPasswordBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is cast from the View given to bind,
   * so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChangeLanguage;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSendResetCode;

  @NonNull
  public final EdfInputWithoutLabel edtUsername;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  @NonNull
  public final TranslatableTextView tvSetPassword;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final TranslatableTextView tvWelcome;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private ResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChangeLanguage, @NonNull ImageView btnClose,
      @NonNull Button btnSendResetCode, @NonNull EdfInputWithoutLabel edtUsername,
      @NonNull ImageView logo, @NonNull AppCompatTextView tvLanguageName,
      @NonNull TranslatableTextView tvSetPassword, @NonNull AppCompatTextView tvVersion,
      @NonNull TranslatableTextView tvWelcome) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnClose = btnClose;
    this.btnSendResetCode = btnSendResetCode;
    this.edtUsername = edtUsername;
    this.logo = logo;
    this.tvLanguageName = tvLanguageName;
    this.tvSetPassword = tvSetPassword;
    this.tvVersion = tvVersion;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so the view handed to bind
    // is always the layout's own root and never parent; parent here only supplies layout params,
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the child being searched,
    // so the code after the block knows which one failed; e.g. if btnClose is absent, id is
    // R.id.btnClose and the message ends with id/btnClose.
    missingId: {
      id = R.id.btnChangeLanguage;
      LinearLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSendResetCode;
      Button btnSendResetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendResetCode == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EdfInputWithoutLabel edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvSetPassword;
      TranslatableTextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TranslatableTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root cast throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new ResetPasswordBinding((LinearLayout) rootView, btnChangeLanguage, btnClose,
          btnSendResetCode, edtUsername, logo, tvLanguageName, tvSetPassword, tvVersion, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
