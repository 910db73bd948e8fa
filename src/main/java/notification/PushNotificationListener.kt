package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.aldatix.AppState
import com.aldatix.EdafApplication
import com.aldatix.start.NewLoginActivity
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationMessage

/**
 * Receives Azure Notification Hub pushes and hands them to the app the way
 * FirebaseNotificationService does: a "NotificationReceived" broadcast while the app runs, else a
 * system notification that opens the login screen with the message.
 */
class PushNotificationListener : NotificationListener {
    private val TAG = "PushNotificationListener"

    override fun onPushNotificationReceived(context: Context, message: NotificationMessage) {
        Log.d(TAG, "Title: " + message.title)

        // Messages without a body are ignored.
        val messageBody: String = message.body ?: return
        if (EdafApplication.instance?.state == AppState.RUNNING) {
            // Receivers filter on this action and read the "message" extra.
            val intent = Intent("NotificationReceived")
            intent.putExtra("message", messageBody)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        } else {
            showNotification(context, message.title, messageBody)
        }
    }

    private fun showNotification(context: Context, title: String?, messageBody: String) {
        val intent = Intent(context, NewLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("openAfterNotification", 2)
        intent.putExtra("notificationMessage", messageBody)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelId = "fcm_default_channel"
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_menu_info_details)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Same channel and fixed id 0 as FirebaseNotificationService, so a new notification
        // replaces the previous one.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
