/*
 * Backs the moderation screen with EmptyState, so it only sends navigation and starts work. A
 * button click sends the show-on-map route through sendNavigation. Every fragment resume launches
 * repository.kycStatus() in viewModelScope.
 */
package com.daltevo.driver.ui.status.moderation

import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.registration.RegistrationRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.driver.NavGraphDirections
import com.daltevo.util.state.EmptyState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ModerationViewModel @Inject constructor(
    private val repository: RegistrationRepository
) : BaseViewModel<EmptyState>() {

    override fun createInitialState(): EmptyState = EmptyState

    fun onActionClick() {
        sendNavigation(NavGraphDirections.toShowOnMap())
    }

    fun onResume() {
        viewModelScope.launch {
            repository.kycStatus()
        }
    }
}
