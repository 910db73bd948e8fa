package com.aldatix.start;

import static com.aldatix.main.activity.VerificationActivityTest.returnTo;
import static com.aldatix.main.activity.VerificationActivityTest.smsArrives;
import static com.aldatix.start.LoginTest.findText;
import static com.aldatix.start.LoginTest.logIn;
import static com.aldatix.start.LoginTest.loginScreen;
import static com.aldatix.start.LoginTest.type;
import static com.aldatix.start.LoginTest.waitForDialog;
import static com.aldatix.start.LoginTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.SyncActivity;
import com.aldatix.main.activity.VerificationActivity;
import com.aldatix.managers.TranslationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Before
    public void setUp() {
        TestHost.start();
    }

    /** Sets the new password on the change screen the login screen started, and hands its result back. */
    private static void changePassword(NewLoginActivity login, Intent change, String password) {
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        type(c, R.id.edtNewPassword, password);
        type(c, R.id.edtConfirmNewPassword, password);
        c.findViewById(R.id.btnChangePassword).performClick();
        TestHost.waitUntil(c::isFinishing);
        shadowOf(login).receiveResult(change, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    @Test
    public void forgotPasswordGoesThroughTwoFactorToANewPasswordAndLogsIn() {
        NewLoginActivity login = loginScreen(new Intent());
        login.findViewById(R.id.btnGoResetPassword).performClick();
        Intent resetIntent = waitForStart(login);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, resetIntent).setup().get();
        type(reset, R.id.edtUsername, "customer");
        reset.findViewById(R.id.btnSendResetCode).performClick();
        TestHost.waitUntil(reset::isFinishing);
        shadowOf(login).receiveResult(resetIntent, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());

        Intent verifyIntent = waitForStart(login);
        assertTrue(verifyIntent.getBooleanExtra("parseForResetPass", false));
        VerificationActivity v = Robolectric.buildActivity(VerificationActivity.class, verifyIntent).setup().get();
        shadowOf(v).setCallingActivity(new ComponentName(login, NewLoginActivity.class));
        smsArrives(v, "customer");
        v.findViewById(R.id.btnVerify).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the progress dialog is laid out
        returnTo(login, v);

        Intent change = waitForStart(login);
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        assertFalse(change.hasExtra("oldPass"));
        changePassword(login, change, "customer1"); // the same password: other tests log in with it
        assertEquals(SyncActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void firstLoginMustChangeThePasswordWhichMustBeTypedTwiceAlike() {
        NewLoginActivity login = loginScreen(new Intent());
        logIn(login, "newbie", "welcome");
        Intent change = waitForStart(login);
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("welcome", change.getStringExtra("oldPass"));

        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        type(c, R.id.edtNewPassword, "fresh77");
        type(c, R.id.edtConfirmNewPassword, "fresh78");
        c.findViewById(R.id.btnChangePassword).performClick();
        assertNotNull(findText(waitForDialog().getWindow().getDecorView(), TranslationManager.translate("NewPasswordsDoesNotMatch")));
        assertFalse(c.isFinishing());

        changePassword(login, change, "fresh77");
        assertEquals(SyncActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        // the server took it: the new password logs in straight to sync
        NewLoginActivity again = loginScreen(new Intent().putExtra("LOGOUT", true));
        logIn(again, "newbie", "fresh77");
        assertEquals(SyncActivity.class.getName(), waitForStart(again).getComponent().getClassName());
    }
}
