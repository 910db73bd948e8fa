package com.aldatix.main.activity;

import static com.aldatix.start.LoginTest.findText;
import static com.aldatix.start.LoginTest.logIn;
import static com.aldatix.start.LoginTest.loginScreen;
import static com.aldatix.start.LoginTest.type;
import static com.aldatix.start.LoginTest.waitForDialog;
import static com.aldatix.start.LoginTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.start.NewLoginActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {
    /** The login screen after a two-factor user's login, and the verification screen it started for a result. */
    public static VerificationActivity challenged(NewLoginActivity login, String user, String password) {
        logIn(login, user, password);
        Intent intent = waitForStart(login);
        assertEquals(VerificationActivity.class.getName(), intent.getComponent().getClassName());
        VerificationActivity v = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
        shadowOf(v).setCallingActivity(new ComponentName(login, NewLoginActivity.class));
        return v;
    }

    /** The SMS the server sent the user, handed in as Play services' consent broadcast and the consent screen's answer. */
    public static void smsArrives(VerificationActivity v, String user) {
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Intent broadcast = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(v).getNextStartedActivityForResult();
        assertEquals(consent.getAction(), started.intent.getAction());
        shadowOf(v).getNextStartedActivity(); // (the same start, in Robolectric's other list)
        shadowOf(v).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, System.getProperty("stubserver.sms." + user)));
    }

    /** Hands the verification result back to the login screen, as Android does when it finishes. */
    public static void returnTo(NewLoginActivity login, VerificationActivity v) {
        TestHost.waitUntil(v::isFinishing);
        shadowOf(login).receiveResult(v.getIntent(), shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
    }

    @Test
    public void codeFromTheSmsVerifiesAndLogsIn() {
        TestHost.start();
        NewLoginActivity login = loginScreen(new Intent());
        VerificationActivity v = challenged(login, "secure", "secure1");
        smsArrives(v, "secure");
        v.findViewById(R.id.btnVerify).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the progress dialog is laid out
        returnTo(login, v);
        assertEquals(SyncActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals("U3", AppUtils.getString("realmUserId", ""));
    }

    @Test
    public void resendComesAfterTheCountdownAndOnlyTheNewCodeIsValid() {
        TestHost.start();
        NewLoginActivity login = loginScreen(new Intent());
        VerificationActivity v = challenged(login, "secure", "secure1");
        String old = System.getProperty("stubserver.sms.secure").split(": ")[1];
        assertEquals(View.GONE, v.findViewById(R.id.btnResend).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        assertEquals(View.VISIBLE, v.findViewById(R.id.btnResend).getVisibility());
        v.findViewById(R.id.btnResend).performClick();
        TestHost.waitUntil(() -> v.findViewById(R.id.btnCountDown).getVisibility() == View.VISIBLE);

        type(v, R.id.edtAuthenticationCode, old);
        v.findViewById(R.id.btnVerify).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the progress dialog is laid out
        TestHost.waitUntil(() -> findText(waitForDialog().getWindow().getDecorView(), "The code is not valid") != null);
        assertFalse(v.isFinishing());

        type(v, R.id.edtAuthenticationCode, System.getProperty("stubserver.sms.secure").split(": ")[1]);
        v.findViewById(R.id.btnVerify).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the progress dialog is laid out
        TestHost.waitUntil(v::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
    }
}
