/*
 * Carries style settings for one element as plain strings that Gson reads from keys spelled the
 * same as the camelCase property names.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that style
 * unset and callers must choose their own fallback.
 */
data class SupportedTypeStyles (
        @SerializedName("textColor"       ) var textColor       : String? = null,
        @SerializedName("iconColor"       ) var iconColor       : String? = null,
        @SerializedName("hoverColor"      ) var hoverColor      : String? = null,
        @SerializedName("backgroundColor" ) var backgroundColor : String? = null,
        @SerializedName("borderColor"     ) var borderColor     : String? = null,
        @SerializedName("hoverTextColor"  ) var hoverTextColor  : String? = null,
        @SerializedName("fontSize"        ) var fontSize        : String? = null,
        @SerializedName("fontFamily"      ) var fontFamily      : String? = null
)
