/*
 * Maps the JSON key "background_checks" to a field that starts as a new BackgroundChecks rather
 * than null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class Steps(
    @SerializedName("background_checks")
    var backgroundChecks: BackgroundChecks? = BackgroundChecks()
)
