package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.OcrInputs

/**
 * Absent keys stay null, so callers read only the services that were sent.
 */
data class Steps(
    @SerializedName("document")
        var document: Document? = null,
    @SerializedName("address")
        var address: Address? = null,
    @SerializedName("document_two")
        var documentTwo: DocumentTwo? = null,
    @SerializedName("background_checks")
        var backgroundChecks: OcrInputs? = null
)
