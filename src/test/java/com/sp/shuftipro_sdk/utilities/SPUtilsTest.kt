package com.sp.shuftipro_sdk.utilities

import com.daltevo.driver.start.AppRunner
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiRequestDTO
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.DocumentView
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class SPUtilsTest {

    @Test
    fun encryptedIdIsTheLastSegmentOfTheVerificationUrl() {
        val answer = EncryptedID(verificationUrl = "https://app.verification.example/verify/abc123")
        assertEquals("abc123", SPUtils.extractEncryptedID(answer))
    }

    @Test
    fun listenerMapIsParsedFromJsonAndUnparseableTextComesBackUnderException() {
        val map = SPUtils.jsonToHashMap("""{"event":"verification.accepted","reference":"ref-123456"}""")
        assertEquals("verification.accepted", map["event"])
        assertEquals("ref-123456", map["reference"])

        val broken = SPUtils.jsonToHashMap("not json {")
        assertEquals(mapOf("exception" to "not json {"), broken)
    }

    @Test
    fun serviceViewSettingsOverrideTheRequestDefaults() {
        DataClass.requestObject = ShuftiRequestDTO(verification_mode = "any", allow_online = "1", allow_offline = "0")
        val steps = PendingSteps(documentView = DocumentView(allowOnline = "0", verificationMode = "video_only"))

        assertEquals("0", SPUtils.getServiceLevelStatus(true, steps, "document"))
        assertEquals("video_only", SPUtils.getServiceLevelModeStatus(steps, "document"))

        val noView = PendingSteps(documentView = null)
        assertEquals("1", SPUtils.getServiceLevelStatus(true, noView, "document"))
        assertEquals("0", SPUtils.getServiceLevelStatus(false, noView, "document"))
        assertEquals("any", SPUtils.getServiceLevelModeStatus(noView, "document"))
    }
}
