/*
 * Describes the verification request body that Gson turns into JSON, with each property's JSON key
 * fixed by its SerializedName annotation rather than its Kotlin name. Yes/no options are strings
 * holding "0" or "1", not booleans, so they are written as quoted JSON strings. The nested
 * sections (face, document, address and the others) are nullable and left out by default; a
 * default Gson instance skips null fields, so any section left null does not appear in the JSON at
 * all.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument call yields language "en", verification_mode
 * "image_only" and most options set to "1". Empty-string fields such as reference are still sent
 * as "". Properties are var, so callers can set them after construction.
 */
data class ShuftiRequestDTO(

    @SerializedName("reference")
    var reference: String = "",

    @SerializedName("country")
    var country: String = "",

    @SerializedName("language")
    var language: String = "en",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("callback_url")
    var callbackUrl: String = "",

    @SerializedName("redirect_url")
    var redirect_url: String = "",

    @SerializedName("verification_mode")
    var verification_mode: String = "image_only",

    @SerializedName("allow_online")
    var allow_online: String = "1",

    @SerializedName("allow_offline")
    var allow_offline: String = "1",

    @SerializedName("show_consent")
    var showConsent: String = "0",

    @SerializedName("allow_na_ocr_inputs")
    var allowNaOcrInputs: String = "0",

    @SerializedName("decline_on_single_step")
    var declineOnSingleStep: String = "1",

    @SerializedName("show_privacy_policy")
    var showPrivacyPolicy: String = "1",

    @SerializedName("show_results")
    var showResults: String = "1",

    @SerializedName("show_feedback_form")
    var show_feedback_form: String = "1",

    @SerializedName("allow_retry")
    var allowRetry: String = "1",

    @SerializedName("manual_review")
    var manual_review: String = "0",

    @SerializedName("enhanced_originality_checks")
    var enhanced_originality_checks: String = "0",

    @SerializedName("ttl")
    var ttl: String = "",

    @SerializedName("face")
    var face: ShuftiFaceDTO? = null,

    @SerializedName("document")
    var document: ShuftiDocumentDTO? = null,

    @SerializedName("document_two")
    var documentTwo: ShuftiDocumentTwoDTO? = null,

    @SerializedName("address")
    var address: ShuftiAddressDTO? = null,

    @SerializedName("consent")
    var consent: ShuftiConsentDTO? = null,

    @SerializedName("background_checks")
    var backgroudChecks: ShuftiBackgroundCheckDTO? = null,

    @SerializedName("phone")
    var phone: Any? = null,

    @SerializedName("email_verify")
    var emails: Any? = null,
    @SerializedName("initiated_source")
    var initiated_source: String = "",
    @SerializedName("initiated_source_version")
    var initiated_source_version: String = "",
)
