/*
 * Holds two nullable Boolean flags mapped from snake_case JSON keys; both default to null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("is_native_cam")
    var isNativeCam: Boolean? = null,
    @SerializedName("is_qr_scanner")
    var isQrScanner: Boolean? = null
)
