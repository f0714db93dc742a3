/*
 * Holds secondary button style strings, including a border colour, that Gson fills by the
 * annotated keys; values stay unparsed and absent keys stay null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class SecondaryBtnStyles(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("borderColor")
    var borderColor: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null
)
