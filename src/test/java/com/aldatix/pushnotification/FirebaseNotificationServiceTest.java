package com.aldatix.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Map;

import notification.PushNotificationListener;

import com.aldatix.AppState;
import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.MoreTab;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.start.NewLoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import androidx.startup.InitializationProvider;

import com.microsoft.windowsazure.messaging.notificationhubs.NotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceTest {
    /** A push as Firebase hands it to the service: a notification payload with a body. */
    static RemoteMessage push(String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    static void receive(String body) {
        Robolectric.buildService(FirebaseNotificationService.class).create().get().onMessageReceived(push(body));
    }

    /** The message of the message dialog that shows, if one does. */
    static TextView shownMessage(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.isShowing() ? dialog.findViewById(R.id.messageText) : null;
            if (text != null && message.equals(text.getText().toString())) return text;
        }
        return null;
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageInTheForegroundShowsOnTheOpenScreen() {
        // a device starts the manifest's providers with the app (here: lifecycle-process's, which
        // reports foreground and background to EdafApplication); Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider.class);
        MainActivity main = MoreTab.signIn("customer", "customer1", "0");
        assertEquals(AppState.RUNNING, EdafApplication.instance.state);
        receive("Spring campaign starts today");
        TestHost.waitUntil(() -> shownMessage("Spring campaign starts today") != null);
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void messageInTheBackgroundOpensTheAppOnTodayWithIt() {
        // no screen of the app is open (ProcessLifecycleOwner is one per JVM here, so an earlier
        // test's screens may still count as started)
        EdafApplication.instance.state = AppState.PAUSED;
        receive("Your order has shipped");
        Notification posted = shadowOf(notifications()).getNotification(0);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NewLoginActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(NewLoginActivity.class, tap).setup();

        MainActivity main = MoreTab.signIn("customer", "customer1", "0");
        TestHost.waitUntil(() -> shownMessage("Your order has shipped") != null);
        MoreTab.tab(main, R.id.navigation_more, R.id.layoutBtnContact);
        shownMessage("Your order has shipped").performClick();
        TestHost.waitUntil(() -> ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId() == R.id.navigation_today);
    }

    @Test
    public void pushesWithoutABodyAreDroppedAndTheHubListenerHandsMessagesOnAsFirebaseDoes() {
        Context app = RuntimeEnvironment.getApplication();
        EdafApplication.instance.state = AppState.PAUSED;
        Bundle dataOnly = new Bundle();
        dataOnly.putString("campaign", "7");
        Robolectric.buildService(FirebaseNotificationService.class).create().get().onMessageReceived(new RemoteMessage(dataOnly));
        new PushNotificationListener().onPushNotificationReceived(app, new NotificationMessage("Hub", null, Map.of()));
        assertEquals(0, shadowOf(notifications()).size());

        new PushNotificationListener().onPushNotificationReceived(app, new NotificationMessage("Hub", "Prices changed", Map.of()));
        Intent tap = shadowOf(shadowOf(notifications()).getNotification(0).contentIntent).getSavedIntent();
        assertEquals("Prices changed", tap.getStringExtra("notificationMessage"));

        EdafApplication.instance.state = AppState.RUNNING;
        new PushNotificationListener().onPushNotificationReceived(app, new NotificationMessage("Hub", "Now open", Map.of()));
        Intent sent = shadowOf((android.app.Application) app).getBroadcastIntents().get(0);
        assertEquals("NotificationReceived", sent.getAction());
        assertEquals("Now open", sent.getStringExtra("message"));
    }
}
