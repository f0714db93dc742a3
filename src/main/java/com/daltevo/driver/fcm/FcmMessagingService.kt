/*
 * Turns incoming push messages into high-priority order notifications and hands refreshed tokens
 * to the token repository. onNewToken only passes the token to syncToken. onMessageReceived
 * ignores a message unless its data has an "action" entry and the driver is authorized. It then
 * makes sure the orders channel exists and posts a notification whose tap brings MainActivity
 * forward with the action as an extra. The hash of the action string is both the PendingIntent
 * request code and the notification id, so a second push with the same action replaces the first.
 */
package com.daltevo.driver.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.daltevo.core.data.AuthRepository
import com.daltevo.core.data.FcmTokenRepository
import com.daltevo.core_ui.R
import com.daltevo.driver.ui.MainActivity
import com.daltevo.util.fcm.createNotificationChannel
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives push messages: a new token is sent to the server, and a message carrying an "action"
 * is shown as a notification that opens MainActivity with that action.
 */
@AndroidEntryPoint
class FcmMessagingService : Hilt_FcmMessagingService() {

    @Inject
    lateinit var tokenRepository: FcmTokenRepository

    @Inject
    lateinit var authRepository: AuthRepository

    override fun onNewToken(token: String) {
        Timber.d("onNewToken: token=$token")
        // The token is passed on unchanged; the repository decides when and how it is sent.
        tokenRepository.syncToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("onMessageReceived: data=${message.data}")

        // A message with no action in its data is only logged and never shown, even if it carries
        // a notification part.
        val action = message.data[KEY_ACTION] ?: return
        // Order pushes are meant for a signed-in driver only.
        if (!authRepository.isAuthorized) return

        // The channel is set up before every notify call, so the channel id used by the builder
        // below always exists by then.
        val channelId = getString(R.string.default_notification_channel_id)
        createNotificationChannel(
            channelId = channelId,
            channelName = getString(R.string.notification_channel_orders),
            channelImportance = NotificationManager.IMPORTANCE_HIGH,
            withSound = true,
        )

        // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity. It clears anything above it,
        // and the new intent reaches onNewIntent instead of starting a second instance.
        val activityIntent = Intent(this, MainActivity::class.java)
            .putExtra(KEY_ACTION, action)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Equal actions give equal request codes and so share one PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras. Different actions get separate ones unless
        // their hashes collide. An explicit mutability flag is required when targeting Android 12
        // or later.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ this,
            /* requestCode = */ action.hashCode(),
            /* intent = */ activityIntent,
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Title and text come from the notification payload first, then from the "title" and
        // "body" data keys. When both are missing, that line of the notification stays empty.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(message.notification?.title ?: message.data[KEY_TITLE])
            .setContentText(message.notification?.body ?: message.data[KEY_BODY])
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .build()

        // Without the notifications permission the system drops the notification.
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(action.hashCode(), notification)
    }

    /**
     * KEY_ACTION names both the incoming data key and the extra put on the activity intent.
     */
    private companion object {
        const val KEY_ACTION = "action"
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
    }
}
