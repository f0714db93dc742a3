/*
 * Unbinds every use case bound to the fragment's camera provider.
 */
package com.sp.shuftipro_sdk.views.fragment

fun unbindCamera(fragment: AutoCaptureFragment) {
    fragment.cameraProvider.unbindAll()
}
