/*
 * Holds primary heading style strings that Gson fills by the annotated JSON keys; a key missing
 * from the JSON leaves its field null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class PrimaryHeading(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null,
    @SerializedName("fontFamily")
    var fontFamily: String? = null
)
