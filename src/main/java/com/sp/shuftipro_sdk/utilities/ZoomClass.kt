/*
 * Image view with optional pinch zoom and drag, driven by one shared Matrix. enableZoom switches
 * to matrix scaling and installs a scale detector. While that detector exists, onTouchEvent feeds
 * it every event and pans the matrix on moves once the image is zoomed in. disableZoom drops the
 * detector and restores the identity matrix and fit-center scaling.
 */
package com.sp.shuftipro_sdk.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that the user can pinch to zoom (1x to 5x) and drag while zoom is enabled.
 */
class ZoomClass @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var scaleDetector: ScaleGestureDetector? = null
    private var currentScale = 1f
    private var lastX = 0f
    private var lastY = 0f

    fun enableZoom(context: Context) {
        scaleType = ScaleType.MATRIX
        scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Clamps the running scale, not the step. Example: at 4x with a step of 1.5, the
                // target 6 is capped to 5, so the factor is 5/4 = 1.25.
                val target = (currentScale * detector.scaleFactor).coerceIn(1f, 5f)
                val factor = target / currentScale
                currentScale = target
                zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                imageMatrix = zoomMatrix
                return true
            }
        })
    }

    fun disableZoom() {
        scaleDetector = null
        currentScale = 1f
        zoomMatrix.reset()
        imageMatrix = zoomMatrix
        scaleType = ScaleType.FIT_CENTER
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With zoom disabled, touches get the normal image view handling.
        val detector = scaleDetector ?: return super.onTouchEvent(event)
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Pans only when no pinch is in progress and the image is zoomed in. At 1x a drag is
            // ignored but still consumed by the true return.
            MotionEvent.ACTION_MOVE -> if (!detector.isInProgress && currentScale > 1f) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = zoomMatrix
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }
}
