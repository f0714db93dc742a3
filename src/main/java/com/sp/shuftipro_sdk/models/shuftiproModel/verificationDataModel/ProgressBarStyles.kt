/*
 * Holds progress bar colour, font colour and font size strings for Gson, matched by each annotated
 * key; missing keys stay null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class ProgressBarStyles(
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null
)
