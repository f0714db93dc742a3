/*
 * Holds the settings of one verification request as a Gson-mapped data class, where each
 * @SerializedName ties a Kotlin property to its JSON key. Most keys are snake_case, but
 * emailInternal keeps a camelCase key that matches its property name. Every property is a mutable
 * var with a default, so callers can build an empty instance and fill fields one at a time, or use
 * the data class copy() to change only a few.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * uses, so a key absent from the JSON keeps its default below. Most fields default to null, and
 * Gson leaves null fields out when serializing unless null serialization is turned on. country
 * starts as an empty string, showResults starts as "1", and additionalInstruction starts as a
 * fresh AdditionalInstruction rather than null. Flag-like settings come in two types: some are
 * Boolean?, while others, such as allowOffline, are String?, so their JSON values are read and
 * written as text.
 */
data class Request(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("language_code")
    var languageCode: String? = null,
    @SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @SerializedName("verification_mode")
    var verificationMode: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("is_realtime_verification_allowed")
    var isRealtimeVerificationAllowed: Boolean? = null,
    @SerializedName("is_offline_verification_allowed")
    var isOfflineVerificationAllowed: Boolean? = null,
    @SerializedName("pre_concerns_allowed")
    var preConcernsAllowed: Boolean? = null,
    @SerializedName("post_concerns_allowed")
    var postConcernsAllowed: Boolean? = null,
    @SerializedName("allow_offline")
    var allowOffline: String? = null,
    @SerializedName("allow_na_ocr_inputs")
    var allowNaOcrInputs: String? = null,
    @SerializedName("allow_online")
    var allowOnline: String? = null,
    @SerializedName("client_token")
    var clientToken: String? = null,
    @SerializedName("country")
    var country: String = "",
    @SerializedName("show_results")
    var showResults: String = "1",
    @SerializedName("quick_demo")
    var quickDemo: String? = null,
    @SerializedName("show_feedback_form")
    var showFeedbackForm: String? = null,
    @SerializedName("request_type")
    var requestType: String? = null,
    @SerializedName("offsite_retry")
    var offsiteRetry: Boolean? = null,
    @SerializedName("allow_retry")
    var allowRetry: String? = null,
    @SerializedName("sync_verify_views")
    var syncVerifyViews: String? = null,
    @SerializedName("enable_extra_proofs")
    var enableExtraProofs: String? = null,
    @SerializedName("check_duplicate_request")
    var checkDuplicateRequest: Boolean? = null,
    @SerializedName("additional_instruction")
    var additionalInstruction: AdditionalInstruction? = AdditionalInstruction(),
    @SerializedName("service_country")
    var serviceCountry: String? = null,
    @SerializedName("is_new_client")
    var isNewClient: Boolean? = null,
    @SerializedName("account_type")
    var accountType: String? = null,
    @SerializedName("is_additional_input_allowed")
    var isAdditionalInputAllowed: String? = null,
    @SerializedName("additional_inputs")
    var additionalInputs: String? = null,
    @SerializedName("show_direct_mandate_consent")
    var showDirectMandateConsent: String? = null,
    @SerializedName("is_direct_mandate_consent")
    var isDirectMandateConsent: String? = null,
    @SerializedName("services_order")
    var servicesOrder: String? = null,
    @SerializedName("emailInternal")
    var emailInternal: Boolean? = null,
    @SerializedName("enhanced_originality_checks")
    var enhancedOriginalityChecks: String? = null
)
