package com.daltevo.driver.ui

import android.Manifest
import android.content.Intent
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The KYC status the server gives routes a signed-in driver: moderation, the office with its map, then on. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as on a phone, so a tap finds the link it aims at
class StatusTest {

    private val operator = Operator()
    private val phone = Phone()

    private fun assertScreen(text: String) = phone.until(text)

    @Test
    fun theServersStatusRoutesFromModerationToTheOfficeAndOnOnceApproved() {
        operator.driver("9647501600201", "MODERATION_PENDING")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        phone.launch()
        phone.signIn("7501600201")
        assertScreen("Under review")
        operator.call("POST", "/driver", """{"phone":"9647501600201","status":"GO_TO_OFFICE"}""")
        phone.command("tap \"Show office on map\"")
        phone.command("tap 555") // on the number
        assertEquals(Intent.ACTION_DIAL, phone.asked.last().action)
        phone.command("tap example.com")
        assertEquals("https://www.example.com", phone.asked.last().dataString)
        phone.command("back") // the moderation screen asks the status again as it comes back
        phone.pass(1500)
        assertScreen("Visit our office")
        operator.call("POST", "/approve", """{"phone":"9647501600201"}""")
        phone.command("tap \"Show office on map\"")
        phone.command("back")
        phone.pass(1500)
        assertScreen("Location") // registered now: the onboarding asks for what the main screen needs
    }
}
