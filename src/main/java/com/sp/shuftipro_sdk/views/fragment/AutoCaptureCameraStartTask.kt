/*
 * Runnable that binds a camera preview and the given image analysis use case to the fragment's
 * lifecycle once the provider future is ready. The front camera is used for the face and consent
 * services and the back camera for all others. Earlier bindings are dropped first, and a binding
 * failure is logged, not thrown.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.support.ServiceCheck
import com.google.common.util.concurrent.ListenableFuture
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

class AutoCaptureCameraStartTask(
    private val fragment: AutoCaptureFragment,
    private val cameraProviderFuture: ListenableFuture<*>,
    private val imageAnalysis: ImageAnalysis
) : Runnable {

    override fun run() {
        // get() blocks until the future completes and throws if it failed. The provider is kept on
        // the fragment, where other handlers later call unbindAll on it.
        fragment.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        fragment.cameraProvider.availableCameraInfos
        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(fragment.autoCaptureBinding.previewView.surfaceProvider)
        }

        val cameraSelector = if (ServiceCheck.isCurrentService(fragment.mainViewModel,"face")||ServiceCheck.isCurrentService(fragment.mainViewModel,"consent")) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        try {
            fragment.cameraProvider.unbindAll()
            fragment.camera = fragment.cameraProvider.bindToLifecycle(
                fragment,
                cameraSelector,
                imageAnalysis,
                preview
            )
        } catch (e: Exception) {
            e.printStackTrace()
            printLog(TAG,"camera exeption$e")
        }
    }
}
