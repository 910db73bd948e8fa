/*
 * Wraps the contact screen layout so callers get typed, non-null references to its button, text
 * inputs, back image and two translatable texts instead of looking views up themselves. Either
 * inflate overload loads the layout and hands the root to bind; bind can also be called directly
 * on a root that is already inflated. bind resolves every view once, so the public fields are
 * fixed for the life of the instance. If any expected view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.libraries.ui.components.inputs.EdfTextArea;
import com.aldatix.shared.views.TranslatableTextView;

public final class ContactBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the passed view to RelativeLayout, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button sendMessageButton;

    @NonNull
    public final EdfInputWithoutLabel emailInput;

    @NonNull
    public final EdfTextArea messageInput;

    @NonNull
    public final EdfInputWithoutLabel nameInput;

    @NonNull
    public final EdfInputWithoutLabel subjectInput;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final TranslatableTextView screenMessageText;

    @NonNull
    public final TranslatableTextView welcomeText;

    private ContactBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button sendMessageButton,
            @NonNull EdfInputWithoutLabel emailInput,
            @NonNull EdfTextArea messageInput,
            @NonNull EdfInputWithoutLabel nameInput,
            @NonNull EdfInputWithoutLabel subjectInput,
            @NonNull AppCompatImageView backImage,
            @NonNull TranslatableTextView screenMessageText,
            @NonNull TranslatableTextView welcomeText
    ) {
        this.rootView = rootView;
        this.sendMessageButton = sendMessageButton;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.nameInput = nameInput;
        this.subjectInput = subjectInput;
        this.backImage = backImage;
        this.screenMessageText = screenMessageText;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not passed on, because inflating with attach set would
        // return the parent instead of the new root. Here parent only supplies layout params, and
        // attaching happens by hand below.
        View rootView = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ContactBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a break leaves the block with the
        // first missing id in this order. For example, if btnSendMessage is found but edtEmail is
        // not, the exception names edtEmail and the later ids are never checked.
        int id = R.id.btnSendMessage;
        missingId: {
            // findChildViewById searches the views below rootView and returns null when no view
            // has this id.
            Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (sendMessageButton == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EdfInputWithoutLabel emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.edtMessage;
            EdfTextArea messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.edtName;
            EdfInputWithoutLabel nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.edtSubject;
            EdfInputWithoutLabel subjectInput = ViewBindings.findChildViewById(rootView, id);
            if (subjectInput == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.tvScreenMessage;
            TranslatableTextView screenMessageText = ViewBindings.findChildViewById(rootView, id);
            if (screenMessageText == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            TranslatableTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed.
            return new ContactBinding((RelativeLayout) rootView, sendMessageButton, emailInput, messageInput, nameInput, subjectInput, backImage, screenMessageText, welcomeText);
        }

        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
