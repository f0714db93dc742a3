package com.daltevo.driver.ui

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import android.os.PowerManager
import com.daltevo.driver.fcm.FcmMessagingService
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: a new FCM token reaches the server; an order push shows a notification whose tap opens the main screen. */
@RunWith(AppRunner::class)
class PushTest {

    @Test
    fun aNewTokenReachesTheServerAndAnOrderPushOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val operator = Operator()
        operator.driver("9647501600401", "SUCCESS")
        // A driver who allowed all the main screen needs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val phone = Phone()
        phone.launch()
        phone.signIn("7501600401")
        phone.command("tap #avatarButton")
        phone.pass(1000)
        assertFalse(phone.screen().contains("#startOrdersButton"))

        // The system hands the service a new token, then a message.
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        service.onNewToken("token-7501600401")
        phone.pass(1000)
        assertTrue(operator.call("GET", "/state").contains("\"fcm\":\"token-7501600401\""))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("action", "showOrder"); putString("title", "New order") }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        notification.contentIntent.send() // the driver taps it
        phone.until("#startOrdersButton")
    }
}
