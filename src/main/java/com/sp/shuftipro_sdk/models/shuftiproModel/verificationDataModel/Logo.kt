/*
 * Wraps one Gson-mapped logo image string.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * It defaults to null when the key is missing.
 */
data class Logo (

	@SerializedName("logoImg") var logoImg : String? = null

)
