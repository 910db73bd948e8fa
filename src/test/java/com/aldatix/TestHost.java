package com.aldatix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.main.activity.SyncActivity;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.start.NewLoginActivity;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the app's host gives it before it starts: the stand-in server on localhost, the setting
 * (system property api.baseUrl, read in EdafApplication.onCreate) that points ApiClient at it, and
 * no way out to other hosts.
 * Surefire runs {@link Server} before the first test, so the setting is there before Robolectric
 * creates the application.
 */
public final class TestHost {
    private TestHost() {
    }

    /** The main screens signed in, with what drives their lifecycle (as the device's system does). */
    private static final java.util.Map<android.app.Activity, org.robolectric.android.controller.ActivityController<?>> screens =
            new java.util.WeakHashMap<>();

    /** Starts the server once per JVM and sets api.baseUrl; returns the base URL. */
    public static synchronized String start() {
        if (System.getProperty("api.baseUrl") == null) {
            try {
                System.setProperty("api.baseUrl", StubServer.start(0).baseUrl());
                // The host reaches no network beyond this machine: HTTPS (App Center's ingestion) goes to
                // a closed local port, so App Center keeps its logs in its store as on a device offline.
                try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
                    System.setProperty("https.proxyHost", "127.0.0.1");
                    System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
                }
                // A background thread's uncaught exception is printed, as the JVM does with no default
                // handler; App Center's handler chains to this one instead of ending the test JVM.
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("api.baseUrl");
    }

    /** Surefire listener (pom.xml): starts the server before any test creates the app. */
    public static class Server extends RunListener {
        @Override
        public void testRunStarted(Description description) {
            start();
        }
    }

    /** Runs the main looper until the condition holds (Volley answers on background threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in from the login screen as a user does (app type "0" customer, "1" salesperson), runs the
     * sync the login starts, and returns the main screen the login opens afterwards.
     */
    public static MainActivity signIn(String username, String password, String appType) {
        AppUtils.setAppType(appType);
        // The process outlives each test here, so the login screen is opened as after a logout (the
        // app clears the previous user's session), and what earlier tests started is dropped.
        Intent afterLogout = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewLoginActivity.class)
                .putExtra("LOGOUT", true);
        return signIn(Robolectric.buildActivity(NewLoginActivity.class, afterLogout).setup().get(), username, password);
    }

    /** As signIn above, on a login screen already open (the app type as stored or typed there). */
    public static MainActivity signIn(NewLoginActivity login, String username, String password) {
        while (shadowOf(login).getNextStartedActivityForResult() != null) { }
        while (shadowOf(login).getNextStartedActivity() != null) { }
        ((EdfInputWithoutLabel) login.findViewById(R.id.edtUsername)).getEditText().setText(username);
        ((EdfInputWithoutLabel) login.findViewById(R.id.edtPassword)).getEditText().setText(password);
        ((Button) login.findViewById(R.id.btnLogin)).performClick();
        try {
            waitUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        } catch (AssertionError e) {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            throw new AssertionError("login did not start the sync"
                    + (dialog == null ? "" : ": " + texts(dialog.getWindow().getDecorView())));
        }
        ShadowActivity.IntentForResult sync = shadowOf(login).getNextStartedActivityForResult();
        SyncActivity syncActivity = Robolectric.buildActivity(SyncActivity.class, sync.intent).setup().get();
        waitUntil(syncActivity::isFinishing);
        shadowOf(login).receiveResult(sync.intent, shadowOf(syncActivity).getResultCode(),
                shadowOf(syncActivity).getResultIntent());
        Intent main = shadowOf(login).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity mainActivity = screen.get();
        screens.put(mainActivity, screen);
        waitUntil(() -> true);
        return mainActivity;
    }

    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** On a salesperson's main screen: picks the customer on the selection screen it starts. */
    public static void pickCustomer(MainActivity main, String customerId) {
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        com.aldatix.main.activity.CustomerSelectionActivity selection = Robolectric.buildActivity(
                com.aldatix.main.activity.CustomerSelectionActivity.class, pick.intent).setup().get();
        selection.onCustomerSelected(customerId); // what tapping the customer's row calls
        waitUntil(selection::isFinishing);
        returnResult(main, pick.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    }

    /**
     * Hands a started screen's result back as a device does: the caller was paused and stopped while
     * that screen was up, gets the result when it starts again, then resumes.
     */
    public static void returnResult(android.app.Activity caller, Intent started, int resultCode, Intent data) {
        org.robolectric.android.controller.ActivityController<?> screen = screens.get(caller);
        screen.pause().stop().restart();
        shadowOf(caller).receiveResult(started, resultCode, data);
        screen.resume().postResume();
        waitUntil(() -> true);
    }
}
