/*
 * Draws a route on a Google map and fits the camera around it. handleRouteState removes the
 * previous polyline and markers, joins every encoded path of the route into one polyline, then
 * marks the route's last point with either a travel-time bubble or an address pin, and finally
 * animates the camera. The map, polyline, markers and padding flag are kept between calls, so
 * animateCamera and onContentChanged only move the camera after a non-null route has been drawn.
 */
package com.daltevo.driver.ui.main.map

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.ui.IconGenerator
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.formatTime
import com.daltevo.util.extensions.getDimension

internal class MapViewDelegate(context: Context) {

    /**
     * The transparent background means the bitmap shows only the inflated time layout, with no
     * default bubble behind it.
     */
    private val iconGenerator by lazy {
        IconGenerator(context).apply {
            setBackground(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }
    private val layoutInflater by lazy { LayoutInflater.from(context) }
    private val boundsPadding by lazy {
        context.getDimension(R.dimen.map_bounds_padding).toInt()
    }
    private val boundsPaddingDriverSearch by lazy {
        context.getDimension(R.dimen.map_bounds_padding_driver_search).toInt()
    }
    private val startCap by lazy {
        CustomCap(fromResource(R.drawable.ic_route_start_cap), 16f)
    }
    private val endCap by lazy {
        CustomCap(fromResource(R.drawable.ic_route_end_cap), 16f)
    }
    private val strokeWidth by lazy {
        context.resources.getDimension(R.dimen.dimen_4dp)
    }
    private val taxiStrokeColor by lazy {
        context.getColor(R.color.color_dark_green)
    }
    private val carFront by lazy {
        fromResource(R.drawable.ic_car_front)
    }
    private val carBack by lazy {
        fromResource(R.drawable.ic_car_back)
    }
    private val carLeft by lazy {
        fromResource(R.drawable.ic_car_left)
    }
    private val carRight by lazy {
        fromResource(R.drawable.ic_car_right)
    }

    /**
     * These fields are cleared at the start of each handleRouteState call, so at most one route
     * and one end marker are on the map at a time.
     */
    private var polyline: Polyline? = null
    private var addressMarker: Marker? = null
    private var timeMarker: Marker? = null
    private var map: GoogleMap? = null
    private var isDriverSearch: Boolean = false

    fun animateCamera() {
        // The early return protects minBy and maxBy, which throw on an empty list; it also skips
        // the camera move when nothing is drawn.
        val points = polyline?.points?.takeIf { it.isNotEmpty() } ?: return
        val minLng = points.minBy { it.longitude }.longitude
        val maxLng = points.maxBy { it.longitude }.longitude
        val minLat = points.minBy { it.latitude }.latitude
        val maxLat = points.maxBy { it.latitude }.latitude

        // For points (10, 20) and (12, 18) as latitude and longitude, the south-west corner is
        // (10, 18) and the north-east corner is (12, 20).
        val target = LatLngBounds(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
        val padding = if (isDriverSearch) boundsPaddingDriverSearch else boundsPadding
        map?.animateCamera(newLatLngBounds(target, padding))
    }

    fun onContentChanged() {
        animateCamera()
    }

    fun handleRouteState(googleMap: GoogleMap?, route: RouteState?) {
        // With no map, nothing is cleared. A null route still clears the old drawings, but the
        // stored map is left as it was.
        if (googleMap == null) return
        this.polyline?.remove()
        polyline = null
        addressMarker?.remove()
        addressMarker = null
        timeMarker?.remove()
        timeMarker = null
        isDriverSearch = false
        if (route == null) return
        map = googleMap
        val decodedPath = route.polylines
        val isCalculate = route.isCalculate

        val options = PolylineOptions()
        // The decoded paths are appended in list order, so the marker placed later sits at the
        // last point of the last path.
        decodedPath.forEach { path ->
            options.addAll(PolyUtil.decode(path))
        }
        googleMap.addPolyline(options).apply {
            startCap = this@MapViewDelegate.startCap
            endCap = this@MapViewDelegate.endCap
            width = strokeWidth
            jointType = JointType.ROUND
            color = taxiStrokeColor
        }.also { polyline = it }

        // A route being calculated shows the time marker; any other route shows the address
        // marker, never both.
        if (isCalculate) {
            processTimeRoute(googleMap, polyline, route.timeSeconds)
        } else {
            processAddressRoute(googleMap, polyline)
        }
        // The flag is set before animateCamera so that method picks the driver-search padding for
        // this route.
        isDriverSearch = route.isDriverSearch
        animateCamera()
    }

    private fun processAddressRoute(googleMap: GoogleMap, polyline: Polyline?) {
        val points = polyline?.points
        if (points == null) return
        val endPoint = points.lastOrNull()
        if (endPoint == null) return
        addressMarker = googleMap.addMarker(
            MarkerOptions()
                .position(endPoint)
                .icon(fromResource(R.drawable.ic_marker_address))
        )
    }

    private fun processTimeRoute(googleMap: GoogleMap, polyline: Polyline?, seconds: Int) {
        val points = polyline?.points
        if (points == null) return
        val endPoint = points.lastOrNull()
        if (endPoint == null) return
        // makeIcon renders the view set here, so the content view must be replaced before the
        // bitmap is made.
        iconGenerator.setContentView(
            layoutInflater.inflate(R.layout.view_icon_time, null).apply {
                findViewById<TextView>(com.daltevo.driver.R.id.timeLabel)?.setText(R.string.time)
                findViewById<TextView>(com.daltevo.driver.R.id.timeValue)?.text =
                    (seconds * 1000L).formatTime(context)
            }
        )
        timeMarker = googleMap.addMarker(
            MarkerOptions()
                .position(endPoint)
                .icon(fromBitmap(iconGenerator.makeIcon()))
        )
    }

}
