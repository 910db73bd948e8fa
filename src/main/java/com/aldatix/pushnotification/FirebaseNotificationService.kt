/*
 * Receives Firebase Cloud Messaging messages and passes on the body text of their notification
 * payload. If the application reports RUNNING, the text goes to the app as a broadcast limited to
 * this package with the action NotificationReceived. Otherwise a system notification is posted,
 * and tapping it opens NewLoginActivity with the text as an extra. Messages with no notification
 * payload, or with a null body, are dropped. A new registration token is only logged.
 */
package com.aldatix.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.aldatix.AppState
import com.aldatix.EdafApplication
import com.aldatix.start.NewLoginActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseNotificationService : FirebaseMessagingService() {
    private val TAG = "MyFirebaseService"

    // Shows a system notification that opens the login screen with the received message
    private fun showNotification(messageBody: String) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context,
        // which has no task of its own.
        val intent = Intent(applicationContext, NewLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extras pass the message text and a marker value to the activity that opens when the
        // notification is tapped.
        intent.putExtra("openAfterNotification", 2)
        intent.putExtra("notificationMessage", messageBody)
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent, and each new message replaces its extras. Android 12 and later require a
        // mutability flag, which FLAG_IMMUTABLE supplies.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelId = "fcm_default_channel"
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.ic_menu_info_details)  //notification icon
            .setContentText(messageBody + "")
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists leaves the existing channel in
            // place, so running this for every message still keeps a single channel.
            val channel = NotificationChannel(
                channelId, "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "From: " + remoteMessage.notification)

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            val remoteMessageBody: String? = remoteMessage.notification!!.body
            if (remoteMessageBody != null) {
                // While the application is running, hand the message to it via broadcast
                if (EdafApplication.instance?.state == AppState.RUNNING){
                    val intent = Intent("NotificationReceived")
                    // setPackage limits delivery of this implicit broadcast to receivers inside
                    // this app.
                    intent.setPackage(packageName)
                    // add data
                    intent.putExtra("message", remoteMessageBody)
                    sendBroadcast(intent)
                }
                else {
                    showNotification(remoteMessageBody);
                }
            }
        }
    }

    /**
     * The token is only logged here. It is not stored or forwarded in this class.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "sendRegistrationTokenToServer()")
    }
}
