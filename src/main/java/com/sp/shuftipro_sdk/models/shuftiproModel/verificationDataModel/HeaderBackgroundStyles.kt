/*
 * Holds header background and border colours, filled from JSON by Gson.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Both values default to null, so a missing key leaves them null.
 */
data class HeaderBackgroundStyles(
	@SerializedName("backgroundColor") var backgroundColor: String? = null,
	@SerializedName("borderColor") var borderColor: String? = null
)
