/*
 * Marker type for actions on the vendors screen; it declares no members.
 */
package com.daltevo.driver.ui.vendors

sealed interface VendorsAction
