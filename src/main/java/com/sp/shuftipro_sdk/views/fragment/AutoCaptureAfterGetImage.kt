/*
 * Places the capture overlay once an image is shown. It waits briefly, then reads the size of the
 * galleryIcon view and of the bitmap. It finds the scale that fits the bitmap inside the view,
 * sets the overlay's bottom margin from the gap this leaves, and makes the overlay visible.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import kotlinx.coroutines.delay
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

internal suspend fun setAfterGetImage(fragment: AutoCaptureFragment, bitmap: Bitmap) {
    // Adjust frame position
    delay(100)
    printLog(TAG, "ImageView-> height:${fragment.autoCaptureBinding.galleryIcon.height} width:${fragment.autoCaptureBinding.galleryIcon.width}")
    printLog(TAG, "bitmap-> height:${bitmap.height} width:${bitmap.width}")

    val imageViewHeight: Int = fragment.autoCaptureBinding.galleryIcon.height
    val imageViewWidth = fragment.autoCaptureBinding.galleryIcon.width
    val bitmapWidth = bitmap.width
    val bitmapHeight = bitmap.height

    // Calculate the scale factor for the smaller dimension
    val scaleWidth = imageViewWidth.toFloat() / bitmapWidth.toFloat()
    val scaleHeight = imageViewHeight.toFloat() / bitmapHeight.toFloat()

    // The smaller ratio is the one that keeps the whole bitmap inside the view.
    val scale = minOf(scaleWidth, scaleHeight)

    // Apply the scale to the bitmap height
    val bottomOfBitmap = (bitmapHeight.toFloat() * scale).toInt()

    printLog(TAG, "bottomOfBitmap:$bottomOfBitmap")

    // Set the bottom margin for the overlay
    val params = fragment.autoCaptureBinding.overlay.layoutParams as RelativeLayout.LayoutParams
    // Half the leftover height plus 50: a 1000 high by 800 wide view with a 2000 by 1000 bitmap
    // gives scales 0.4 and 1.0, so 0.4, a drawn height of 400, and a margin of (1000 - 400) / 2 +
    // 50 = 350.
    params.bottomMargin = (imageViewHeight - bottomOfBitmap) / 2 + 50
    fragment.autoCaptureBinding.overlay.layoutParams = params
    fragment.autoCaptureBinding.overlay.invalidate()
    fragment.autoCaptureBinding.overlay.visibility = View.VISIBLE
}
