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

/**
 * Typed references into activity_change_password. The root is kept as a plain View, so this
 * binding accepts any root layout class. All ten children are required.
 */
public final class ChangePasswordBinding {
    @NonNull
    public final LinearLayout btnChangeLanguage;
    @NonNull
    public final Button btnChangePassword;
    /**
     * Typed as View, so the layout may use any view class for the close control.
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

    private ChangePasswordBinding(@NonNull View view, @NonNull LinearLayout linearLayout,
            @NonNull Button button, @NonNull View view2,
            @NonNull EdfInputWithoutLabel edfInputWithoutLabel,
            @NonNull EdfInputWithoutLabel edfInputWithoutLabel2, @NonNull ImageView imageView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull TranslatableTextView translatableTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull TranslatableTextView translatableTextView2) {
        this.rootView = view;
        this.btnChangeLanguage = linearLayout;
        this.btnChangePassword = button;
        this.btnClose = view2;
        this.edtConfirmNewPassword = edfInputWithoutLabel;
        this.edtNewPassword = edfInputWithoutLabel2;
        this.logo = imageView;
        this.tvLanguageName = appCompatTextView;
        this.tvSetPassword = translatableTextView;
        this.tvVersion = appCompatTextView2;
        this.tvWelcome = translatableTextView2;
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        // id always holds the id being looked up. When a lookup returns null, the exception below
        // names that view.
        int id = R.id.btnChangeLanguage;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnChangeLanguage);
        if (linearLayout != null) {
            id = R.id.btnChangePassword;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnChangePassword);
            if (button != null) {
                id = R.id.btnClose;
                // No cast is applied, so any view class with this id is accepted. The other
                // lookups throw ClassCastException if the found view has a different type.
                View closeView = ViewBindings.findChildViewById(view, R.id.btnClose);
                if (closeView != null) {
                    id = R.id.edtConfirmNewPassword;
                    EdfInputWithoutLabel edfInputWithoutLabel = (EdfInputWithoutLabel) ViewBindings.findChildViewById(
                            view, R.id.edtConfirmNewPassword);
                    if (edfInputWithoutLabel != null) {
                        id = R.id.edtNewPassword;
                        EdfInputWithoutLabel edfInputWithoutLabel2 = (EdfInputWithoutLabel) ViewBindings.findChildViewById(
                                view, R.id.edtNewPassword);
                        if (edfInputWithoutLabel2 != null) {
                            id = R.id.logo;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                            if (imageView != null) {
                                id = R.id.tvLanguageName;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(
                                        view, R.id.tvLanguageName);
                                if (appCompatTextView != null) {
                                    id = R.id.tvSetPassword;
                                    TranslatableTextView translatableTextView = (TranslatableTextView) ViewBindings.findChildViewById(
                                            view, R.id.tvSetPassword);
                                    if (translatableTextView != null) {
                                        id = R.id.tvVersion;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(
                                                view, R.id.tvVersion);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.tvWelcome;
                                            TranslatableTextView translatableTextView2 = (TranslatableTextView) ViewBindings.findChildViewById(
                                                    view, R.id.tvWelcome);
                                            if (translatableTextView2 != null) {
                                                // Reached only after all ten lookups succeed.
                                                // Arguments must stay in constructor order because
                                                // several share a type.
                                                return new ChangePasswordBinding(view, linearLayout,
                                                        button, closeView, edfInputWithoutLabel,
                                                        edfInputWithoutLabel2, imageView,
                                                        appCompatTextView, translatableTextView,
                                                        appCompatTextView2, translatableTextView2);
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
        // getResourceName turns the numeric id into a readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root gets no layout params derived from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and calling addView separately keeps the inflated root as the return
        // value. When attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_change_password, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    private final View rootView;
}
