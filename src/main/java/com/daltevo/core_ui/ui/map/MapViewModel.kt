/*
 * Runs the map screen's location-permission flow. The screen reports clicks and permission
 * results, and this class answers by setting the nullable hasPermission in MapState and sending
 * MapEvent events back. A null hasPermission means the permission state is not yet known.
 */
package com.daltevo.core_ui.ui.map

import com.daltevo.core_ui.fragment.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MapViewModel @Inject constructor(

) : BaseViewModel<MapState>() {

    fun onLocationClick(hasPermission: Boolean) {
        if (hasPermission) {
            sendEvent(MapEvent.LocationClick)
        } else {
            sendEvent(MapEvent.RequestPermission)
        }
    }

    fun onPermissionGrantedResult() {
        // This is read before sendState so that the camera moves only when hasPermission first
        // turns true from null or false, and not on a repeated grant.
        val currentState = currentState.hasPermission
        sendState { copy(hasPermission = true) }
        if (currentState != true) {
            sendEvent(MapEvent.MoveCameraToInitialLocation)
        }
    }

    fun onPermissionRationaleResult(showInstructions: Boolean) {
        sendState { copy(hasPermission = false) }
        sendEvent(MapEvent.ShowRationale(showInstructions))
    }

    fun onResumeResult(hasPermission: Boolean) {
        val currentState = currentState
        // A permission newly granted while away takes the grant path. If the state is still null
        // and there is no permission, it is marked false and one request is sent, so later resumes
        // without a grant do not ask again.
        if (currentState.hasPermission != true && hasPermission) {
            onPermissionGrantedResult()
        } else if (currentState.hasPermission == null) {
            sendState { copy(hasPermission = false) }
            sendEvent(MapEvent.RequestPermission)
        }
    }

    fun onTryAgainClick() {
        sendEvent(MapEvent.RequestPermission)
    }

    fun onSettingsClick() {
        openSettings()
    }

    override fun createInitialState() = MapState()
}
