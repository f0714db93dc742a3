/*
 * Groups reasons by service, each as a list of strings under its snake_case JSON key, plus one
 * optional text for declined background checks.
 */
package com.sp.shuftipro_sdk.models.verificationStatusModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson leaves keys
 * missing from the JSON as empty lists or null.
 */
data class Reason(
    @SerializedName("document")
    var document: ArrayList<String> = ArrayList(),
    @SerializedName("document_two")
    var documentTwo: ArrayList<String> = ArrayList(),
    @SerializedName("address")
    var address: ArrayList<String> = ArrayList(),
    @SerializedName("face")
    var face: ArrayList<String> = ArrayList(),
    @SerializedName("consent")
    var consent: ArrayList<String> = ArrayList(),
    @SerializedName("background_checks")
    var backgroundChecks: ArrayList<String> = ArrayList(),
    @SerializedName("phone")
    var phone: ArrayList<String> = ArrayList(),
    @SerializedName("email_verify")
    var emailVerify: ArrayList<String> = ArrayList(),
    @SerializedName("declined_background_checks_reason")
    var declined_background_checks_reason: String? = null
)
