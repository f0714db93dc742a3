/*
 * Walks onboarding through notifications, then location, then background-process permission
 * (drivers only), and finishes once every needed grant is in. onResumeResult refreshes the state
 * from platform checks, and onActionClick reads that state to pick the next request. The two
 * rationale handlers share three-state flags with onResumeResult. Each flag stays null until the
 * first incomplete resume, then decides whether a confirmed rationale opens system settings.
 */
package com.daltevo.feature_onboarding

import androidx.lifecycle.SavedStateHandle

import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.feature_onboarding.OnboardingType.Companion.isDriver

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OnboardingState>() {

    /**
     * The argument must be stored under the key "extra", or construction throws
     * IllegalStateException.
     */
    private val extra = savedStateHandle.get<OnboardingExtra>("extra")
        ?: error("extra required")

    override fun createInitialState() = OnboardingState(extra.type)

    /**
     * Only the first missing grant is requested, so a click sends at most one event, and none when
     * nothing is missing.
     */
    fun onActionClick() = with(currentState) {
        when {
            !hasNotificationsPermission -> {
                sendEvent(OnboardingEvent.RequestNotificationsPermission)
            }

            !hasLocationPermission -> {
                sendEvent(OnboardingEvent.RequestLocationPermission)
            }

            isDriver(extra.type) && !allowedBackgroundProcess -> {
                sendEvent(OnboardingEvent.RequestBackgroundProcess)
            }
        }
    }

    /**
     * Once true, the next confirmed rationale opens settings. While null or false, a confirmation
     * only sets it to true.
     */
    private var openLocationSettings: Boolean? = null
    fun onLocationRationaleResult(showInstructions: Boolean) {
        if (showInstructions) {
            if (openLocationSettings == true) {
                openSettings()
            } else {
                openLocationSettings = true
            }
        } else {
            openLocationSettings = false
        }
    }

    private var openNotificationsSettings: Boolean? = null
    fun onNotificationsRationaleResult(showInstructions: Boolean) {
        if (showInstructions) {
            if (openNotificationsSettings == true) {
                openSettings()
            } else {
                openNotificationsSettings = true
            }
        } else {
            openNotificationsSettings = false
        }
    }

    fun onResumeResult(
        hasNotificationsPermission: Boolean,
        hasLocationPermission: Boolean,
        shouldShowNotificationsRationale: Boolean,
        shouldShowLocationRationale: Boolean,
        isIgnoringBatteryOptimization: Boolean
    ) {
        // A check turned off in the extra counts as granted. For example, with checkNotifications
        // false this is true even without the permission.
        val updatedHasNotificationsPermission = hasNotificationsPermission || !extra.checkNotifications
        val updatedHasLocationPermission = hasLocationPermission || !extra.checkLocation

        sendState {
            copy(
                hasNotificationsPermission = updatedHasNotificationsPermission,
                hasLocationPermission = updatedHasLocationPermission,
                shouldShowNotificationsRationale = shouldShowNotificationsRationale,
                shouldShowLocationRationale = shouldShowLocationRationale,
                allowedBackgroundProcess = isIgnoringBatteryOptimization || !isDriver(extra.type)
            )
        }

        // Uses the same derived values written into state, so completion agrees with the stored
        // flags.
        if (
            updatedHasNotificationsPermission &&
            updatedHasLocationPermission &&
            (isIgnoringBatteryOptimization || !isDriver(extra.type))
        ) {
            sendEvent(OnboardingEvent.Complete)
        } else {
            // Only the first incomplete resume seeds these flags. When no rationale should be
            // shown, the flag becomes true, so the first confirmation goes straight to settings.
            if (openNotificationsSettings == null) {
                openNotificationsSettings = !shouldShowNotificationsRationale
            }
            if (openLocationSettings == null) {
                openLocationSettings = !shouldShowLocationRationale
            }
        }
    }
}
