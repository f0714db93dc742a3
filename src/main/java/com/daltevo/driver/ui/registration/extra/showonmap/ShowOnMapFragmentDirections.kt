/*
 * Navigation actions available from the show-on-map screen, each returning the matching global
 * action from the app's navigation graph. Callers pass the result to a navigation controller, and
 * only the onboarding action carries an argument, forwarded unchanged.
 */
package com.daltevo.driver.ui.registration.extra.showonmap

import androidx.navigation.NavDirections

import com.daltevo.driver.NavGraphDirections
import com.daltevo.feature_onboarding.OnboardingExtra

class ShowOnMapFragmentDirections {

    /**
     * Companion functions so callers need no instance, mirroring generated directions classes.
     */
    companion object {

        fun toGoToOffice(): NavDirections = NavGraphDirections.toGoToOffice()

        fun toLogin(): NavDirections = NavGraphDirections.toLogin()

        fun toMain(): NavDirections = NavGraphDirections.toMain()

        fun toModeration(): NavDirections = NavGraphDirections.toModeration()

        fun toOnboarding(extra: OnboardingExtra): NavDirections = NavGraphDirections.toOnboarding(extra)

        fun toRegistration(): NavDirections = NavGraphDirections.toRegistration()

        fun toShowOnMap(): NavDirections = NavGraphDirections.toShowOnMap()

        fun toStatus(): NavDirections = NavGraphDirections.toStatus()

        fun toUpdate(): NavDirections = NavGraphDirections.toUpdate()
    }
}
