/*
 * Holds typed references to the views of the login layout so callers do not have to look each one
 * up. A caller gets an instance from inflate, which inflates the layout without attaching it and
 * hands the root to bind, or calls bind directly on an already inflated root. bind resolves each
 * id in a fixed order and builds the instance only when every required view is found. Otherwise it
 * throws a NullPointerException naming the first missing id. All fields are final and set once by
 * the private constructor, so an instance always reflects the single view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class NewLoginBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. Its type is
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnChangeLanguage;

  @NonNull
  public final AppCompatTextView btnChangeLocation;

  @NonNull
  public final TranslatableTextView btnGoResetPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final SwitchCompat chkRememberMe;

  @NonNull
  public final EdfInputWithoutLabel edtPassword;

  @NonNull
  public final EdfInputWithoutLabel edtUsername;

  @NonNull
  public final LinearLayout layoutRememberMe;

  /**
   * Can be null because bind does not fail when the layout lacks this view, so callers must check
   * it before use. roundedImageView follows the same rule.
   */
  @Nullable
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressLoader;

  @Nullable
  public final ImageView roundedImageView;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  @NonNull
  public final AppCompatTextView tvRememberMe;

  @NonNull
  public final TranslatableTextView tvScreenMessage;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final TranslatableTextView tvWelcome;

  /**
   * Only bind calls this, and it passes views it has already found, so every field marked NonNull
   * is non-null once construction succeeds.
   */
  private NewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnChangeLanguage, @NonNull AppCompatTextView btnChangeLocation,
      @NonNull TranslatableTextView btnGoResetPassword, @NonNull Button btnLogin,
      @NonNull SwitchCompat chkRememberMe, @NonNull EdfInputWithoutLabel edtPassword,
      @NonNull EdfInputWithoutLabel edtUsername, @NonNull LinearLayout layoutRememberMe,
      @Nullable ImageView logo, @NonNull ProgressBar progressLoader,
      @Nullable ImageView roundedImageView, @NonNull AppCompatTextView tvLanguageName,
      @NonNull AppCompatTextView tvRememberMe, @NonNull TranslatableTextView tvScreenMessage,
      @NonNull AppCompatTextView tvVersion, @NonNull TranslatableTextView tvWelcome) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnChangeLocation = btnChangeLocation;
    this.btnGoResetPassword = btnGoResetPassword;
    this.btnLogin = btnLogin;
    this.chkRememberMe = chkRememberMe;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.layoutRememberMe = layoutRememberMe;
    this.logo = logo;
    this.progressLoader = progressLoader;
    this.roundedImageView = roundedImageView;
    this.tvLanguageName = tvLanguageName;
    this.tvRememberMe = tvRememberMe;
    this.tvScreenMessage = tvScreenMessage;
    this.tvVersion = tvVersion;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. bind therefore always receives that root. When parent is non-null it still
    // supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after any children the parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoginBinding bind(@NonNull View rootView) {
    // logo and roundedImageView are optional; every other view is required
    int id;
    // The labeled block lets every failed lookup jump to one shared throw below. id is reassigned
    // before each lookup, so after a break it holds exactly the id that was not found. Example: if
    // btnChangeLanguage is present but btnChangeLocation is missing, the break leaves id equal to
    // R.id.btnChangeLocation and the later views are never looked up.
    missingId: {
      id = R.id.btnChangeLanguage;
      LinearLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnChangeLocation;
      AppCompatTextView btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btnGoResetPassword;
      TranslatableTextView btnGoResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGoResetPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chkRememberMe;
      SwitchCompat chkRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (chkRememberMe == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EdfInputWithoutLabel edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EdfInputWithoutLabel edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.layoutRememberMe;
      LinearLayout layoutRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutRememberMe == null) {
        break missingId;
      }

      id = R.id.logo;
      // There is no null check here, so a missing logo becomes a null field instead of a failure.
      // Overwriting id is harmless because the next lookup reassigns it before any break can
      // happen.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);

      // The layout id uses an underscore while the field uses camel case, so search for
      // progress_loader when renaming it in the layout.
      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvLanguageName;
      AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvRememberMe;
      AppCompatTextView tvRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberMe == null) {
        break missingId;
      }

      id = R.id.tvScreenMessage;
      TranslatableTextView tvScreenMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenMessage == null) {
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

      // Reached only when every required lookup succeeded. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new NewLoginBinding((RelativeLayout) rootView, btnChangeLanguage, btnChangeLocation,
          btnGoResetPassword, btnLogin, chkRememberMe, edtPassword, edtUsername, layoutRememberMe,
          logo, progressLoader, roundedImageView, tvLanguageName, tvRememberMe, tvScreenMessage,
          tvVersion, tvWelcome);
    }
    // getResourceName turns the int id into its full package-qualified name, so the message
    // identifies the exact view. Only the first missing view is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
