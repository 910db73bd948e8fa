/*
 * Binds the activity_change_password layout to ten typed view fields. inflate builds the tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each view beneath that root in a fixed order and constructs the binding only when all ten are
 * found; otherwise it throws, naming the first absent ID. The root is kept as a plain View, so
 * bind accepts a root of any view class.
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

public final class ChangePasswordBinding {
    @NonNull
    public final LinearLayout btnChangeLanguage;
    @NonNull
    public final Button btnChangePassword;
    /**
     * Typed as plain View, so the layout may use any widget class under this ID without a cast
     * failure.
     */
    @NonNull
    public final View btnClose;
    @NonNull
    public final EdfInputWithoutLabel edtConfirmNewPassword;
    @NonNull
    public final EdfInputWithoutLabel edtNewPassword;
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
     * Only bind calls this, and the argument order there must match this parameter order. Several
     * parameters share a type (the two password inputs, the two AppCompatTextViews, the two
     * TranslatableTextViews), so a swap would still compile and silently bind the wrong view.
     */
    private ChangePasswordBinding(@NonNull View view, @NonNull LinearLayout btnChangeLanguage,
            @NonNull Button btnChangePassword, @NonNull View btnClose,
            @NonNull EdfInputWithoutLabel edtConfirmNewPassword,
            @NonNull EdfInputWithoutLabel edtNewPassword, @NonNull ImageView logo,
            @NonNull AppCompatTextView tvLanguageName,
            @NonNull TranslatableTextView tvSetPassword,
            @NonNull AppCompatTextView tvVersion,
            @NonNull TranslatableTextView tvWelcome) {
        this.rootView = view;
        this.btnChangeLanguage = btnChangeLanguage;
        this.btnChangePassword = btnChangePassword;
        this.btnClose = btnClose;
        this.edtConfirmNewPassword = edtConfirmNewPassword;
        this.edtNewPassword = edtNewPassword;
        this.logo = logo;
        this.tvLanguageName = tvLanguageName;
        this.tvSetPassword = tvSetPassword;
        this.tvVersion = tvVersion;
        this.tvWelcome = tvWelcome;
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        // Lookups run in the order btnChangeLanguage, btnChangePassword, btnClose,
        // edtConfirmNewPassword, edtNewPassword, logo, tvLanguageName, tvSetPassword, tvVersion,
        // tvWelcome. Each runs only after the previous one was found, and id is reassigned just
        // before each lookup so it always names the current target.
        int id = R.id.btnChangeLanguage;
        // findChildViewById searches beneath the given root and returns null when nothing matches.
        // The declared type is applied by an unchecked cast, so a different widget class under
        // this ID fails here with ClassCastException rather than returning null.
        LinearLayout btnChangeLanguage = ViewBindings.findChildViewById(view, R.id.btnChangeLanguage);
        if (btnChangeLanguage != null) {
            id = R.id.btnChangePassword;
            Button btnChangePassword = ViewBindings.findChildViewById(view, R.id.btnChangePassword);
            if (btnChangePassword != null) {
                id = R.id.btnClose;
                View closeView = ViewBindings.findChildViewById(view, R.id.btnClose);
                if (closeView != null) {
                    id = R.id.edtConfirmNewPassword;
                    // The confirm field is looked up before the new-password field, so if both are
                    // absent the message names edtConfirmNewPassword.
                    EdfInputWithoutLabel edtConfirmNewPassword = ViewBindings.findChildViewById(
                            view, R.id.edtConfirmNewPassword);
                    if (edtConfirmNewPassword != null) {
                        id = R.id.edtNewPassword;
                        EdfInputWithoutLabel edtNewPassword = ViewBindings.findChildViewById(
                                view, R.id.edtNewPassword);
                        if (edtNewPassword != null) {
                            id = R.id.logo;
                            ImageView logo = ViewBindings.findChildViewById(view, R.id.logo);
                            if (logo != null) {
                                id = R.id.tvLanguageName;
                                AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(
                                        view, R.id.tvLanguageName);
                                if (tvLanguageName != null) {
                                    id = R.id.tvSetPassword;
                                    TranslatableTextView tvSetPassword = ViewBindings.findChildViewById(
                                            view, R.id.tvSetPassword);
                                    if (tvSetPassword != null) {
                                        id = R.id.tvVersion;
                                        AppCompatTextView tvVersion = ViewBindings.findChildViewById(
                                                view, R.id.tvVersion);
                                        if (tvVersion != null) {
                                            id = R.id.tvWelcome;
                                            TranslatableTextView tvWelcome = ViewBindings.findChildViewById(
                                                    view, R.id.tvWelcome);
                                            if (tvWelcome != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null, which is what makes the @NonNull field
                                                // annotations hold.
                                                return new ChangePasswordBinding(view, btnChangeLanguage,
                                                        btnChangePassword, closeView, edtConfirmNewPassword,
                                                        edtNewPassword, logo,
                                                        tvLanguageName, tvSetPassword,
                                                        tvVersion, tvWelcome);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from the last assigned id. For example, if logo is the first view not found, id
        // was set to R.id.logo just before its lookup, and the message ends with that resource's
        // full name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately keeps the inflated root as the return
        // value. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, which is the inflated root when the binding was created
        // through inflate.
        return this.rootView;
    }

    @NonNull
    private final View rootView;
}
