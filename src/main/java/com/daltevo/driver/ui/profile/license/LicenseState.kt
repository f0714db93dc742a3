/*
 * Holds license form values as an immutable UiState; every field starts null and doneButtonVisible
 * starts false.
 */
package com.daltevo.driver.ui.profile.license

import com.daltevo.util.state.UiState

data class LicenseState(
    val regionId: Long? = null,
    val region: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val licenseNumber: String? = null,
    val licenseIssued: Long? = null,
    val dateOfBirth: Long? = null,
    val doneButtonVisible: Boolean = false
) : UiState
