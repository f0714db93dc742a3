/*
 * Groups the settings for each pending verification view, which Gson fills from JSON keys such as
 * face_view and document_two_view.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Each property starts as a fresh default instance, so a missing key gives a default view rather
 * than null; emailView reads the email_verify_view key.
 */
data class PendingSteps(
    @SerializedName("face_view")
    var faceView: FaceView? = FaceView(),
    @SerializedName("document_view")
    var documentView: DocumentView? = DocumentView(),
    @SerializedName("address_view")
    var addressView: AddressView? = AddressView(),
    @SerializedName("consent_view")
    var consentView: ConsentView? = ConsentView(),
    @SerializedName("document_two_view")
    var documentTwoView: DocumentTwoView? = DocumentTwoView(),
    @SerializedName("phone_view")
    var phoneView: PhoneView? = PhoneView(),
    @SerializedName("email_verify_view")
    var emailView: EmailView? = EmailView()

)
