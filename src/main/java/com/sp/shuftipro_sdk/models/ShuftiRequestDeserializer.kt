/*
 * Turns a JSON request object into a ShuftiRequestDTO for Gson. Each scalar field is read as a
 * string and gets a fixed default when its key is absent. Nested objects are handed to the Gson
 * context. Shuftipro registers this class on a GsonBuilder and parses the merchant's request
 * through it, after adding the initiated_source keys read at the end of the constructor call.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ShuftiRequestDeserializer : JsonDeserializer<ShuftiRequestDTO> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ShuftiRequestDTO {
        // A root that is not a JSON object throws here, so nothing is built.
        val request = json.asJsonObject
        // Arguments are positional and must follow the DTO constructor's order. asString turns a
        // number or boolean into text, so "allow_online": 0 becomes "0". A missing key gives null
        // and so the default after ?:, for example "language" becomes "en".
        val requestObject = ShuftiRequestDTO(
            request.getAsJsonPrimitive("reference")?.asString ?: "",
            request.getAsJsonPrimitive("country")?.asString ?: "",
            request.getAsJsonPrimitive("language")?.asString ?: "en",
            request.getAsJsonPrimitive("email")?.asString ?: "",
            request.getAsJsonPrimitive("callback_url")?.asString ?: "",
            request.getAsJsonPrimitive("redirect_url")?.asString ?: "",
            request.getAsJsonPrimitive("verification_mode")?.asString ?: "image_only",
            request.getAsJsonPrimitive("allow_online")?.asString ?: "1",
            request.getAsJsonPrimitive("allow_offline")?.asString ?: "1",
            request.getAsJsonPrimitive("show_consent")?.asString ?: "0",
            request.getAsJsonPrimitive("allow_na_ocr_inputs")?.asString ?: "0",
            request.getAsJsonPrimitive("decline_on_single_step")?.asString ?: "1",
            request.getAsJsonPrimitive("show_privacy_policy")?.asString ?: "1",
            request.getAsJsonPrimitive("show_results")?.asString ?: "1",
            request.getAsJsonPrimitive("show_feedback_form")?.asString ?: "1",
            request.getAsJsonPrimitive("allow_retry")?.asString ?: "1",
            request.getAsJsonPrimitive("manual_review")?.asString ?: "0",
            request.getAsJsonPrimitive("enhanced_originality_checks")?.asString ?: "0",
            request.getAsJsonPrimitive("ttl")?.asString ?: "",
            context?.deserialize(request.getAsJsonObject("face"), ShuftiFaceDTO::class.java),
            context?.deserialize(request.getAsJsonObject("document"), ShuftiDocumentDTO::class.java),
            context?.deserialize(request.getAsJsonObject("document_two"), ShuftiDocumentTwoDTO::class.java),
            context?.deserialize(request.getAsJsonObject("address"), ShuftiAddressDTO::class.java),
            context?.deserialize(request.getAsJsonObject("consent"), ShuftiConsentDTO::class.java),
            context?.deserialize(request.getAsJsonObject("background_checks"), ShuftiBackgroundCheckDTO::class.java),
            context?.deserialize(request.getAsJsonObject("phone"), ShuftiBackgroundCheckDTO::class.java),
            context?.deserialize(request.getAsJsonObject("email_verify"), ShuftiBackgroundCheckDTO::class.java),
            request.getAsJsonPrimitive("initiated_source")?.asString ?: "",
            request.getAsJsonPrimitive("initiated_source_version")?.asString ?: ""
        )

        return requestObject
    }
}
