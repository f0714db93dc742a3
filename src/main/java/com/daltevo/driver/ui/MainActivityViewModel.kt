/*
 * Backs the main activity without any UI state, so it talks to the screen only through events and
 * navigation. It requests the driver configuration and opens the update screen when a newer
 * version exists. It also sends a Play Store link and maps incoming intent actions to a ToMain
 * event.
 */
package com.daltevo.driver.ui

import android.content.Intent
import com.daltevo.core.data.order.DriverConfigurationRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.driver.BuildConfig
import com.daltevo.driver.NavGraphDirections
import com.daltevo.util.state.EmptyState
import com.daltevo.util.state.event.CommonEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val configRepository: DriverConfigurationRepository,
) : BaseViewModel<EmptyState>() {

    override fun createInitialState() = EmptyState

    fun initialRequest() {
        invokeSilent {
            configRepository.initialRequest()
                .onSuccess {
                    // Only success is handled, so a failed request or an up-to-date version sends
                    // nothing.
                    if (it.hasUpdate(configRepository.getCurrentVersion())) {
                        sendNavigation(NavGraphDirections.toUpdate())
                    }
                }
        }
    }

    fun openPlayStore() {
        sendEvent(CommonEvent.OpenWebUrlExternal("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"))
    }

    fun onHandleIntent(intent: Intent?, isNew: Boolean) {
        if (!isNew) return
        // A null intent, missing extras or a missing action string gives a null key, which matches
        // no branch.
        val actionKey = intent?.extras?.getString("action")

        when (actionKey) {
            "showOrder" -> {
                sendEvent(MainActivityEvent.ToMain)
            }
            "showAcceptConfirm" -> {
                sendEvent(MainActivityEvent.ToMain)
            }
        }
    }

    fun dismissDialog() {
    }
}
