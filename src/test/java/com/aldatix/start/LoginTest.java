package com.aldatix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.main.activity.SyncActivity;
import com.aldatix.models.Customer;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.shared.utils.KotlinUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        TestHost.start();
    }

    // ---- helpers shared by the account tests

    public static NewLoginActivity loginScreen(Intent intent) {
        return Robolectric.buildActivity(NewLoginActivity.class, intent).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((EdfInputWithoutLabel) a.findViewById(id)).setText(text);
    }

    public static void logIn(NewLoginActivity a, String user, String password) {
        type(a, R.id.edtUsername, user);
        type(a, R.id.edtPassword, password);
        a.findViewById(R.id.btnLogin).performClick();
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent waitForStart(Activity a) {
        Intent[] next = new Intent[1];
        TestHost.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    public static Dialog waitForDialog() {
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    public static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---- the account screens

    @Test
    public void onlyBranchIsTakenAndChosenLanguageShowsItsTexts() {
        NewLoginActivity a = loginScreen(new Intent());
        assertEquals("TADALBRUSSELS", AppUtils.getAppCode());
        assertEquals(View.GONE, a.findViewById(R.id.btnChangeLocation).getVisibility());
        a.findViewById(R.id.btnChangeLanguage).performClick();
        Dialog d = waitForDialog();
        findText(d.getWindow().getDecorView(), "Deutsch").performClick();
        d.findViewById(R.id.positiveButton).performClick();
        assertEquals("DEU", AppUtils.getString("selectedLanguage", ""));
        assertEquals("Willkommen", text(a, R.id.tvWelcome));
        assertEquals("ANMELDEN", text(a, R.id.btnLogin));
        assertEquals("Deutsch", text(a, R.id.tvLanguageName));
    }

    @Test
    public void customerLogsInIsRememberedAndLoggedInAgainAutomatically() {
        NewLoginActivity a = loginScreen(new Intent());
        ((android.widget.CompoundButton) a.findViewById(R.id.chkRememberMe)).setChecked(true);
        logIn(a, "customer", "customer1");
        Intent sync = waitForStart(a);
        assertEquals(SyncActivity.class.getName(), sync.getComponent().getClassName());
        assertFalse(AppUtils.getString("accessToken", "").isEmpty());
        assertEquals("U1", AppUtils.getString("realmUserId", ""));
        assertEquals("C0001", AppUtils.getUser().code);
        assertFalse(AppUtils.getString("appSetting", "").isEmpty());
        assertEquals("C0001", Realm.getDefaultInstance().where(Customer.class).findFirst().id);
        assertEquals("customer", AppUtils.getString("userName", ""));

        // the next start logs in by itself
        NewLoginActivity again = loginScreen(new Intent());
        assertEquals(SyncActivity.class.getName(), waitForStart(again).getComponent().getClassName());
    }

    @Test
    public void emptyFieldKeepsLoginOffAndWrongPasswordShowsTheServersMessage() {
        NewLoginActivity a = loginScreen(new Intent());
        type(a, R.id.edtUsername, "customer");
        assertFalse(a.findViewById(R.id.btnLogin).isEnabled());
        logIn(a, "customer", "wrong");
        Dialog d = waitForDialog();
        assertNotNull(findText(d.getWindow().getDecorView(), "Wrong user name or password"));
        assertTrue(AppUtils.getString("accessToken", "").isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnLogin).getVisibility());
    }

    @Test
    public void mandatoryUpdateDeclinedClosesTheApp() {
        NewLoginActivity a = loginScreen(new Intent());
        logIn(a, "pilot", "pilot1");
        Dialog d = waitForDialog();
        assertNotNull(findText(d.getWindow().getDecorView(), "Update available"));
        d.findViewById(R.id.primaryButton).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("play.google.com"));
        // (the dialog is gone after OK; a new login offers it again and cancel ends the app)
        logIn(a, "pilot", "pilot1");
        waitForDialog().findViewById(R.id.formIcon).performClick();
        assertTrue(a.isFinishing());
        assertTrue(AppUtils.getString("realmUserId", "").isEmpty());
    }

    @Test
    public void a401ReturnsToLoginWhichLogsInAgainWhenRemembered() {
        AppUtils.putString("rememberMe", "true");
        AppUtils.putString("userName", "customer");
        AppUtils.putString("password", "customer1");
        AppUtils.putString("accessToken", "expired");
        com.aldatix.managers.ApiClient.setAccessToken("expired");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, R.id.edtNewPassword, "secret9");
        type(screen, R.id.edtConfirmNewPassword, "secret9");
        screen.findViewById(R.id.btnChangePassword).performClick();
        Intent back = waitForStart(screen);
        assertTrue(back.getBooleanExtra("UNAUTHORIZED", false));

        NewLoginActivity a = loginScreen(back);
        assertEquals("", AppUtils.getString("accessToken", "x"));
        Dialog d = waitForDialog();
        assertNotNull(findText(d.getWindow().getDecorView(), com.aldatix.managers.TranslationManager.translate("SessionEndedPleaseLogin")));
        d.findViewById(R.id.primaryButton).performClick();
        assertEquals(SyncActivity.class.getName(), waitForStart(a).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndDoesNotLogInAgain() {
        NewLoginActivity a = loginScreen(new Intent());
        ((android.widget.CompoundButton) a.findViewById(R.id.chkRememberMe)).setChecked(true);
        logIn(a, "customer", "customer1");
        waitForStart(a);
        // what More's logout row does
        NewLoginActivity after = loginScreen(new Intent().putExtra("LOGOUT", true));
        assertEquals("", AppUtils.getString("accessToken", "x"));
        assertEquals("", AppUtils.getString("user", "x"));
        TestHost.waitUntil(() -> true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, shadowOf(after).getNextStartedActivity());
        assertEquals("customer", ((EdfInputWithoutLabel) after.findViewById(R.id.edtUsername)).getText());
    }

    /** App Center is configured once per process, so this test runs in a process (sandbox) of its own. */
    @Test
    @Config(instrumentedPackages = "com.microsoft.appcenter")
    public void screensAndTheLoggedInUserAreTrackedInAppCentersStore() {
        NewLoginActivity a = loginScreen(new Intent());
        logIn(a, "customer", "customer1");
        Robolectric.buildActivity(SyncActivity.class, waitForStart(a)).setup();
        TestHost.waitUntil(() -> appCenterStore().contains("\"name\":\"SyncActivity\""));
        assertTrue(appCenterStore().contains("{\"name\":\"userName\",\"type\":\"string\",\"value\":\"Brasserie Atomium\"}"));
    }

    static String appCenterStore() {
        java.io.File store = RuntimeEnvironment.getApplication().getDatabasePath("com.microsoft.appcenter.persistence");
        if (!store.exists()) return "";
        StringBuilder logs = new StringBuilder();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(store.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT log FROM logs", null)) {
            while (rows.moveToNext()) logs.append(rows.getString(0)).append('\n');
        }
        return logs.toString();
    }

    @Test
    public void adminFieldsStayOffInThisBuild() {
        NewLoginActivity a = loginScreen(new Intent().putExtra("LOGOUT", true));
        for (int id : new int[]{R.id.edtApi, R.id.edtAppType, R.id.edtBranch})
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
    }

    static boolean hidden(Activity a, int id) {
        return ((EdfInputWithoutLabel) a.findViewById(id)).getEditText().getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    @Test
    public void passwordFieldsHideWhatIsTypedAndTheEndButtonShowsIt() {
        NewLoginActivity a = loginScreen(new Intent().putExtra("LOGOUT", true));
        type(a, R.id.edtUsername, "customer");
        type(a, R.id.edtPassword, "customer1");
        assertFalse(hidden(a, R.id.edtUsername));
        assertTrue(hidden(a, R.id.edtPassword));
        View show = ((EdfInputWithoutLabel) a.findViewById(R.id.edtPassword)).getEndIcon();
        assertTrue(Screen.onScreen(Screen.layOut(a), show));
        show.performClick();
        assertFalse(hidden(a, R.id.edtPassword));
        show.performClick();
        assertTrue(hidden(a, R.id.edtPassword));

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertTrue(hidden(change, R.id.edtNewPassword));
        assertTrue(hidden(change, R.id.edtConfirmNewPassword));
    }
}
