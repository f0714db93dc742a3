/*
 * Holds a final verification result read from JSON by Gson, with each property bound to its JSON
 * key through @SerializedName. Nested objects group the proofs, verification data, results, info
 * and per-service decline codes.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can then keep
 * these defaults for keys missing from the JSON, while an explicit JSON null still sets the
 * nullable properties to null.
 */
data class FinalVerificationResult(
    @SerializedName("reference")
    var reference: String? = " ",
    @SerializedName("event")
    var event: String? = " ",
    @SerializedName("country")
    var country: String? = " ",
    @SerializedName("email")
    var email: String? = " ",
    @SerializedName("error")
    var error: String? = " ",
    @SerializedName("proofs")
    var proofs: Proofs? = Proofs(),
    @SerializedName("verification_data")
    var verificationData: VerificationData? = VerificationData(),
    @SerializedName("verification_result")
    var verificationResult: VerificationResult? = VerificationResult(),
    @SerializedName("info")
    var info: Info? = Info(),
    @SerializedName("declined_reason")
    var declinedReason: String? = "",
    @SerializedName("declined_codes")
    var declinedCodes: ArrayList<String> = arrayListOf(),
    @SerializedName("services_declined_codes")
    var servicesDeclinedCodes: ServicesDeclinedCodes? = ServicesDeclinedCodes()
)
