/*
 * Runs the invite screen's contact-permission flow and sends invite texts. Resume, grant and
 * rationale results update InviteState. State changes also emit events: RequestPermission on the
 * first resume without permission or on retry, InitLoader only when permission first becomes true,
 * and RestartLoader whenever the query changes.
 */
package com.daltevo.driver.ui.profile.invite

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.daltevo.core.data.DriverRepository
import com.daltevo.core_ui.R
import com.daltevo.core_ui.fragment.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class InviteViewModel @Inject constructor(private val driverRepository: DriverRepository) :
    BaseViewModel<InviteState>() {
    override fun createInitialState() = InviteState()

    fun onQueryChanged(query: String) {
        sendEvent(InviteEvent.RestartLoader(query))
    }

    fun onInviteClick(context: Context, phone: String) {
        viewModelScope.launch {
            // No invite is sent while the driver's first name is unknown
            val driverName = driverRepository.licenseFlow.firstOrNull()?.firstName ?: return@launch
            val message = context.getString(R.string.invite_message, driverName)
            sendSms(phone, message)
        }
    }

    /**
     * Going from not-true to granted counts as a grant. When the state is null and permission is
     * denied, the view model records false and asks once. Later denials leave the state unchanged.
     */
    fun onResumeResult(hasPermission: Boolean) {
        if (currentState.hasPermission != true && hasPermission) {
            onPermissionGrantedResult()
        } else if (currentState.hasPermission == null) {
            sendState { copy(hasPermission = false) }
            sendEvent(InviteEvent.RequestPermission)
        }
    }

    fun onPermissionGrantedResult() {
        // The old value is captured before the update, so a repeated grant does not re-initialise
        // the loader.
        val oldHasPermission = currentState.hasPermission
        sendState { copy(hasPermission = true, rationaleVisible = false, instructionsVisible = false) }
        if (oldHasPermission != true) {
            sendEvent(InviteEvent.InitLoader)
        }
    }

    /**
     * Exactly one of the rationale or the instructions becomes visible, depending on
     * showInstructions.
     */
    fun onRationaleResult(showInstructions: Boolean) {
        sendState {
            copy(hasPermission = false, rationaleVisible = !showInstructions, instructionsVisible = showInstructions)
        }
    }

    fun onSettingsClick() {
        openSettings()
    }

    fun onTryAgainClick() {
        sendEvent(InviteEvent.RequestPermission)
    }
}
