/*
 * Picks the next screen of the verification flow by writing a fragment key into nextScreen. The
 * header is refreshed first unless this is a retry, then the function waits half a second. When
 * all services are done, it starts polling and shows the loader. Otherwise background checks,
 * phone and email verification each get their own screen. Other services are routed by their
 * supported types, the request country, and the front/back and mode status read from pendingSteps.
 * currentService.value must be non-null on that last path.
 */
package com.sp.shuftipro_sdk.viewModels

import app.support.ServiceCheck
import app.support.SocketIOManager
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.delay
import java.util.Locale

suspend fun MainViewModel.nextScreenService(hasRetry: Boolean) {
    if (!hasRetry) {
        setHeaderValue()
        SPUtils.printLog(TAG, "update header")
    }
    delay(500)

    if (isAllServicesDone()) {
        // The polling interval is set to 5000 ms before startPoling runs, and the same value is
        // logged under SPMOB64.
        polingDelay = 5000L
        SocketIOManager.SocketActions.sendDetailedLog(
            "SPMOB63",
            ""
        )
        SocketIOManager.SocketActions.sendDetailedLog(
            "SPMOB64",
            polingDelay.toString()
        )
        startPoling()
        showLoading(true)
        nextScreen.value = "FRAG_LOADER"
        SPUtils.printLog(TAG, "loader fragment me chala jaye")
    } else {
        SPUtils.printLog(TAG, "NextService")
        // Each special service sets a screen only when its data block exists; without it
        // nextScreen keeps its previous value.
        if (ServiceCheck.isCurrentService(this, "background_checks")) {
            if (apiDataResponseModel.data?.ocrInputs?.steps?.backgroundChecks != null
            ) {
                // Background checks reuse the OCR screen, and onlyBgChecks marks that case.
                onlyBgChecks = true
                nextScreen.value = "FRAG_OCR"
            }
        } else if (ServiceCheck.isCurrentService(this, "phone")) {
            if (apiDataResponseModel.data?.pendingSteps?.phoneView != null) {
                // Phone and email verification share FRAG_PHONE, and isEmailVerification selects
                // the mode.
                isEmailVerification.value = false
                nextScreen.value = "FRAG_PHONE"
            }
        } else if (ServiceCheck.isCurrentService(this, "email_verify")) {
            if (apiDataResponseModel.data?.pendingSteps?.emailView != null) {
                isEmailVerification.value = true
                nextScreen.value = "FRAG_PHONE"
            }
        } else {
            updatePercentage.value = 0
            val supportedTypes = SPUtils.getSupportedTypes(pendingSteps, currentService.value!!)
            // With exactly one supported type there is nothing to choose, so it is selected
            // directly. When the request has a country, a backside-required request is also sent
            // with the country in lower case.
            if (!supportedTypes.isNullOrEmpty() && supportedTypes.size == 1
            ) {
                apiDataResponseModel.data?.request?.country?.let {
                    SocketIOManager.SocketActions.sendBacksideRequiredRequest(
                        supportedTypes[0],
                        country = it.lowercase(Locale.getDefault())
                    )
                }
                orignalValueSelectedSupportedType = supportedTypes[0]
                setSelectedType(supportedTypes[0])
            }

            // More than one type opens the selection screen. Otherwise, for services other than
            // face and consent, an empty request country routes to country selection first.
            if (!supportedTypes.isNullOrEmpty() && supportedTypes.size > 1) {
                nextScreen.value = "FRAG_SUPPORTED_TYPES"
            } else if (!ServiceCheck.isCurrentService(this, "face")
                && !ServiceCheck.isCurrentService(this, "consent")
                && DataClass.requestObject.country.isEmpty()
            ) {
                nextScreen.value = "FRAG_COUNTRY"
            } else {
                var frontSide = SPUtils.getServiceLevelStatus(
                    true,
                    pendingSteps,
                    currentService.value!!
                )
                var backSide = SPUtils.getServiceLevelStatus(
                    false,
                    pendingSteps,
                    currentService.value!!
                )

                // Both sides "0" is treated as front required, so the mode decides below; for
                // example, a mode containing "any" then gives FRAG_PROOF_SELECTION.
                if (frontSide == "0" && backSide == "0") {
                    frontSide = "1"
                }

                val modeStatus = SPUtils.getServiceLevelModeStatus(
                    pendingSteps,
                    currentService.value!!
                )

                // Front 1 with back 1 gives FRAG_PROOF_SELECTION. Front 1 with back 0 picks by
                // mode, checked in the order any, image_only, video_only. Front 0 with back 1
                // gives FRAG_UPLOAD. Anything else, such as an unmatched mode, gives FRAG_CAMERA.
                nextScreen.value =
                    if ((frontSide == "1" && backSide == "1") || (frontSide == "1" && backSide == "0" && modeStatus.contains(
                            "any"
                        ))
                    ) {
                        "FRAG_PROOF_SELECTION"
                    } else if ((frontSide == "1" && backSide == "0" && modeStatus.contains(
                            "image_only"
                        ))
                    ) {
                        "FRAG_CAMERA"
                    } else if ((frontSide == "1" && backSide == "0" && modeStatus.contains(
                            "video_only"
                        ))
                    ) {
                        "FRAG_VIDEO"
                    } else if (frontSide == "0" && backSide == "1") {
                        "FRAG_UPLOAD"
                    } else {
                        "FRAG_CAMERA"
                    }
            }
        }
    }
}
