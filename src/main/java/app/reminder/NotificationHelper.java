/*
 * Posts the app's reminder notifications: each show method logs an analytics event, makes sure the
 * reminder channel exists, builds a notification whose tap opens MainActivity with an event name
 * in TRACK_EVENT_ARG, and posts it under a fixed id. Ovulation uses id 101 and period uses id 100,
 * so a newer notice of one kind replaces the previous one of that kind, while one of each kind can
 * show at the same time.
 */
package app.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import m.tech.period_tracker.framework.presentation.MainActivity;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class NotificationHelper {
    public static final void createNotificationChannel(Context context) {
        // Channels exist only from API 26; older versions ignore the builder's channel id, so
        // skipping creation there is enough.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
            if (notificationManager == null) {
                return;
            }
            // Called before every post; creating a channel whose id already exists does not
            // replace it, so the user's channel settings survive.
            NotificationChannel notificationChannel = new NotificationChannel("reminder_channel_id", "Period Tracker", 3);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Every call uses request code 99 and the same target, so all results refer to one system
     * PendingIntent record per event name: the name is also the intent's action, which tells them apart.
     */
    public static final PendingIntent createTrackEventPendingIntent(Context context, String eventName) {
        int i = MainActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("TRACK_EVENT_ARG", eventName);
        // Extras don't tell PendingIntents apart: without the action, FLAG_UPDATE_CURRENT would give every
        // reminder posted earlier the event name of the last one.
        intent.setAction(eventName);
        PendingIntent activity = PendingIntent.getActivity(context, 99, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(\n        con\u2026FLAG_UPDATE_CURRENT\n    )");
        return activity;
    }

    /**
     * daysLeft is read only when isOvulationDay is false: daysLeft 3 gives "3 days until
     * ovulation. Tap to view details".
     */
    public static final void showOvulationNotification(int daysLeft, Context context, boolean isOvulationDay) {
        String text;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The event is logged before anything is built, so it counts every call, whether or not
        // the user ever sees the notice.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Notification_ovulation_posted", null);
        createNotificationChannel(context);
        NotificationCompat.Builder notificationCompat$Builder = new NotificationCompat.Builder(context, "reminder_channel_id");
        notificationCompat$Builder.setContentTitle("Period Tracker");
        if (isOvulationDay) {
            text = "Ovulation day. Tap to view details";
        } else {
            text = daysLeft + " days until ovulation. Tap to view details";
        }
        notificationCompat$Builder.setContentText(text);
        notificationCompat$Builder.setSmallIcon(2131231082);
        notificationCompat$Builder.setContentIntent(createTrackEventPendingIntent(context, "Notification_ovulation"));
        notificationCompat$Builder.setAutoCancel(true);
        notificationCompat$Builder.setColor(ContextCompat.getColor(context, R.color.colorNotification));
        notificationCompat$Builder.setPriority(0);
        NotificationManagerCompat.from(context).notify(101, notificationCompat$Builder.build());
    }

    /**
     * periodDay feeds both the text and the event names: periodDay 2 on a period day gives "Period
     * day 2. Tap to view details", logs Notification_period_2_posted and tags the tap as
     * Notification_period_2.
     */
    public static final void showPeriodNotification(int periodDay, int daysLeft, Context context, boolean isPeriodDay) {
        String text;
        Intrinsics.checkNotNullParameter(context, "<this>");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Notification_period_" + periodDay + "_posted", null);
        createNotificationChannel(context);
        NotificationCompat.Builder notificationCompat$Builder = new NotificationCompat.Builder(context, "reminder_channel_id");
        notificationCompat$Builder.setContentTitle("Period Tracker");
        if (isPeriodDay) {
            text = "Period day " + periodDay + ". Tap to view details";
        } else {
            text = daysLeft + " days until next period. Tap to view details";
        }
        notificationCompat$Builder.setContentText(text);
        notificationCompat$Builder.setSmallIcon(2131231082);
        notificationCompat$Builder.setContentIntent(createTrackEventPendingIntent(context, "Notification_period_" + periodDay));
        notificationCompat$Builder.setAutoCancel(true);
        notificationCompat$Builder.setColor(ContextCompat.getColor(context, R.color.colorNotification));
        notificationCompat$Builder.setPriority(0);
        // Every period notice shares id 100, so a day-3 notice replaces a day-2 one; each still
        // carries its own tap intent because the action differs per day.
        NotificationManagerCompat.from(context).notify(100, notificationCompat$Builder.build());
    }
}
