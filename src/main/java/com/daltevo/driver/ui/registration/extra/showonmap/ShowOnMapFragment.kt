/*
 * Shows a map with one office pin, plus phone and web labels that open the dialer or browser when
 * tapped. onViewCreated asks the child SupportMapFragment for the map asynchronously and, at the
 * same time, waits for the bottom sheet's first non-zero height. Both paths set the map's bottom
 * padding through the shared contentBottomPadding and googleMap fields, so the padding comes out
 * right whichever finishes first. handleState is empty: nothing here reacts to view model state.
 */
package com.daltevo.driver.ui.registration.extra.showonmap

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.daltevo.core_ui.format.formatPhone
import com.daltevo.core_ui.ui.map.MapConstants
import com.daltevo.core_ui.ui.map.applyStyle
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentShowOnMapBinding
import com.daltevo.util.extensions.TextPartClickable
import com.daltevo.util.extensions.clickOnPart
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.intent.IntentUtil
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ShowOnMapFragment() : Hilt_ShowOnMapFragment<ShowOnMapState>(R.layout.fragment_show_on_map) {

    override val viewModel: ShowOnMapViewModel by viewModels()

    private val viewBinding by viewBinding(FragmentShowOnMapBinding::bind)

    /**
     * Stays null until the map-ready callback runs; the layout listener uses a null-checked call
     * because it may fire before the map exists.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Bottom sheet height in pixels, 0 until measured; the map-ready callback reads it, so a map
     * that arrives after layout still gets the padding.
     */
    private var contentBottomPadding = 0

    private val onMapReadyCallback = OnMapReadyCallback { googleMap ->
        this.googleMap = googleMap

        googleMap.applyStyle(requireContext())

        // Bottom padding moves the camera's centre up, so the pin placed below appears above the
        // sheet instead of under it.
        googleMap.setPadding(0, 0, 0, contentBottomPadding)

        val daltevoBarza = MapConstants.DALTEVO_BARZA
        googleMap.addMarker(
            MarkerOptions()
                .position(daltevoBarza)
                .icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_office)
                )
        )
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(daltevoBarza, MapConstants.ZOOM)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(onMapReadyCallback)

        with(viewBinding) {
            // Keep the map's bottom padding in line with the bottom sheet once it has been laid out
            bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = bottomSheet.height
                    if (height > 0) {
                        // Early layout passes may report a height of 0, so the listener stays
                        // until a real height arrives and is then removed, which keeps later
                        // layouts from resetting the padding.
                        bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        contentBottomPadding = height
                        googleMap?.setPadding(0, 0, 0, contentBottomPadding)
                    }
                }
            })

            // The same formatted string serves as both the clickable span text and the number
            // given to the dialer, so the shown and dialed numbers match.
            val formattedPhone = getString(com.daltevo.core_ui.R.string.office_phone).formatPhone()
            phoneLabel.clickOnPart(
                formattedPhone,
                TextPartClickable(
                    text = formattedPhone,
                    linkColor = requireContext().getColorByAttribute(android.R.attr.textColorPrimary),
                    isUnderlineText = false
                ) {
                    IntentUtil.openDialer(requireContext(), formattedPhone)
                })

            val web = getString(com.daltevo.core_ui.R.string.office_web)
            webLabel.clickOnPart(
                web,
                TextPartClickable(text = web, isUnderlineText = false) {
                    IntentUtil.openWebUrl(requireContext(), web)
                })
        }

    }

    override fun handleState(state: ShowOnMapState) {}

}
