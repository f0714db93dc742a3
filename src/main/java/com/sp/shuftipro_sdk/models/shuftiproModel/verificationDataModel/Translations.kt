/*
 * Pairs a phrase id with its translated text; both stay null when their keys are absent.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class Translations (

        @SerializedName("phrase_id"   ) var phraseId     : String? = null,
        @SerializedName("translation" ) var translation  : String? = null

)
