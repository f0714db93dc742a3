/*
 * Phone view settings read by Gson; when absent, length stays 1 and dataToShow stays null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class PhoneView(
    @SerializedName("length")
    var length: Int = 1,
    @SerializedName("data_to_show")
    var dataToShow: String? = null
)
