/*
 * Shows vendor showrooms either as a scrolling list or as markers on a Google map, with a two-tab
 * row under a top bar that has a back button. A local integer holds the selected tab: 0 renders
 * the list, and any other value renders the map. The caller passes the vendors in VendorsState,
 * and a loading flag that only decides whether an empty list shows the not-found message. The
 * camera state is remembered per state value, so it survives tab switches, but a new state puts
 * the camera back at its fixed start point.
 */
package com.daltevo.driver.ui.vendors

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.daltevo.core_api.driver.FastPayShowroom
import com.daltevo.core_api.driver.Location
import com.daltevo.core_ui.theme.CustomMaterialTheme
import com.daltevo.core_ui.ui.map.MapConstants
import com.daltevo.driver.R

/**
 * The back icon calls onBackButton when one is given; with the default null, tapping it does
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VendorsScreen(
    modifier: Modifier = Modifier,
    state: VendorsState,
    loading: Boolean = false,
    onBackButton: (() -> Unit)? = null
) {

    // The selected tab is 0 for the list and 1 for the map. It starts on the list each time the
    // screen enters composition.
    var currentTab by remember { mutableIntStateOf(0) }
    // The context is needed below to load the map style from a raw resource and to build the
    // marker icon.
    val context = LocalContext.current



    // This is keyed on state, so a VendorsState that is not equal to the previous one builds a
    // fresh camera at the fixed point with zoom 12, dropping any pan or zoom. An equal state keeps
    // the same camera across recompositions and across switches between the tabs, because it is
    // remembered outside the map branch.
    val cameraPosition = remember(state) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(
                MapConstants.DALTEVO_TABLO_MALL, 12f
            )
        }
    }

    Scaffold(
        topBar = {
                 TopAppBar(
                     title = {
                         Text("Vendors")
                     },
                     navigationIcon = {
                         IconButton(
                             onClick = {
                                 onBackButton?.invoke()
                             }
                         ) {
                             Icon(
                                 imageVector = Icons.Default.ArrowBack,
                                 contentDescription = null
                             )
                         }
                     }
                 )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddingValues ->

        Column(
            modifier = Modifier.padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The indicator is drawn under the tab at currentTab, in the primary color. The empty
            // divider lambda removes the line under the row.
            PrimaryTabRow(
                selectedTabIndex = currentTab,
                modifier = Modifier.fillMaxWidth(),
                containerColor = MaterialTheme.colorScheme.surface,
                indicator = {
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(currentTab),
                        color = colorResource(id = com.daltevo.core_ui.R.color.primary_color)
                    )
                },
                divider = {
                }
            ) {
                // The icon is tinted with the primary color only while this tab is selected.
                // Otherwise colorFilter is null and the drawable keeps its own colors. The map tab
                // below follows the same rule.
                LeadingIconTab(
                    selected = (currentTab == 0),
                    onClick = {
                        currentTab = 0
                    },
                    text = {
                        Text(text = "List")
                    },
                    icon = {

                        Image(
                            painter = painterResource(id = R.drawable.ic_vendor_list),
                            contentDescription = "icon",
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Inside,
                            colorFilter = if (currentTab == 0)
                                ColorFilter.tint(colorResource(id = com.daltevo.core_ui.R.color.primary_color))
                                else null
                        )
                    }
                )

                LeadingIconTab(
                    selected = (currentTab == 1),
                    onClick = {
                        currentTab = 1
                    },
                    text = {
                        Text(text = "Map")
                    },
                    icon = {

                        Image(
                            painter = painterResource(id = R.drawable.ic_map),
                            contentDescription = "icon",
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Inside,
                            colorFilter = if (currentTab == 1)
                                ColorFilter.tint(colorResource(id = com.daltevo.core_ui.R.color.primary_color))
                            else null
                        )
                    }
                )

            }

            // Only index 0 shows the list. Every other value falls through to the map.
            if (currentTab == 0) {

                // The message needs both an empty list and loading set to false. While loading
                // with no vendors, the else branch builds a LazyColumn with zero rows, so the area
                // stays blank instead.
                if (state.vendors.isEmpty() && !loading) {

                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Modifier.align centers the text, which overrides the Box's TopStart
                        // content alignment.
                        Text(
                            "Agents Not found",
                            modifier = Modifier.align(Alignment.Center)
                        )

                    }


                } else {

                    LazyColumn {
                        // Rows are produced by count, and each one reads state.item(index). The
                        // index therefore runs from 0 until vendors.size, which matches the list
                        // that was counted.
                        items(state.vendors.size) { index ->

                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                            ) {

                                // The inner column holds the 16dp vertical padding around the name
                                // and address. The outer column adds only the horizontal inset, so
                                // the divider spans the inset width.
                                Column(
                                    modifier = Modifier.padding(vertical = 16.dp)
                                ) {
                                    // The name is shown bold at 16sp above the smaller address,
                                    // with an 8dp gap between them.
                                    Text(
                                        text = state.item(index).name,
                                        style = TextStyle(
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.W700
                                        )
                                    )

                                    Spacer(modifier = Modifier.height(8.dp))

                                    Text(
                                        text = state.item(index).address,
                                        style = TextStyle(
                                            fontSize = 12.sp
                                        )
                                    )

                                }

                                // This space and divider come after every row, including the last
                                // one.
                                Spacer(modifier = Modifier.height(8.dp))

                                HorizontalDivider(
                                    color = Color.Gray.copy(alpha = 0.4f)
                                )

                            }

                        }
                    }

                }

            } else {


                // The map style is read from a raw JSON resource. The compass, indoor picker,
                // toolbar and zoom buttons are all turned off, and a 16dp content padding keeps
                // map controls and camera framing away from the edges.
                GoogleMap(
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPosition,
                    properties = MapProperties(
                        mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                            context, com.daltevo.core_ui.R.raw.style_json
                        )
                    ),
                    uiSettings = MapUiSettings(
                        compassEnabled = false,
                        indoorLevelPickerEnabled = false,
                        mapToolbarEnabled = false,
                        zoomControlsEnabled = false
                    ),
                    contentPadding = PaddingValues(
                        16.dp
                    )
                ) {

                    // With no vendors, the map is still drawn at the start camera, just without
                    // markers.
                    if (state.vendors.isNotEmpty()) {

                        // Each vendor gets exactly one marker, placed at the position returned by
                        // state.latLng. Its name is the marker title, which the map shows in an
                        // info window when the marker is tapped.
                        state.vendors.forEach { showRoom ->

                            val latLng = state.latLng(showRoom)

                            // The pin icon is built from a vector drawable through the shared
                            // bitmapDescriptorFromVector helper, using the same context that loads
                            // the map style.
                            Marker(
                                state = MarkerState(
                                    position = latLng
                                ),
                                title = showRoom.name,
                                icon = com.daltevo.util.bitmapDescriptorFromVector(
                                    context = context,
                                    vectorResId = com.daltevo.core_ui.R.drawable.ic_address_pin_color
                                )
                            )

                        }

                    }

                }

            }

        }

    }

}

@Preview(showBackground = true)
@Composable
private fun VendorScreenPrev() {
    CustomMaterialTheme {
        // The preview shows the list tab with one showroom. Loading defaults to false and no back
        // callback is set, so the not-found branch and the back action are not exercised here.
        VendorsScreen(
            state = VendorsState(
                vendors = listOf(
                    FastPayShowroom(
                        name = "Sample Showroom",
                        address = "sADASD",
                        location = Location(latitude = 36.1714, longitude = 44.0136)
                    )
                )
            )
        )
    }
}
