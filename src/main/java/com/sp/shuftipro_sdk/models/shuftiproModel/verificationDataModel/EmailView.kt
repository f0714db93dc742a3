/*
 * Gson model for the email step, bound to the length and data_to_show keys.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class EmailView(
    @SerializedName("length")
    var length: Int = 1,

    @SerializedName("data_to_show")
    var dataToShow: String? = null
)
