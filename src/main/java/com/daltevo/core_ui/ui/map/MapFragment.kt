/*
 * Hosts a Google map inside a subclass-supplied SupportMapFragment and keeps the device-location
 * layer and the initial camera position in step with the location permission. User actions and
 * permission results go to MapViewModel. The view model sends MapEvent values back through its
 * event flow, and handleEvent turns them into permission requests, rationale dialogs, camera moves
 * or calls to onLocationClick. Map-dependent work checks googleMap for null, because that field is
 * set only once getMapAsync calls back and is cleared again in onDestroyView.
 */
package com.daltevo.core_ui.ui.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.daltevo.core_ui.R
import com.daltevo.core_ui.dialog.dialog
import com.daltevo.core_ui.fragment.BaseFragment
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.permissions.LocationPermissionDelegate
import com.daltevo.util.state.UiEvent
import com.daltevo.util.state.UiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Subclasses supply the layout, the custom location button and the map fragment, and
 * applyLightMode chooses the style that is applied when the map is ready.
 */
abstract class MapFragment<S : UiState>(@LayoutRes contentLayoutId: Int, applyLightMode: Boolean) :
    BaseFragment<S>(contentLayoutId) {

    /**
     * Assigned in onCreate, so moveCameraToInitialLocation must not run before that point.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val mapViewModel: MapViewModel by viewModels()

    abstract val locationButton: View

    abstract val mapFragment: SupportMapFragment

    /**
     * Null before the map-ready callback and after onDestroyView, so the camera and location calls
     * do nothing in those windows.
     */
    var googleMap: GoogleMap? = null

    private var googleLocationButton: View? = null

    /**
     * Both permission outcomes go to the view model, which answers with MapEvent values instead of
     * the fragment acting on them directly.
     */
    private val locationPermission = LocationPermissionDelegate(
        this,
        onPermissionGranted = { mapViewModel.onPermissionGrantedResult() },
        onShowRationale = { show -> mapViewModel.onPermissionRationaleResult(show) }
    )

    /**
     * The style, the location layer and the camera are set up before onMapReady, so subclass hooks
     * see a configured map.
     */
    private val onMapReadyCallback = OnMapReadyCallback { map ->
        googleMap = map

        map.applyStyle(requireContext(), applyLightMode)

        enabledMyLocation()

        moveCameraToInitialLocation()

        onMapReady()
    }

    @SuppressLint("MissingPermission", "ResourceType")
    fun enabledMyLocation() {
        // Runs from both the map-ready callback and onResume, so a permission granted while the
        // fragment was paused takes effect when it resumes.
        if (hasPermission()) {
            googleMap?.isMyLocationEnabled = true
            // Hide the map's built-in my-location button
            googleLocationButton = mapFragment.view?.findViewById<View>(2)?.apply {
                visibility = View.GONE
            }
        }
    }

    open fun onMapReady() {}
    open fun onLocationClick() {}

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        (event as? MapEvent)?.let { mapEvent ->
            when (mapEvent) {
                is MapEvent.MoveCameraToInitialLocation -> {
                    moveCameraToInitialLocation()
                }

                is MapEvent.RequestPermission -> {
                    // The request is posted with a 100 ms delay and is skipped entirely if the
                    // fragment has no view.
                    view?.postDelayed({ locationPermission.requestPermission() }, 100L)
                }

                is MapEvent.LocationClick -> {
                    view?.postDelayed(::onLocationClick, 100L)
                }

                is MapEvent.ShowRationale -> {
                    // When showInstructions is true the dialog offers the settings action.
                    // Otherwise it offers to continue and try the permission again.
                    val (title, actionText, onActionClick) = if (mapEvent.showInstructions) {
                        Triple(
                            R.string.location_settings,
                            R.string.bot_action_settings,
                            { mapViewModel.onSettingsClick() }
                        )
                    } else {
                        Triple(
                            R.string.location_permission,
                            R.string.bot_action_continue,
                            { mapViewModel.onTryAgainClick() }
                        )
                    }
                    dialog(
                        titleResId = title,
                        negativeButtonResId = R.string.cancel,
                        positiveButtonResId = actionText,
                        positiveClickListener = { onActionClick() }
                    )
                }
            }
        }
    }

    fun hasPermission(): Boolean {
        return locationPermission.hasPermission()
    }

    @SuppressLint("MissingPermission")
    fun moveCameraToInitialLocation() {
        if (hasPermission()) {
            // Falls back to MapConstants.DALTEVO when the task fails or there is no last known
            // location.
            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                val lastLocation = if (task.isSuccessful) task.result else null
                val latLng = when {
                    lastLocation != null -> LatLng(lastLocation.latitude, lastLocation.longitude)
                    else -> MapConstants.DALTEVO
                }
                moveCameraToInitialLocation(latLng)
            }
        } else {
            moveCameraToInitialLocation(MapConstants.DALTEVO)
        }
    }

    /**
     * Open so subclasses can change how the camera is positioned, and has no effect while
     * googleMap is null.
     */
    open fun moveCameraToInitialLocation(latLng: LatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MapConstants.ZOOM))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map may become ready only after onViewCreated returns.
        mapFragment.getMapAsync(onMapReadyCallback)

        with(locationButton) {
            setOnClickListener {
                // Clears the keyboard from whatever view in the window holds focus before the
                // click is reported.
                with(rootView) {
                    val focusedView = findFocus()
                    if (focusedView != null) {
                        focusedView.hideKeyboard()
                    }
                }
                mapViewModel.onLocationClick(hasPermission = hasPermission())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the fragment is at least STARTED. collectLatest
            // cancels the handling of an older event when a newer one arrives.
            this@MapFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mapViewModel.event.collectLatest { event ->
                    event.event?.let { unhandledEvent ->
                        handleEvent(unhandledEvent)
                        // Marks the event as consumed only after it has been dispatched.
                        mapViewModel.onEventHandled()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The map and button references are dropped so they do not outlive the destroyed view.
        googleMap = null
        googleLocationButton = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        enabledMyLocation()
        // Reports the current permission state on every resume so the view model can react to
        // changes made outside the app.
        mapViewModel.onResumeResult(hasPermission = hasPermission())
    }
}
