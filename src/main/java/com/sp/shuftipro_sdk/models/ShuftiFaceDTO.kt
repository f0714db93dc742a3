/*
 * Face-check settings mapped by Gson under each SerializedName key, with flags kept as strings.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * check_duplicate_request defaults to "0"; a null verification_mode is dropped under default Gson
 * settings.
 */
data class ShuftiFaceDTO(
    @SerializedName("proof") var proof: String = "",
    @SerializedName("allow_offline") var allowOffline: String = "",
    @SerializedName("allow_online") var allowOnline: String = "",
    @SerializedName("check_duplicate_request") var check_duplicate_request: String = "0",
    @SerializedName("verification_mode") var verification_mode: String? = null
)
