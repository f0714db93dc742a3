/*
 * Gives the status screen the same set of global navigation actions as the start screen. Each one
 * delegates directly to NavGraphDirections, so changing a destination or its arguments happens
 * there and not here. The class is used only through its companion, and toOnboarding forwards its
 * OnboardingExtra unchanged.
 */
package com.daltevo.driver.ui.status

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphDirections
import com.daltevo.feature_onboarding.OnboardingExtra

class StatusFragmentDirections private constructor() {
  companion object {
    public fun toGoToOffice(): NavDirections = NavGraphDirections.toGoToOffice()

    public fun toLogin(): NavDirections = NavGraphDirections.toLogin()

    public fun toMain(): NavDirections = NavGraphDirections.toMain()

    public fun toModeration(): NavDirections = NavGraphDirections.toModeration()

    public fun toOnboarding(extra: OnboardingExtra): NavDirections =
        NavGraphDirections.toOnboarding(extra)

    public fun toRegistration(): NavDirections = NavGraphDirections.toRegistration()

    public fun toShowOnMap(): NavDirections = NavGraphDirections.toShowOnMap()

    public fun toStatus(): NavDirections = NavGraphDirections.toStatus()

    public fun toUpdate(): NavDirections = NavGraphDirections.toUpdate()
  }
}
