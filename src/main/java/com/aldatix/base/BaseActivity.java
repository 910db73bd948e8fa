/*
 * Abstract base shared by the app's activities. onCreate caps font scale and screen density,
 * applies the stored locale, opens a Realm unless initializeRealm is false, creates the dialog
 * helpers and fixes the orientation. onResume and onPause pair the registration of a receiver that
 * hands "NotificationReceived" broadcasts to the subclass's showNotification. It also offers
 * common server-response checks that show the server's message, a Volley error listener that
 * returns to login on HTTP 401, a basket fly animation drawn on animationLayer toward
 * basketLayout, and an under-cost reason flow that feeds BasketManager. Subclasses assign
 * animationLayer and basketLayout themselves; initializeUIElements runs after every
 * setContentView(int).
 */
package com.aldatix.base;

import app.dialog.DialogHelper;
import app.dialog.MessageDialog;
import app.selection.SelectionItem;

import analytics.AnalyticsTracker;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.aldatix.EdafApplication;
import com.aldatix.main.activity.SyncActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.ResultCallback;
import com.aldatix.managers.DialogManager;
import com.aldatix.managers.NetworkUtils;
import com.aldatix.managers.CurrentFragmentFinder;
import com.aldatix.managers.TranslationManager;
import com.aldatix.models.Item;
import com.aldatix.models.LastPrice;
import com.aldatix.models.ListData;
import com.aldatix.models.SalesLine;
import com.aldatix.models.SyncStatus;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.shared.views.components.EdfBottomNavigationView;
import com.aldatix.start.NewLoginActivity;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String CONNECTION_ERROR = "CONNECTION_ERROR";
    public DialogManager dialogManager;
    public EdfBottomNavigationView navView;
    public View rootView;
    /**
     * Static, so one pair of screen-coordinate arrays is shared by every activity; when
     * basketLayout is null, targetLocation keeps whatever the last call stored.
     */
    static int[] startLocation = new int[2];
    public static int[] targetLocation = new int[2];
    public FrameLayout animationLayer;
    public View basketLayout;
    public DialogHelper _dialogManager;
    protected MessageDialog _toastManager;
    protected Realm realm;
    protected AppUtils utils = new AppUtils();
    /**
     * Set it to false before onCreate runs to skip opening a Realm; realm then stays null and
     * onDestroy has nothing to close.
     */
    protected boolean initializeRealm = true;
    protected String pageName = "";
    /**
     * Offline errors only show the not-connected toast. Otherwise a 401 status restarts login in a
     * cleared task with the UNAUTHORIZED extra, and other statuses do nothing. An error with no
     * network response throws inside the try and is just printed.
     */
    public Response.ErrorListener conSessionErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                _dialogManager.showToastWithButton(TranslationManager.translate("NotConnectedToInternetError"), TranslationManager.translate("OK"), true, true);
                return;
            }
            try {
                // The session is no longer valid: go back to the login screen.
                if (error.networkResponse.statusCode == 401) {
                    Intent intent = new Intent(BaseActivity.this, NewLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("UNAUTHORIZED", true);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Forces the font scale back to 1 and caps densityDpi at the device's stable density, so
     * layouts ignore the user's font and display-size settings. The branch runs when the font is
     * enlarged or the density differs from stable, and inside it even a smaller font such as 0.85
     * becomes 1. Example: fontScale 1.3 with density 2.75 gives scaledDensity 2.75, and densityDpi
     * 480 against a stable 420 becomes 420, while 360 is left as is.
     */
    public void adjustFontScale(Configuration configuration) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager window = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        window.getDefaultDisplay().getMetrics(metrics);

        if ((configuration.fontScale > 1) || (metrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE)) {
            configuration.fontScale = 1;
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            if (metrics.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
                configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            }
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * On API level N and later, applies the same density cap to the context before it is attached.
     * On phones it also forces the normal screen-size bucket, so resources for larger layouts are
     * not picked. Nothing changes when the density already equals the stable value.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Resources res = newBase.getResources();
            final DisplayMetrics metrics = res.getDisplayMetrics();
            final Configuration config = res.getConfiguration();

            if (metrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                if (metrics.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
                    config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
                }

                if (!AppUtils.isTablet()) {
                    config.screenLayout = Configuration.SCREENLAYOUT_SIZE_NORMAL;
                }
                newBase = newBase.createConfigurationContext(config);
            }
        }
        super.attachBaseContext(newBase);
    }


    /**
     * Flies a copy of the view's drawable on animationLayer, from the view to the basket when
     * adding and the reverse when deleting. Does nothing without animationLayer.
     */
    public void basketAnimation(ImageView view, boolean deleted) {
        ImageView animationImgView = new ImageView(this);
        if (animationLayer == null)
            return;

        view.getLocationOnScreen(startLocation);
        if (basketLayout != null)
            basketLayout.getLocationOnScreen(targetLocation);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Screen coordinates include the status bar, the animation layer does not.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // topOffset is reassigned here on each call, so the tablet doubling below does not
            // pile up; if the resource is missing, the previous value is kept.
            topOffset = getResources().getDimensionPixelSize(resourceId);
        }

        Fragment curFragment = CurrentFragmentFinder.findCurrentFragment(this);

        // When the fragment's view fits system windows, the target moves left by half the basket
        // width, for example 50 px for a 100 px basket. On tablets the check below can shift it by
        // another half.
        if (curFragment != null && basketLayout != null && curFragment.getView().getFitsSystemWindows()) {
            targetLocation[0]= targetLocation[0] - basketLayout.getWidth() / 2;
        }

        if (AppUtils.isTablet() && curFragment != null) {

                // On tablets the offset is doubled, so a 72 px status bar removes 144 px from both
                // Y values.
                topOffset += topOffset;

                ViewGroup fragmentView = (ViewGroup) curFragment.getView();
                if (fragmentView != null) {

                    View child = fragmentView.getChildAt(0);

                    if (child!=null && basketLayout != null && child.getVisibility() == View.VISIBLE && child.getFitsSystemWindows()) {
                        targetLocation[0]= targetLocation[0] - basketLayout.getWidth() / 2;
                    }
                }
        }

        ViewGroup.LayoutParams captureParams = new ViewGroup.LayoutParams(view.getWidth(), view.getHeight());

        float startX, startY, endX, endY;
        // Deleting swaps the ends, so the image starts at the basket and lands on the item.
        if (!deleted) {
            startX = startLocation[0];
            startY = startLocation[1];
            endX = targetLocation[0];
            endY = targetLocation[1];
        } else {
            startX = targetLocation[0];
            startY = targetLocation[1];
            endX = startLocation[0];
            endY = startLocation[1];
        }
        startY -= topOffset;
        endY -= topOffset;
        animationImgView.setX(startX);
        animationImgView.setY(startY);
        animationImgView.setLayoutParams(captureParams);
        animationImgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        animationImgView.setImageDrawable(view.getDrawable());
        // Index 0 puts the copy beneath the layer's other children.
        animationLayer.addView(animationImgView, 0);
        moveImg(animationImgView, deleted, endX, endY);
    }

    /**
     * Returns false after showing the not-connected toast, so callers can stop before sending a
     * request.
     */
    public boolean checkNetwork() {
        if (!NetworkUtils.isNetworkConnected(BaseActivity.this)) {
            _dialogManager.showToastWithButton(TranslationManager.translate("NotConnectedToInternetError"), TranslationManager.translate("Close"), true, true);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Returns true only when success is true. A false success shows the server message, or the
     * translated GeneralError when that message is empty. A missing key or a non-boolean success
     * throws, is printed and yields false with no dialog, as does a false success with no message.
     */
    public Boolean checkResponse(JSONObject res) {
        try {
            Boolean success = res.getBoolean("success");
            if (success) {
                return true;
            } else {
                String message = res.getString("message");
                if (message.equals(""))
                    message = TranslationManager.translate("GeneralError");
                _dialogManager.showToastWithButton(message, TranslationManager.translate("OK"), true, true);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void clickBack(View v) {
        finish();
    }

    public void clickHideThis(View v) {
        v.setVisibility(View.GONE);
    }

    public void hideDialog(View view) {
        dialogManager.dismissDialog();
    }

    /**
     * The three flags replace the whole task with the login screen, so back navigation cannot
     * return here; the LOGOUT extra is set for the login screen to read.
     */
    public void logout() {
        Intent returnIntent = new Intent(this, NewLoginActivity.class);
        returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        returnIntent.putExtra("LOGOUT",true);
        startActivity(returnIntent);
    }

    public void moveImg(final ImageView img, boolean deleted, float endX, float endY) {


        // By default the copy shrinks to 10% size and fades to 30% opacity over 800 ms. Deleting
        // swaps both pairs, so it grows from 10% and brightens to full instead.
        float fromScale = 1, targetScale = 0.1f, fromAlpha = 1, targetAlpha = 0.3f;

        if (deleted) {
            float t = fromScale;
            fromScale = targetScale;
            targetScale = t;

            t = fromAlpha;
            fromAlpha = targetAlpha;
            targetAlpha = t;

            img.setScaleX(fromScale);
            img.setScaleY(fromScale);
            img.setAlpha(fromAlpha);
        }

        img.animate()
                .x(endX)
                .y(endY)
                .scaleX(targetScale)
                .scaleY(targetScale)
                .alpha(targetAlpha)
                .setDuration(800)
                .setStartDelay(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
                    img.setTag("Remove");
                    removeAllAnimationLayers();
                });
    }

    /**
     * Runs the same checks as checkResponse; only the dialog's button text differs (Close instead
     * of OK).
     */
    public Boolean newCheckResponse(JSONObject res) {
        try {
            Boolean success = res.getBoolean("success");
            if (Boolean.TRUE.equals(success)) {
                return true;
            } else {
                String message = res.getString("message");
                if (message.equals(""))
                    message = TranslationManager.translate("GeneralError");
                _dialogManager.showToastWithButton(message, TranslationManager.translate("Close"), true, true);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Font, density and locale are set before super.onCreate so that views built during it
        // already use them.
        adjustFontScale(getResources().getConfiguration());

        Locale.setDefault(EdafApplication.getLocale());

        pageName = this.getClass().getSimpleName();

        if (initializeRealm)
            this.realm = EdafApplication.getRealm();

        // On recreation, translations are reloaded from Realm before super.onCreate restores
        // fragments that may translate text.
        if (savedInstanceState != null)
            TranslationManager.populateFromRealm(this.realm);
        super.onCreate(savedInstanceState);
        AnalyticsTracker.trackLifecycle(AnalyticsTracker.LifecycleEvent.didLoad, this.getClass().getSimpleName());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The helpers are created after super.onCreate, and _dialogManager is rebuilt again in
        // onStart.
        dialogManager = new DialogManager(this);
        _dialogManager = new DialogHelper(this);
        _toastManager = new MessageDialog(this);
        // Tablets follow the user's rotation setting; phones are locked to portrait.
        if (AppUtils.isTablet())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The light bar flags ask for dark icons over the transparent status bar set below.
        getWindow().getDecorView().
                setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("APPLOG", String.format("%s : onDestroy", getClass().getSimpleName()));
        // realm is null when initializeRealm was false or getRealm found no user realm.
        if (realm != null) {
            realm.close();
        }

        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (animationLayer != null)
            animationLayer.removeAllViews();
        // Pairs with the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two must stay matched.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Pixels subtracted from both Y positions in basketAnimation; the value is kept from the last
     * call.
     */
    public int topOffset = 0;

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message extra may be absent, in which case showNotification gets null.
            String data = intent.getStringExtra("message");

            showNotification(data);
        }
    };


    /**
     * Called on the main thread for each NotificationReceived broadcast while the activity is
     * resumed.
     */
    public abstract void showNotification(String data);

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackLifecycle(AnalyticsTracker.LifecycleEvent.didAppear, this.getClass().getSimpleName());
        // Not exported, so other apps cannot deliver this broadcast to the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("NotificationReceived"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    protected void showToastForNotificationOnActivity(String message) {
        // Switches to the UI thread and first closes any open DialogHelper dialog, so it can be
        // called from a background callback.
        runOnUiThread(() -> {
            _dialogManager.dismissDialog();
            _toastManager.showMessage("" + message, TranslationManager.translate("Close"), true, true,
                    new MessageDialog.Callback() {

                        @Override
                        public void onConfirm() {

                        }

                        // Closing goes back and stores openAfterNotification as 1 for later code
                        // to read; confirming does nothing.
                        @Override
                        public void onCancel() {
                            _toastManager.dismissDialog();
                            onBackPressed();
                            AppUtils.putInt("openAfterNotification", 1);
                        }


                    });
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        _dialogManager = new DialogHelper(this);
    }

    /**
     * Removes only the children tagged by moveImg's end action. The tag is compared with ==, which
     * matches because both sides are the same string literal and Java interns literals.
     */
    public void removeAllAnimationLayers() {
        for (int i = 0; i < animationLayer.getChildCount(); i++) {
            View child = animationLayer.getChildAt(i);
            if (child.getTag() == "Remove")
                animationLayer.removeViewAt(i);
        }
    }


    /**
     * In one transaction, deletes every LastPrice and sets completedDate, startDate and page to 0
     * on every SyncStatus; try-with-resources closes this separate Realm.
     */
    protected void resetLastSyncDate() {

        try (Realm transactionRealm = EdafApplication.getRealm()) {
            transactionRealm.executeTransaction(realm -> {
                realm.where(LastPrice.class).findAll().deleteAllFromRealm();

                RealmResults<SyncStatus> lastSync = realm.where(SyncStatus.class).findAll();
                lastSync.setLong("completedDate", 0L);
                lastSync.setLong("startDate", 0L);
                lastSync.setInt(("page"), 0);
            });
        }


    }

    @Override
    public void setContentView(int layoutResID) {
        // initializeUIElements runs right after inflation so that subclass overrides can look up
        // views; only this int overload calls it.
        super.setContentView(layoutResID);
        initializeUIElements();
    }

    /**
     * SyncActivity's result arrives in onActivityResult with activityCode as the request code.
     */
    public void startSyncCheck(int activityCode) {
        Intent i = new Intent(this, SyncActivity.class);
        startActivityForResult(i, activityCode);
    }

    public void initializeUIElements() {

    }

    /**
     * A null message falls back to the translated GeneralError text.
     */
    protected void showGeneralErrorMessage(String msg){
        if(msg!=null){
            _dialogManager.showConfirmDialog(TranslationManager.translate("Error"), msg, null, false, true, null, true);
        }else {
            _dialogManager.showConfirmDialog(TranslationManager.translate("Error"), TranslationManager.translate("GeneralError"), null, false, true, null, true);
        }
    }

    /**
     * Sends a below-cost price to BasketManager together with a reason, either reusing the line's
     * stored reason or asking the user to pick one.
     */
    public void showUnderCostReasonDialog(@androidx.annotation.Nullable SalesLine line, Item item,  UnitOfMeasure uom, double quantity, double price, boolean overwrite, String salesCode) {

        ResultCallback resultCallback = new ResultCallback() {
            // Success closes the dialog and finishes the activity. Failures show their message,
            // except the reason-required code, which stays silent.
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable String value) {
                _dialogManager.dismissDialog();
                finish();
            }

            @Override
            public void onFailure(@NotNull BasketManager.BasketError error) {
                if (error.getCode() != BasketManager.BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                    _dialogManager.showToastWithButton(error.getMessage(), TranslationManager.translate("OK"), true, true);
                }
            }
        };

        // A reason is already stored on the line: reuse it without asking again.
        if (line != null && line.underCostReason != null && !Objects.equals(line.underCostReason, "")) {
            // Without split sales lines, the existing line is updated; with them, the item is
            // passed to setItem with the same reason.
            if (!AppUtils.getAppSetting().splitSalesLinesEnabled) {
                BasketManager.setLine(line, quantity, uom, price, line.underCostReason, resultCallback);
            } else {
                BasketManager.setItem(item, quantity, uom, price, line.underCostReason, salesCode, "", 0, false,false, resultCallback);
            }
        } else {
            ArrayList<ListData> helperList = new ArrayList<>();

            // Reasons come from the translation keys UnderCostReason1 to UnderCostReason10 and
            // blank ones are skipped, so if two are empty the list has eight entries, each using
            // the same text for both fields.
            for (int i = 1; i < 11; i++) {
                String reason = TranslationManager.translate("UnderCostReason" + (i)).trim();
                if (!reason.equals(""))
                    helperList.add(new ListData(reason, reason));
            }

            _dialogManager.showSelectionDialog(TranslationManager.translate("DiscountReason"), helperList, null, new DialogHelper.SelectionCallbacks() {
                @Override
                public void negativeButtonHandler(@NotNull View v) {

                    _dialogManager.dismissDialog();
                }

                @Override
                public void positiveButtonHandler(@org.jetbrains.annotations.Nullable SelectionItem selection, @NotNull View v) {

                    if (selection != null) {
                        String reason = selection.getSelectionName().trim();
                        // With a null line, setItem is used even when split sales lines are off.
                        if (!AppUtils.getAppSetting().splitSalesLinesEnabled && line != null) {
                            BasketManager.setLine(line, quantity, uom, price, reason, resultCallback);
                        } else {
                            BasketManager.setItem(item, quantity, uom, price, reason, salesCode, "", 0,false,false, resultCallback);
                        }
                    } else {
                        _dialogManager.showToastWithButton(TranslationManager.translate("YouHaveToSelectOneOption"), TranslationManager.translate("OK"), true, true);
                    }
                }
            }, true, true, false);

        }
    }

}
