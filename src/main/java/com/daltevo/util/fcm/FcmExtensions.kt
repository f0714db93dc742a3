/*
 * Creates notification channels and fetches the push-messaging registration token. The channel
 * function builds a channel with the given id, name and importance. When asked, it attaches a
 * sound from the app's raw resources with notification-usage audio attributes, then registers the
 * channel with the system NotificationManager. getToken turns the Firebase task callback into a
 * suspending call and reports success or failure as a Result.
 */
package com.daltevo.util.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.daltevo.util.R
import java.net.UnknownServiceException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

fun Context.createNotificationChannel(
    channelId: String,
    channelName: String,
    channelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    withSound: Boolean = false,
) {
    val notificationChannel = NotificationChannel(channelId, channelName, channelImportance)
    if (withSound) {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        notificationChannel.setSound(
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.packageName + "/" + R.raw.new_order_alert_short),
            audioAttributes
        )
    }
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Registering an id that already exists does not change its importance or sound, so withSound
    // only takes effect the first time a given id is created.
    notificationManager.createNotificationChannel(notificationChannel)
}

/**
 * runCatching turns the exception passed to resumeWithException into Result.failure. It also
 * catches CancellationException, so cancellation comes back as a failed Result rather than
 * propagating.
 */
suspend fun getToken(): Result<String> = runCatching {
    suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful)
                continuation.resume(it.result)
            else
                continuation.resumeWithException(it.exception ?: UnknownServiceException())
        }
    }
}
