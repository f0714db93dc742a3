/*
 * Defines the onboarding flow's one-off UI events: requests for notification, location or
 * background-processing permission, and completion.
 */
package com.daltevo.feature_onboarding

import com.daltevo.util.state.UiEvent

sealed interface OnboardingEvent : UiEvent{
    data object RequestNotificationsPermission : OnboardingEvent
    data object RequestLocationPermission : OnboardingEvent
    data object RequestBackgroundProcess : OnboardingEvent
    data object Complete : OnboardingEvent
}
