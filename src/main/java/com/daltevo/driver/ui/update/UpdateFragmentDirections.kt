/*
 * Gives the update screen navigation targets that forward to the graph-wide actions in
 * NavGraphDirections. The update screen therefore reuses the same destinations and arguments as
 * the rest of the graph.
 */
package com.daltevo.driver.ui.update

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphDirections
import com.daltevo.feature_onboarding.OnboardingExtra

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class UpdateFragmentDirections private constructor() {
  public companion object {
    public fun toGoToOffice(): NavDirections = NavGraphDirections.toGoToOffice()

    public fun toLogin(): NavDirections = NavGraphDirections.toLogin()

    public fun toMain(): NavDirections = NavGraphDirections.toMain()

    public fun toModeration(): NavDirections = NavGraphDirections.toModeration()

    /**
     * The extra is passed through unchanged to the shared onboarding action.
     */
    public fun toOnboarding(extra: OnboardingExtra): NavDirections =
        NavGraphDirections.toOnboarding(extra)

    public fun toRegistration(): NavDirections = NavGraphDirections.toRegistration()

    public fun toShowOnMap(): NavDirections = NavGraphDirections.toShowOnMap()

    public fun toStatus(): NavDirections = NavGraphDirections.toStatus()

    public fun toUpdate(): NavDirections = NavGraphDirections.toUpdate()
  }
}
