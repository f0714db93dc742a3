package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * OCR values read from the proofs, one object per service under "steps".
 */
data class OcrInputs(
    @SerializedName("steps")
        var steps: Steps? = Steps()
)
