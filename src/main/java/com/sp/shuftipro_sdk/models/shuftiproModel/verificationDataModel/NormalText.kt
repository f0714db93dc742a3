/*
 * Gson-mapped styling for ordinary text: background, colour, size and font family.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string that defaults to null, font size included.
 */
data class NormalText (

	@SerializedName("backgroundColor") var backgroundColor : String? = null,
	@SerializedName("color") var color : String? = null,
	@SerializedName("fontSize") var fontSize : String? = null,
	@SerializedName("fontFamily") var fontFamily : String? = null
)
