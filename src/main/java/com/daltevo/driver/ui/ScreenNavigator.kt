package com.daltevo.driver.ui

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphDirections
import com.daltevo.driver.ui.MainActivity.Screen
import com.daltevo.feature_onboarding.OnboardingExtra
import com.daltevo.feature_onboarding.OnboardingType
import com.daltevo.util.navigation.navigate

/**
 * Навигация между экранами.
 * Единственная функция: преобразование Screen → действие навигации.
 */
internal class ScreenNavigator(private val activity: MainActivity) {

    /**
     * Открыть экран.
     */
    suspend fun openScreen(screen: MainActivity.Screen) {
        // The when has no else, so a new Screen value will not compile until it is mapped here.
        val direction: NavDirections = when (screen) {
            Screen.LOGIN -> NavGraphDirections.toLogin()
            Screen.REGISTRATION -> NavGraphDirections.toRegistration()
            Screen.STATUS -> NavGraphDirections.toStatus()
            Screen.MODERATION -> NavGraphDirections.toModeration()
            Screen.OFFICE -> NavGraphDirections.toGoToOffice()
            // Both onboarding screens go to the same destination. Only checkLocation tells them
            // apart: the permissions-only one asks for notifications, not location.
            Screen.ONBOARDING_NOTIFICATIONS -> NavGraphDirections.toOnboarding(
                OnboardingExtra(OnboardingType.DRIVER, checkLocation = false)
            )

            Screen.ONBOARDING -> NavGraphDirections.toOnboarding(
                OnboardingExtra(
                    OnboardingType.DRIVER, checkLocation = true
                )
            )

            Screen.MAIN -> NavGraphDirections.toMain()
        }
        // singleTop = true is passed for every screen, MAIN included.
        activity.navigate(direction, singleTop = true)
    }
}
