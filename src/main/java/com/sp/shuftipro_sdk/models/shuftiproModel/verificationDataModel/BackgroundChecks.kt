/*
 * Wraps background-check name data, starting with a default Name instance.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class BackgroundChecks(
    @SerializedName("name")
    var name: Name? = Name()
)
