/*
 * Builds the persistent notification that the location service shows while it runs in the
 * foreground. It first ensures the orders channel exists with high importance. It then adds a tap
 * action that opens the main activity and returns an ongoing, service-category notification that
 * is shown without delay.
 */
package com.daltevo.driver.domain.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.daltevo.core_ui.R
import com.daltevo.driver.ui.MainActivity
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.fcm.createNotificationChannel

internal object ForegroundNotification {

    fun createNotification(context: Context): Notification {
        val channelId = context.getString(R.string.orders_notification_channel_id)
        val channelName = context.getString(R.string.notification_channel_orders)
        context.createNotificationChannel(
            channelId = channelId,
            channelName = channelName,
            channelImportance = NotificationManager.IMPORTANCE_HIGH
        )

        val activityIntent = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
        // FLAG_IMMUTABLE is mandatory for apps targeting API 31 and above; FLAG_UPDATE_CURRENT
        // updates an existing PendingIntent with the same request code 0 instead of creating a
        // second one.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent =
            PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ 0,
                /* intent = */ activityIntent,
                /* flags = */ flags
            )

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(context.getColorByAttribute(android.R.attr.colorPrimary))
            .setContentTitle(context.getString(R.string.notification_title_receiving_orders))
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .build()

        return notification
    }
}
