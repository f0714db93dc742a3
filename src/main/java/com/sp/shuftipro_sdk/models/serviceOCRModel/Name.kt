/*
 * Holds the first, middle and last name read from the OCR answer's snake_case JSON keys.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * Each part starts as an empty string but is nullable, so readers must handle both.
 */
data class Name(
    @SerializedName("first_name")
        var firstName: String? = "",
    @SerializedName("middle_name")
        var middleName: String? = "",
    @SerializedName("last_name")
        var lastName: String? = ""
)
