/*
 * Asks the registration repository for the KYC status once, when the view model is created, inside
 * the base class's loading action. The state remains EmptyState throughout.
 */
package com.daltevo.driver.ui.status

import com.daltevo.core.data.registration.RegistrationRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.util.state.EmptyState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StatusViewModel @Inject constructor(
    private val repository: RegistrationRepository
) : BaseViewModel<EmptyState>() {

    override fun createInitialState(): EmptyState = EmptyState

    init {
        invokeLoadingAction {
            repository.kycStatus()
        }
    }
}
