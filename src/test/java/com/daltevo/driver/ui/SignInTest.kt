package com.daltevo.driver.ui

import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Phone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Sign-in from the start against the driver stand-in: the number, the code it sent, then the screen the status picks. */
@RunWith(AppRunner::class)
class SignInTest {

    @Test
    fun aNewDriverSignsInWithTheSentCodeAndIsSentToRegistration() {
        val phone = Phone()
        phone.launch()
        phone.signIn("7501000001")
        val screen = phone.screen()
        assertTrue(screen, screen.contains("Registration"))
    }
}
