/*
 * Shows one dialog at a time for an Activity, either a custom view or a progress spinner, and
 * shows app-wide toasts. showView and the progress methods both route through showDialog.
 * showDialog closes any dialog already showing before opening a new InputCaptureDialog. Toasts are
 * static and keep the current toast on the application object so a new one replaces the old.
 */
package com.aldatix.managers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.EdafApplication;
import com.aldatix.customer.TadalBrussels.R;

import ui.InputCaptureDialog;

public class DialogManager {

    /**
     * Must be an Activity: showDialog casts it to one to check whether it is finishing.
     */
    private Context context;
    /**
     * Holds only the latest dialog; dismissDialog acts on this reference alone.
     */
    private AlertDialog dialog;

    public DialogManager(Context context) {
        this.context = context;
    }

    private void showDialog(View view, Boolean isCancelable) {

        // Nothing is shown for a finishing Activity, which avoids attaching a window to a dying
        // screen.
        if (!((Activity) this.context).isFinishing()) {

            // The old dialog is closed before the field is overwritten, or it would stay on screen
            // with no reference left to dismiss it.
            dismissDialog();

            dialog = new InputCaptureDialog(this.context, isCancelable);
            dialog.setView(view);
            dialog.show();

            try {
                // The transparent window lets the inflated layout draw its own background; a null
                // window is caught and ignored.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            } catch (NullPointerException e) {

            }
        }
    }

    public static void showToast(String message) {
        EdafApplication application = EdafApplication.getInstance();

        if (application == null) {
            return;
        }
        Context applicationContext = application.getApplicationContext();

        if (applicationContext == null) {
            return;
        }

        // Cancelling the stored toast first means rapid messages replace each other instead of
        // queueing.
        if (application.getToast() != null) {
            application.getToast().cancel();
        }

        LayoutInflater inflater = LayoutInflater.from(applicationContext);

        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.view_toast, null, false);

        AppCompatTextView textView = layout.findViewById(R.id.messageTextView);
        textView.setText(message);

        Toast toast = new Toast(applicationContext);
        toast.setView(layout);

        // The custom layout shows at the top edge with no margin, for the long duration.
        toast.setMargin(0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        application.setToast(toast);

        toast.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            // The soft keyboard is hidden using the dialog's window token before the dialog goes
            // away, while that token is still valid.
            InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            dialog.cancel();
            dialog.dismiss();
        }
    }

    public void showView(View view) {
        showDialog(view, true);
    }

    public void showProgress() {
        showProgressWithMessage("");
    }

    public void showProgressWithMessage(String message) {
        @SuppressLint("InflateParams") View progressDialogView = LayoutInflater.from(context).inflate(R.layout.dialogbox_progress, null, false);

        TextView captionLable = progressDialogView.findViewById(R.id.txtloading);

        // An empty message keeps the caption from the layout; any other text is translated first.
        if (!message.equals("")) {
            captionLable.setText(TranslationManager.translate(message));
        }

        // Progress dialogs are not cancelable, so they stay until dismissDialog is called.
        showDialog(progressDialogView, false);
    }

}
