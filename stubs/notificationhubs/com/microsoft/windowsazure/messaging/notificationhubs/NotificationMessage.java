/*
 * Stand-in for Azure Notification Hubs' NotificationMessage (see NotificationHub): a received push
 * message, as handed to a NotificationListener.
 */
package com.microsoft.windowsazure.messaging.notificationhubs;

import java.util.Map;

public class NotificationMessage {
    private final String title;
    private final String body;
    private final Map<String, String> data;

    public NotificationMessage(String title, String body, Map<String, String> data) {
        this.title = title;
        this.body = body;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getData() {
        return data;
    }
}
