/*
 * Checks which screen key MainViewModel picks after a supported type is chosen, from the document
 * service's allowed sides and capture mode. setUp fills the shared DataClass with a base URL,
 * auth, request and a no-op listener, because the view model reads them from there, and it selects
 * the "document" service. screenFor installs a DocumentView with the given flag strings, runs
 * afterSupportedTypeSelection and returns nextScreen's value.
 */
package com.sp.shuftipro_sdk.viewModels

import com.daltevo.driver.start.AppRunner
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiAuthDTO
import com.sp.shuftipro_sdk.models.ShuftiRequestDTO
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.DocumentView
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class MainViewModelTest {

    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        DataClass.base_url = "https://api.shuftipro.com/"
        DataClass.authObject = ShuftiAuthDTO(clientId = "client", secret = "secret")
        DataClass.requestObject = ShuftiRequestDTO(verification_mode = "any")
        DataClass.shuftiVerifyListener = object : ShuftiVerifyListener {
            override fun verificationStatus(responseSet: Map<String, Any>) {}
        }
        viewModel = MainViewModel()
        viewModel.currentService.value = "document"
    }

    private fun screenFor(online: String?, offline: String?, mode: String?): String? {
        viewModel.pendingSteps = PendingSteps(
            documentView = DocumentView(allowOnline = online, allowOffline = offline, verificationMode = mode)
        )
        viewModel.afterSupportedTypeSelection()
        return viewModel.nextScreen.value
    }

    /** The proof method screen (both sides, or any mode) is the KYC job tests'; these are the other screens. */
    @Test
    fun proofScreenFollowsTheAllowedSidesAndTheCaptureMode() {
        // Online only with image_only gives the camera screen, online only with video_only gives
        // video, and offline only with any gives upload.
        assertEquals("FRAG_CAMERA", screenFor("1", "0", "image_only"))
        assertEquals("FRAG_VIDEO", screenFor("1", "0", "video_only"))
        assertEquals("FRAG_UPLOAD", screenFor("0", "1", "any"))
        // Neither side allowed counts as front only.
        assertEquals("FRAG_VIDEO", screenFor("0", "0", "video_only"))
        // A service the server sends no settings for takes the request's.
        DataClass.requestObject = ShuftiRequestDTO(verification_mode = "video_only", allow_offline = "0")
        // A null documentView makes the view model fall back to the request's verification_mode
        // and allow_offline, which here yields FRAG_VIDEO.
        viewModel.pendingSteps = PendingSteps(documentView = null)
        viewModel.afterSupportedTypeSelection()
        assertEquals("FRAG_VIDEO", viewModel.nextScreen.value)
    }
}
