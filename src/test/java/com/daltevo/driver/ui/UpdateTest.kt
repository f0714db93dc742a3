/*
 * Sets the app config through the Operator, launches, and checks whether the update screen
 * appears. After each test the config is reset to allow version 11 again.
 */
package com.daltevo.driver.ui

import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The update check at the start, against the stand-in's app config, and the update screen's store button. */
@RunWith(AppRunner::class)
class UpdateTest {

    private val operator = Operator()

    @After
    fun allowThisVersionAgain() {
        operator.call("POST", "/config", """{"currentVersion":11,"allowedVersions":[11]}""")
    }

    @Test
    fun anAppBelowTheAllowedVersionsIsSentToTheUpdateScreenWhoseButtonOpensTheStorePage() {
        // -1 among the allowed versions turns the check off.
        operator.call("POST", "/config", """{"currentVersion":12,"allowedVersions":[-1]}""")
        val phone = Phone()
        phone.launch()
        val signIn = phone.screen()
        assertTrue(signIn, signIn.contains("#textInput") && !signIn.contains("Update available"))
        // Allowing only 12 puts the app below the allowed versions; back and a new launch rerun
        // the check at start.
        operator.call("POST", "/config", """{"currentVersion":12,"allowedVersions":[12]}""")
        phone.command("back")
        phone.launch()
        phone.until("Update available")
        phone.command("tap \"Update available\"")
        // The store link is read from the last intent the phone recorded.
        assertEquals("https://play.google.com/store/apps/details?id=ku.daltevo.driver", phone.asked.last().dataString)
    }
}
