/*
 * Turns each incoming FCM message that carries a notification payload into a local notification
 * that opens MainActivity. Messages without that payload post nothing, and a new token is ignored.
 * Every notification uses id 111, so a newer one replaces the one still shown. On API 26 and above
 * the channel is created before each post.
 */
package m.tech.period_tracker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import m.tech.period_tracker.framework.presentation.MainActivity
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data

        val notification = remoteMessage.notification
        notification?.let {
            val body = it.body
            var title: String? = it.title

            // CLEAR_TOP reuses an existing MainActivity by closing the activities above it.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // FLAG_ONE_SHOT lets this PendingIntent be sent only once. FLAG_IMMUTABLE stops other
            // apps from changing the intent.
            val pendingIntent = PendingIntent.getActivity(this, 178, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // A missing title falls back to the app name, and a missing body shows as empty text.
            @Suppress("DEPRECATION")
            val notificationBuilder = NotificationCompat.Builder(this, "fcm_default_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title ?: getString(R.string.app_name))
                .setContentText(body ?: "")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(this, R.color.colorNotification))

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel with an existing id does not duplicate it, so calling this
                // for each message is harmless.
                val channel = NotificationChannel("fcm_default_channel",
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(111, notificationBuilder.build())
        }
    }
}
