package com.aldatix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aldatix.shared.utils.AppUtils;
import com.aldatix.start.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private static Intent tap(boolean appRunning, String body) {
        ActivityController<NotificationActivity> tap =
                Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("body", body));
        shadowOf(tap.get()).setIsTaskRoot(!appRunning);
        tap.create();
        assertTrue(tap.get().isFinishing());
        assertEquals(body, AppUtils.getString("notificationMessage", ""));
        assertEquals(2, AppUtils.getInt("openAfterNotification", 0));
        return shadowOf(tap.get()).getNextStartedActivity();
    }

    @Test
    public void tapOpensLoginWhenTheAppIsNotRunningElseBringsTheMainScreenForward() {
        assertEquals(NewLoginActivity.class.getName(), tap(false, "New catalogue").getComponent().getClassName());
        Intent main = tap(true, "Delivery moved");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }
}
