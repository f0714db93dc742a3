/*
 * Lists the routes reachable from the moderation screen. Each companion function forwards to the
 * NavGraphDirections function with the same name and returns its NavDirections as is. The private
 * constructor leaves the companion as the only way to reach them.
 */
package com.daltevo.driver.ui.status.moderation

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphDirections
import com.daltevo.feature_onboarding.OnboardingExtra

class ModerationFragmentDirections private constructor() {
  public companion object {
    public fun toGoToOffice(): NavDirections = NavGraphDirections.toGoToOffice()

    public fun toLogin(): NavDirections = NavGraphDirections.toLogin()

    public fun toMain(): NavDirections = NavGraphDirections.toMain()

    public fun toModeration(): NavDirections = NavGraphDirections.toModeration()

    /**
     * The only route that takes an argument; extra is passed straight through.
     */
    public fun toOnboarding(extra: OnboardingExtra): NavDirections = NavGraphDirections.toOnboarding(extra)

    public fun toRegistration(): NavDirections = NavGraphDirections.toRegistration()

    public fun toShowOnMap(): NavDirections = NavGraphDirections.toShowOnMap()

    public fun toStatus(): NavDirections = NavGraphDirections.toStatus()

    public fun toUpdate(): NavDirections = NavGraphDirections.toUpdate()
  }
}
