/*
 * Gson-mapped container for three document-acceptance options, laminated, paper-based and
 * photocopy, each a nullable string that defaults to null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class AdditionalInstruction(
    @SerializedName("allow_laminated")
    var allowLaminated: String? = null,
    @SerializedName("allow_paper_based")
    var allowPaperBased: String? = null,
    @SerializedName("allow_photocopy")
    var allowPhotocopy: String? = null
)
