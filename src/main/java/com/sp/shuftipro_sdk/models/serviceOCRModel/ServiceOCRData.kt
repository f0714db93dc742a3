package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * Answer of service/ocr/status. A missing "data" key stays null.
 */
data class ServiceOCRData(
    @SerializedName("data")
        var data: Data? = null
)
