package com.daltevo.driver.ui.registration.domain

import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The KYC step's capture and upload jobs from the registration chat's "Verify me" against the KYC stand-in, whose
 * back office (POST /office) picks the services. The phone's camera (PhoneCamera) hands its frames to the analyser the
 * SDK gives CameraX and records the video; the file picker hands back pictures (`pick`).
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pictures: sizes, JPEG bytes, a new generation id per frame
class KycCaptureTest {

    private val phone = Phone()

    @Test
    fun documentAndFaceAutoCapturedFromTheCameraThenTheChatGoesOn() {
        phone.newDriverAtKyc("7501800001")
        phone.germany()
        phone.until("Use the camera")
        phone.command("tap Use the camera")
        for (side in listOf("Front side", "Back side")) { // the stand-in says an id card has a back side
            phone.until(side)
            phone.until("Continue", seconds = 20) // captured once a frame is sharp: Continue retakes, Capture goes on
            phone.command("tap Capture")
        }
        phone.until("a picture of your face")
        phone.command("tap Use the camera")
        phone.until("Video of your face") // headed for the face, not the document's side
        phone.until("Continue", seconds = 20)
        phone.command("tap Capture")
        phone.until("Verification Successful", seconds = 40)
        val document = kycRequest().getJSONObject("proofs").getJSONObject("document")
        assertEquals(listOf("Captured", "1", "DE", "jpeg"), listOf(document.getString("method"), document.getString("auto"),
            document.getString("country"), document.getJSONObject("back").getString("kind")))
        phone.command("tap Proceed")
        phone.until("Which region do you work in?")
    }

    @Test
    fun bothSidesUploadedFromFiles() {
        phone.newDriverAtKyc("7501800002")
        phone.germanIdCardUploaded()
        phone.until("a picture of your face", seconds = 20)
        val document = kycRequest().getJSONObject("proofs").getJSONObject("document")
        assertEquals(listOf("Uploaded", "DE", "jpeg", "jpeg"), listOf(document.getString("method"), document.getString("country"),
            document.getJSONObject("front").getString("kind"), document.getJSONObject("back").getString("kind")))
    }

    @Test
    fun faceVideoRecorded() {
        phone.newDriverAtKyc("7501800003", """{"services":["face"],"face":{"allow_online":"1","allow_offline":"0","verification_mode":"video_only"}}""")
        phone.until("Record a short video")
        phone.command("tap #iv_button_capture") // records
        phone.pass(2500)
        phone.command("tap #iv_button_capture") // stops
        phone.until("Retake")
        phone.command("tap Retake")
        phone.until("Verification Successful", seconds = 40)
        val face = kycRequest().getJSONObject("proofs").getJSONObject("face")
        assertEquals(listOf("video", "Captured"), listOf(face.getJSONObject("front").getString("kind"), face.getString("method")))
    }
}
