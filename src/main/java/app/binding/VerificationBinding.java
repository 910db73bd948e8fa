/*
 * Gives typed access to the eleven required widgets of R.layout.activity_verification. Either
 * inflate overload builds the view tree and calls bind, which looks up each child by id in
 * alphabetical id order. bind throws a NullPointerException naming the first absent one, and
 * otherwise passes them all to the private constructor. getRoot returns the view that bind was
 * given.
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

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;

import androidx.viewbinding.ViewBindings;

public final class VerificationBinding {
  /**
   * Found under R.id.btnChangeLanguage, just as authenticationCodeInput comes from
   * R.id.edtAuthenticationCode; field names and ids differ, so bind is the place to pair them.
   */
  @NonNull
  public final LinearLayout changeLanguageLayout;

  /**
   * Typed as plain View, so the layout may use any view class under R.id.btnClose; only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final Button countDownButton;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final EdfInputWithoutLabel authenticationCodeInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView languageName;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final AppCompatTextView version;

  /**
   * Kept as View with no cast, so unlike the LinearLayout-rooted bindings this one accepts a root
   * of any class.
   */
  @NonNull
  private final View rootView;

  private VerificationBinding(@NonNull View rootView, @NonNull LinearLayout changeLanguageLayout,
      @NonNull View closeButton, @NonNull Button countDownButton, @NonNull Button resendButton,
      @NonNull Button verifyButton, @NonNull EdfInputWithoutLabel authenticationCodeInput,
      @NonNull ImageView logo, @NonNull AppCompatTextView languageName,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView screenTitle,
      @NonNull AppCompatTextView version) {
    this.rootView = rootView;
    this.changeLanguageLayout = changeLanguageLayout;
    this.closeButton = closeButton;
    this.countDownButton = countDownButton;
    this.resendButton = resendButton;
    this.verifyButton = verifyButton;
    this.authenticationCodeInput = authenticationCodeInput;
    this.logo = logo;
    this.languageName = languageName;
    this.message = message;
    this.screenTitle = screenTitle;
    this.version = version;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have no parent to build layout
    // params from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent, if given, only supplies layout
    // params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by both inflate overloads and also callable on a view inflated elsewhere; each lookup
   * searches below rootView, and a view of the wrong class under a right id throws
   * ClassCastException.
   */
  @NonNull
  public static VerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id holding the failed lookup. For example, if btnResend is missing, three
    // lookups succeed, id is R.id.btnResend, and the seven after it are skipped.
    missingId: {
      id = R.id.btnChangeLanguage;
      LinearLayout changeLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnCountDown;
      Button countDownButton = ViewBindings.findChildViewById(rootView, id);
      if (countDownButton == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.edtAuthenticationCode;
      EdfInputWithoutLabel authenticationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (authenticationCodeInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      AppCompatTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new VerificationBinding(rootView, changeLanguageLayout, closeButton, countDownButton,
          resendButton, verifyButton, authenticationCodeInput, logo, languageName, message,
          screenTitle, version);
    }
    // getResourceName yields a package:type/entry string, so the message ends in id/btnResend for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
