/*
 * Holds the onboarding screen's permission and background-process flags, all false until the view
 * model fills them from resume checks.
 */
package com.daltevo.feature_onboarding

import com.daltevo.util.state.UiState

data class OnboardingState(
    val onboardingType: OnboardingType,
    val hasNotificationsPermission: Boolean = false,
    val hasLocationPermission: Boolean = false,
    val shouldShowNotificationsRationale: Boolean = false,
    val shouldShowLocationRationale: Boolean = false,
    val allowedBackgroundProcess: Boolean = false
) : UiState
