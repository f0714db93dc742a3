/*
 * Gathers the navigation actions available from the onboarding fragment. Each one delegates to the
 * matching global action in NavGraphDirections, so both routes lead to the same destinations and
 * arguments.
 */
package com.daltevo.driver.ui.onboarding

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphDirections
import com.daltevo.feature_onboarding.OnboardingExtra

/**
 * With a private constructor the class is never instantiated, and callers use only the companion's
 * functions.
 */
class DriverOnboardingFragmentDirections private constructor() {
  companion object {
    fun toGoToOffice(): NavDirections = NavGraphDirections.toGoToOffice()

    fun toLogin(): NavDirections = NavGraphDirections.toLogin()

    fun toMain(): NavDirections = NavGraphDirections.toMain()

    fun toModeration(): NavDirections = NavGraphDirections.toModeration()

    /**
     * Only this action carries an argument, the OnboardingExtra that DriverOnboardingFragmentArgs
     * later reads under "extra".
     */
    fun toOnboarding(extra: OnboardingExtra): NavDirections =
        NavGraphDirections.toOnboarding(extra)

    fun toRegistration(): NavDirections = NavGraphDirections.toRegistration()

    fun toShowOnMap(): NavDirections = NavGraphDirections.toShowOnMap()

    fun toStatus(): NavDirections = NavGraphDirections.toStatus()

    fun toUpdate(): NavDirections = NavGraphDirections.toUpdate()
  }
}
