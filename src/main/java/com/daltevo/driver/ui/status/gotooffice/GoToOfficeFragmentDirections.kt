/*
 * Exposes the app-wide navigation actions under this screen's name. Each of the nine functions
 * hands off straight to NavGraphDirections and adds no destination of its own.
 */
package com.daltevo.driver.ui.status.gotooffice

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphDirections
import com.daltevo.feature_onboarding.OnboardingExtra

class GoToOfficeFragmentDirections {
    companion object {
        fun toGoToOffice(): NavDirections = NavGraphDirections.toGoToOffice()

        fun toLogin(): NavDirections = NavGraphDirections.toLogin()

        fun toMain(): NavDirections = NavGraphDirections.toMain()

        fun toModeration(): NavDirections = NavGraphDirections.toModeration()

        /**
         * This is the only action that takes an argument, and it passes the extra through
         * unchanged.
         */
        fun toOnboarding(extra: OnboardingExtra): NavDirections = NavGraphDirections.toOnboarding(extra)

        fun toRegistration(): NavDirections = NavGraphDirections.toRegistration()

        fun toShowOnMap(): NavDirections = NavGraphDirections.toShowOnMap()

        fun toStatus(): NavDirections = NavGraphDirections.toStatus()

        fun toUpdate(): NavDirections = NavGraphDirections.toUpdate()
    }
}
