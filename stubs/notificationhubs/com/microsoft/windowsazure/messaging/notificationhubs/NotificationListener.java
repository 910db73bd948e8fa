/*
 * Stand-in for Azure Notification Hubs' NotificationListener (see NotificationHub): what the app's
 * listener implements to hear of a push message.
 */
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

public interface NotificationListener {
    void onPushNotificationReceived(Context context, NotificationMessage message);
}
