/*
 * Wraps an OCR result: a processed flag and its inputs, which default to a new OcrInputs.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("is_ocr_processed")
        var isOcrProcessed: Boolean? = null,
    @SerializedName("ocr_inputs")
        var ocrInputs: OcrInputs? = OcrInputs()
)
