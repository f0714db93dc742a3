/*
 * Registers the number as SUCCESS with the Operator and signs in, then walks the three onboarding
 * steps in order until the start-orders button shows.
 */
package com.daltevo.driver.ui

import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import org.junit.Test
import org.junit.runner.RunWith

/** A registered driver's onboarding: notifications, location, background work, each allowed, then the main screen. */
@RunWith(AppRunner::class)
class OnboardingTest {

    @Test
    fun aRegisteredDriverAllowsEachStepAndReachesTheMainScreen() {
        Operator().driver("9647501600301", "SUCCESS")
        val phone = Phone()
        phone.launch()
        phone.signIn("7501600301")
        // Each entry is a view id and the title text that step must show; Allow is tapped, then
        // "allow" answers the system prompt it raises.
        for (step in listOf("#notificationsTitleLabel Notifications", "#locationTitleLabel Location", "#backgroundProcessTitleLabel Background work")) {
            phone.until("text $step")
            phone.command("tap Allow")
            phone.command("allow")
        }
        phone.until("button #startOrdersButton")
    }
}
