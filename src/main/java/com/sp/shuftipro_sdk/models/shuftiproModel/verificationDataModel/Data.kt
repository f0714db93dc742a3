/*
 * Gson model of the verification data object, which nests the configuration, request, pending
 * steps, OCR inputs, allowed countries, supported languages and translations, each bound to its
 * JSON key by annotation.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.serviceOCRModel.OcrInputs

/**
 * Nested objects default to fresh instances and lists to empty ones, so a key missing from the
 * JSON yields an empty object or list rather than null. Services and settings arrive as plain
 * string lists.
 */
data class Data(
    @SerializedName("config")
    var config: Config? = Config(),
    @SerializedName("request")
    var request: Request? = Request(),
    @SerializedName("services")
    var services: ArrayList<String> = ArrayList(),
    @SerializedName("settings")
    var settings: ArrayList<String> = ArrayList(),
    @SerializedName("pending_steps")
    var pendingSteps: PendingSteps? = PendingSteps(),
    @SerializedName("allowed_countries")
    var allowedCountries: ArrayList<AllowedCountries> = ArrayList(),
    @SerializedName("ocr_inputs")
    var ocrInputs: OcrInputs? = OcrInputs(),
    @SerializedName("supported_languages")
    var supportedLanguages: ArrayList<SupportedLanguages> = ArrayList(),
    @SerializedName("translations")
    var translations: ArrayList<Translations> = ArrayList()
)
