/*
 * Turns a camera frame into the fragment's current frame. It records the time and converts the
 * image to JPEG bytes. It then decodes the bytes into a bitmap, rotates it by the frame's rotation
 * degrees and hands off to toBitmap. A proxy with no image is skipped.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

internal fun processCapturedImage(fragment: AutoCaptureFragment, proxy: ImageProxy) {
    val current = System.currentTimeMillis()
    fragment.current=current
    val image = proxy.image
    if (image != null) {
        fragment.jpegByteArray= fragment.toJpegImage(image)
        proxy.close()
        fragment.bitmapImage = BitmapFactory.decodeByteArray(fragment.jpegByteArray, 0, fragment.jpegByteArray!!.size)
        fragment.completeFrame = fragment.rotateBitmap( fragment.bitmapImage,  proxy.imageInfo.rotationDegrees)
        printLog(TAG,"currentFrame ${ fragment.completeFrame!!.generationId}")

        fragment.toBitmap()
    }
}
