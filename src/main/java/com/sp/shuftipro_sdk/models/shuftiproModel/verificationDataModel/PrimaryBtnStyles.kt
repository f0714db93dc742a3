/*
 * Primary button styling that Gson reads from camelCase keys, unlike the snake_case keys of the
 * other models here.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Each value is an unparsed string and stays null when its key is absent.
 */
data class PrimaryBtnStyles(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("borderColor")
    var borderColor: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null
)
