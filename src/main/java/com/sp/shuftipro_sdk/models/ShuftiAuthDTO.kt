/*
 * Auth credentials that Gson maps to snake_case JSON keys; authType starts as basic_auth, and
 * accessToken stays null unless set.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class ShuftiAuthDTO(
    @SerializedName("auth_type")
    var authType: String = "basic_auth",
    @SerializedName("client_id")
    var clientId: String = "",
    @SerializedName("secret_key")
    var secret: String = "",
    @SerializedName("access_token")
    var accessToken: String? = null
)
