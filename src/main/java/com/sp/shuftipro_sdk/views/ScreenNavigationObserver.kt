/*
 * Turns a screen name string into an action. Most names navigate to a destination using the
 * activity's shared nav options, and some first show the header. FRAG_LOADER only shows the
 * verification loader, and the service-step names let the view model pick the next screen. Every
 * non-empty name also starts a 500 ms timer that then hides loading, except FRAG_LOADER and
 * FRAG_OCR, which keep it visible. An empty name is ignored outright.
 */
package com.sp.shuftipro_sdk.views

import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.viewModels.nextScreenService as showServiceScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScreenNavigationObserver(
    private val activity: ShuftiProMainActivity
) : (String) -> Unit {
    override fun invoke(fragment: String) {
        // An empty string skips both the switch and the delayed hide, so the loading state stays
        // as it was.
        if (fragment.isNotEmpty()) {
            when (fragment) {
                "FRAG_CAMERA" -> activity.navController.navigate(
                    R.id.autoCaptureFragment, null, activity.navOptions
                )

                "FRAG_LOADER" -> {
                    // There is no navigation here: the current screen stays, and the loader is
                    // shown with the verification text.
                    activity.viewModel.loadingTextAndIcon.postValue("SHOW_VERIFICATION_LOADING")
                    activity.viewModel.showLoading(true)
                }

                "FRAG_RESULT" -> activity.navController.navigate(
                    R.id.resultFragment, null, activity.navOptions
                )

                "FRAG_UPLOAD" -> {
                    // Upload, supported types, country, phone, retry and proof selection all turn
                    // the header on before navigating. Camera, OCR, result, video and requirement
                    // leave the header unchanged.
                    activity.viewModel.showHeader(true)
                    activity.navController.navigate(
                        R.id.uploadFragment, null, activity.navOptions
                    )
                }

                "FRAG_OCR" -> activity.navController.navigate(
                    R.id.OcrFragment, null, activity.navOptions
                )

                "FRAG_SUPPORTED_TYPES" -> {
                    activity.viewModel.showHeader(true)
                    activity.navController.navigate(
                        R.id.supportedTypeFragment, null, activity.navOptions
                    )
                }

                "FRAG_COUNTRY" -> {
                    activity.viewModel.showHeader(true)
                    activity.navController.navigate(
                        R.id.countryFragment, null, activity.navOptions
                    )
                }

                "FRAG_PHONE" -> {
                    // Worked case: a currentService of "email_verify" sets the flag true before
                    // the phone screen opens, and any other value sets it false.
                    activity.viewModel.isEmailVerification.value =
                        activity.viewModel.currentService.value == "email_verify"
                    activity.viewModel.showHeader(true)
                    activity.navController.navigate(
                        R.id.phoneFragment, null, activity.navOptions
                    )
                }

                "FRAG_RETRY" -> {
                    activity.viewModel.showHeader(true)
                    activity.navController.navigate(
                        R.id.loaderFragment, null, activity.navOptions
                    )
                }

                "FRAG_VIDEO" -> activity.navController.navigate(
                    R.id.videoRecordFragment, null, activity.navOptions
                )

                "FRAG_PROOF_SELECTION" -> {
                    activity.viewModel.showHeader(true)
                    activity.navController.navigate(
                        R.id.proofFragment, null, activity.navOptions
                    )
                }

                "FRAG_REQUIREMENT" -> activity.navController.navigate(
                    R.id.requirementFragment, null, activity.navOptions
                )

                // MainViewModel.nextScreenService names the service it moved to; the screen for it
                // (or the loader once every service is done) is picked without moving again.
                "FRAG_EMAIL_VERIFICATION", "FRAG_CONSENT", "FRAG_DOC_TYPE", "FRAG_DOC_TWO",
                "FRAG_DOC_SUPPORTS", "FRAG_FACE" -> activity.lifecycleScope.launch {
                    activity.viewModel.showServiceScreen(true)
                }

                else -> activity.viewModel.showLoading(false)
            }

            activity.lifecycleScope.launch {
                delay(500)
                // For example, "FRAG_CAMERA" navigates and loading is hidden 0.5 s later, while
                // "FRAG_OCR" keeps whatever loading it has.
                if (fragment != "FRAG_LOADER" && fragment != "FRAG_OCR") {
                    activity.viewModel.showLoading(false)
                }
            }
        }
    }
}
