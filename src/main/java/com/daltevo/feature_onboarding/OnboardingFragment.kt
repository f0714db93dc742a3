/*
 * Runs a step-by-step permission onboarding screen for notifications, location and, for drivers,
 * background processing. Tapping the action button only notifies the view model, and requests
 * start only when an OnboardingEvent reaches handleEvent. Each onResume re-reads the permission
 * and battery-optimization status and sends it to the view model. handleState then redraws the
 * screen so the image and labels match the first step that is still missing.
 */
package com.daltevo.feature_onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.feature_onboarding.databinding.FragmentOnboardingBinding
import com.daltevo.util.BatteryPermissionManager
import com.daltevo.util.extensions.doOnClick
import com.daltevo.util.extensions.lightStatusBar
import com.daltevo.util.permissions.CompatPermissionDelegate
import com.daltevo.util.permissions.LocationPermissionDelegate
import com.daltevo.util.permissions.PermissionDelegate
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class OnboardingFragment :
    Hilt_OnboardingFragment<OnboardingState>(R.layout.fragment_onboarding) {

    override val viewModel: OnboardingViewModel by viewModels()

    override val applyTopInset: Boolean
        get() = false

    private val viewBinding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * The empty first lambda ignores that callback, and the second passes the rationale dialog's
     * answer to the view model.
     */
    private val notificationsPermission: PermissionDelegate = CompatPermissionDelegate.notificationsPermissionDelegate(
        this,
        { },
        { granted -> viewModel.onNotificationsRationaleResult(granted) }
    )
    private val locationPermission = LocationPermissionDelegate(
        this,
        { },
        { granted -> viewModel.onLocationRationaleResult(granted) }
    )

    @SuppressLint("BatteryLife")
    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // Events that are not OnboardingEvent return here, after the base class has handled them.
        when (event as? OnboardingEvent ?: return) {
            OnboardingEvent.RequestNotificationsPermission -> notificationsPermission.requestPermission()
            OnboardingEvent.RequestLocationPermission -> locationPermission.requestPermission()
            OnboardingEvent.RequestBackgroundProcess -> {
                BatteryPermissionManager.checkBatteryPermission(requireContext())
                // Calling onResume directly sends the current status to the view model straight
                // after the battery check, without waiting for the next lifecycle resume.
                onResume()
            }

            OnboardingEvent.Complete -> onComplete()
        }
    }

    /**
     * Subclasses decide what finishing onboarding does.
     */
    abstract fun onComplete()

    override fun onResume() {
        super.onResume()
        // The arguments are, in order: notifications granted, location granted, the two rationale
        // flags in the same order, then whether battery optimizations are ignored.
        viewModel.onResumeResult(
            notificationsPermission.hasPermission(),
            locationPermission.hasPermission(),
            notificationsPermission.shouldShowRationale(),
            locationPermission.shouldShowRationale(),
            BatteryPermissionManager.isIgnoringBatteryOptimizations(requireContext()),
        )
    }

    override fun onStart() {
        super.onStart()
        // The status bar is light only while this screen is started, and onStop turns it back off.
        lightStatusBar(light = true)
    }

    override fun onStop() {
        super.onStop()
        lightStatusBar(light = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            actionButton.doOnClick {
                viewModel.onActionClick()
            }
        }
    }

    override fun handleState(state: OnboardingState) {
        Log.d("TAG", "handleState:${state} ")
        viewBinding.apply {
            // The image moves to the location artwork once notifications are granted.
            imageView.setImageResource(
                if (state.hasNotificationsPermission)
                    R.drawable.img_onboarding_location
                else
                    R.drawable.img_onboarding_notifications
            )

            // Using isInvisible rather than GONE keeps the label's space in the layout, so the
            // other labels do not shift.
            notificationsTitleLabel.isInvisible = state.hasNotificationsPermission
            notificationsDescriptionLabel.isInvisible = state.hasNotificationsPermission

            when {
                OnboardingType.isDriver(state.onboardingType) -> {
                    // Drivers see the location labels only in the middle step. With notifications
                    // granted and location not yet granted they show, and once location is granted
                    // they hide.
                    locationTitleLabel.isInvisible =
                        !(state.hasNotificationsPermission && !state.hasLocationPermission)
                    locationDescriptionLabel.isInvisible = !(state.hasNotificationsPermission && !state.hasLocationPermission)
                }

                else -> {
                    // Clients keep the location labels visible after notifications are granted,
                    // even once location is granted.
                    locationTitleLabel.isInvisible = !state.hasNotificationsPermission
                    locationDescriptionLabel.isInvisible = !state.hasNotificationsPermission
                }
            }

            locationDescriptionLabel.setText(
                when (state.onboardingType) {
                    OnboardingType.CLIENT -> com.daltevo.core_ui.R.string.onboarding_location_description_client
                    OnboardingType.DRIVER -> com.daltevo.core_ui.R.string.onboarding_location_description_driver
                }
            )
            // Only drivers update the background labels, so for clients they keep whatever
            // visibility the layout gives them.
            if (OnboardingType.isDriver(state.onboardingType)) {
                backgroundProcessTitleLabel.isVisible =
                    state.hasLocationPermission && state.hasNotificationsPermission &&
                            !state.allowedBackgroundProcess
                backgroundProcessDescriptionLabel.isVisible =
                    state.hasLocationPermission && state.hasNotificationsPermission &&
                            !state.allowedBackgroundProcess
            }

        }
    }
}
