/*
 * Describes the client device behind a verification: desktop and phone flags plus device, browser
 * and platform names, all nullable so that absent keys stay null.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class Agent(
    @field:SerializedName("is_desktop")
    var isDesktop: Boolean? = null,

    @field:SerializedName("is_phone")
    var isPhone: Boolean? = null,

    @field:SerializedName("device_name")
    var deviceName: String? = null,

    @field:SerializedName("browser_name")
    var browserName: String? = null,

    @field:SerializedName("platform_name")
    var platformName: String? = null,
)
