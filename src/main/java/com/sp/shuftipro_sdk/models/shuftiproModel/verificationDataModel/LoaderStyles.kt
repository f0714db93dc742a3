/*
 * Gson-mapped loader colour, text colour and font size.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Font size is kept as a string, not a number.
 */
data class LoaderStyles(
	@SerializedName("color") var color: String? = null,
	@SerializedName("fontColor") var fontColor: String? = null,
	@SerializedName("fontSize") var fontSize: String? = null
)
