/*
 * Drives the app from launch: choosing Arabic on the login must set the application locales, and
 * the sign-in request sent next must carry that language, as the SMS the Operator recorded for the
 * number shows.
 */
package com.daltevo.driver.ui

import androidx.appcompat.app.AppCompatDelegate
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The language chosen on the login's language screen: the app's locale and the next request's Accept-Language. */
@RunWith(AppRunner::class)
class LanguageTest {

    @Test
    fun arabicChosenOnTheLoginIsAppliedAndSentWithTheNextRequest() {
        val phone = Phone()
        phone.launch()
        phone.command("tap #languageButton")
        phone.command("tap Arabic")
        phone.pass(500)
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        phone.command("type #textInput 7501600101")
        phone.command("tap #sendButton")
        phone.pass(1500)
        // The typed 7501600101 is looked up with 964 in front, the form in which the server
        // records it.
        val sms = Operator().call("GET", "/sms?phone=9647501600101")
        assertTrue(sms, sms.contains("\"language\":\"ar\""))
    }
}
