/*
 * Backs a screen that has no state of its own. A click sends navigation to the show-on-map
 * destination, and each resume calls kycStatus on the repository.
 */
package com.daltevo.driver.ui.status.gotooffice

import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.registration.RegistrationRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.driver.NavGraphDirections
import com.daltevo.util.state.EmptyState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GoToOfficeViewModel @Inject constructor(
    val repository: RegistrationRepository
) : BaseViewModel<EmptyState>() {
    override fun createInitialState(): EmptyState = EmptyState

    fun onActionClick() {
        this.sendNavigation(NavGraphDirections.toShowOnMap())
    }
    fun onResume(){
        // The call runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // its result is not used here.
        viewModelScope.launch {
            repository.kycStatus()
        }
    }
}
