// Stand-in for Azure Notification Hubs (not served), minimal copy for notification.PushNotificationListener:
// the callback the hub hands each received push message to.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

public interface NotificationListener {
    void onPushNotificationReceived(Context context, NotificationMessage message);
}
