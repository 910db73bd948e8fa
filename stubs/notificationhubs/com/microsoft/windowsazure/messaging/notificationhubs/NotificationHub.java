/*
 * Stand-in for Azure Notification Hubs' NotificationHub, which is not served by the Maven
 * registry. It registers with no hub: it keeps the listener, the hub it was started for and the
 * device's tags in memory. Only the members the app calls (MainActivity) are here.
 */
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.app.Application;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NotificationHub {

    private static final Set<String> tags = new LinkedHashSet<>();
    private static NotificationListener listener;
    private static String hubName;
    private static String connectionString;

    private NotificationHub() {
    }

    public static synchronized void start(Application application, String hubName, String connectionString) {
        NotificationHub.hubName = hubName;
        NotificationHub.connectionString = connectionString;
    }

    public static synchronized void setListener(NotificationListener listener) {
        NotificationHub.listener = listener;
    }

    public static synchronized boolean addTag(String tag) {
        return tags.add(tag);
    }

    public static synchronized boolean removeTag(String tag) {
        return tags.remove(tag);
    }

    /** A copy, so callers may remove tags while going through it. */
    public static synchronized Iterable<String> getTags() {
        return new LinkedHashSet<>(tags);
    }
}
