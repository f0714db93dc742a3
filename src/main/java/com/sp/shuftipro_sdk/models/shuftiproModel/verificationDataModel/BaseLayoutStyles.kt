/*
 * Carries the base layout background colour as a string, null until set.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class BaseLayoutStyles(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null
)
