/*
 * Continues to uploading after an NFC response by calling proceedToUploading.
 */
package com.sp.shuftipro_sdk.views.fragment

internal fun proceedAfterNfcResponse1(fragment: AutoCaptureFragment) {
    fragment.proceedToUploading()
}
