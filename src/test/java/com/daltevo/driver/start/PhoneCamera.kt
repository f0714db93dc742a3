package com.daltevo.driver.start

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlin.random.Random
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The phone's camera, a device the host lacks (CameraX finds no camera under Robolectric): shadows of the CameraX calls
 * the app makes, registered for every test and the start in robolectric.properties, so that the app's own camera code
 * runs unchanged. A use case bound to a lifecycle owner stays bound until it is unbound or the owner is destroyed.
 * While a bound ImageAnalysis has an analyser and its owner is started, the camera hands the analyser a frame on its
 * executor four times a second of the phone's clock (the main looper's, which the start runs with real time), none
 * while the app holds the last one: a YUV_420_888 Image of what the camera sees, rotation 0. A recording writes an MP4
 * of what the camera sees into the app's file and sends Start, then Finalize once stopped, on the app's executor.
 * What it sees: a new noisy 640x480 picture each frame, or the picture [pointAt] gave it. Each test starts it afresh.
 * With it comes the system's JPEG encoder of camera pictures, whose native code the host lacks too (JpegEncoder).
 */
object PhoneCamera {
    private const val WIDTH = 640
    private const val HEIGHT = 480
    private val bound = mutableMapOf<UseCase, LifecycleOwner>()
    private val held = mutableSetOf<ImageAnalysis>()
    private var picture: ByteArray? = null

    /** A new phone's camera (AppRunner, before each test): nothing bound, the default picture. */
    @JvmStatic
    fun reset() {
        bound.clear()
        synchronized(held) { held.clear() }
        picture = null
    }

    /** Points the camera at the picture in [file], or back at the default (null). */
    fun pointAt(file: File?) {
        picture = file?.let { nv21(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(it.path) ?: error("no picture in $it"), WIDTH, HEIGHT, true)) }
    }

    /** What the camera sees now: NV21 bytes (Y, then V and U interleaved at half the size). */
    private fun sees() = picture ?: Random.nextBytes(WIDTH * HEIGHT * 3 / 2)

    private fun nv21(picture: Bitmap): ByteArray {
        val pixels = IntArray(WIDTH * HEIGHT).also { picture.getPixels(it, 0, WIDTH, 0, 0, WIDTH, HEIGHT) }
        val out = ByteArray(WIDTH * HEIGHT * 3 / 2)
        pixels.forEachIndexed { i, c ->
            val r = c shr 16 and 255
            val g = c shr 8 and 255
            val b = c and 255
            out[i] = ((77 * r + 150 * g + 29 * b) shr 8).toByte()
            if (i % 2 == 0 && i / WIDTH % 2 == 0) {
                val j = WIDTH * HEIGHT + i / WIDTH / 2 * WIDTH + i % WIDTH
                out[j] = (((128 * r - 107 * g - 21 * b) shr 8) + 128).toByte()
                out[j + 1] = (((-43 * r - 85 * g + 128 * b) shr 8) + 128).toByte()
            }
        }
        return out
    }

    private fun bind(owner: LifecycleOwner, useCases: Array<out UseCase>) = useCases.forEach {
        if (bound.put(it, owner) == null && it is ImageAnalysis) handFrames(it)
    }

    private fun handFrames(analysis: ImageAnalysis) {
        Handler(Looper.getMainLooper()).postDelayed({
            val owner = bound[analysis] ?: return@postDelayed
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                bound.remove(analysis)
                return@postDelayed
            }
            val executor = ReflectionHelpers.getField<Executor?>(analysis, "mSubscribedAnalyzerExecutor")
            val analyzer = ReflectionHelpers.getField<ImageAnalysis.Analyzer?>(analysis, "mSubscribedAnalyzer")
            if (executor != null && analyzer != null && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                synchronized(held) { held.add(analysis) }) {
                val frame = Frame(sees()) { synchronized(held) { held.remove(analysis) } }
                @Suppress("UNCHECKED_CAST")
                val proxy = ReflectionHelpers.callConstructor(Class.forName("androidx.camera.core.AndroidImageProxy") as Class<ImageProxy>,
                    ClassParameter.from(Image::class.java, frame))
                executor.execute { analyzer.analyze(proxy) }
            }
            handFrames(analysis)
        }, 250)
    }

    /** A frame as a phone's camera gives it: Y, then V and U interleaved, the U and V planes of pixel stride 2. */
    private class Frame(private val nv21: ByteArray, private val released: () -> Unit) : Image() {
        private val time = SystemClock.elapsedRealtimeNanos()
        init { mIsImageValid = true }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = WIDTH
        override fun getHeight() = HEIGHT
        override fun getTimestamp() = time
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf(plane(0, WIDTH * HEIGHT, 1),
            plane(WIDTH * HEIGHT + 1, WIDTH * HEIGHT / 2 - 1, 2), plane(WIDTH * HEIGHT, WIDTH * HEIGHT / 2 - 1, 2))
        override fun close() {
            if (mIsImageValid) released()
            mIsImageValid = false
        }
        private fun plane(offset: Int, size: Int, pixelStride: Int): Plane = object : Plane() {
            override fun getRowStride() = WIDTH
            override fun getPixelStride() = pixelStride
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(nv21, offset, size).slice()
        }
    }

    /** The camera a binding gets: no flash unit; focusing and the torch are done at once. */
    private val device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Camera::class.java, CameraControl::class.java, CameraInfo::class.java)) { proxy, method, args ->
        when (method.returnType) {
            ListenableFuture::class.java -> Futures.immediateFuture(null)
            Boolean::class.javaPrimitiveType -> proxy === args?.single() // hasFlashUnit() false; equals itself only
            Int::class.javaPrimitiveType -> 0 // hashCode, the sensor's rotation
            else -> proxy.takeIf(method.returnType::isInstance)
        }
    } as Camera

    /** CameraX's own package-private factory [name] of [type]. */
    private fun hidden(type: Class<*>, name: String, vararg args: Any?): Any? =
        type.declaredMethods.single { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(null, *args)

    private fun box(type: String, body: ByteArray) = ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()

    @Implements(ProcessCameraProvider::class)
    class CameraProvider {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera = device.also { bind(owner, useCases) }

        @Implementation
        fun unbindAll() = bound.clear()
    }

    /** The system's JPEG encoder of camera pictures (YuvImage's native code, which the host lacks), for NV21. */
    @Implements(YuvImage::class)
    class JpegEncoder {
        companion object {
            @JvmStatic
            @Implementation
            fun nativeCompressToJpeg(yuv: ByteArray, format: Int, width: Int, height: Int, offsets: IntArray, strides: IntArray,
                                     quality: Int, stream: OutputStream, storage: ByteArray): Boolean {
                fun byte(i: Int) = yuv[i].toInt() and 255
                fun channel(value: Double) = value.toInt().coerceIn(0, 255)
                val pixels = IntArray(width * height) { i ->
                    val luma = byte(offsets[0] + i / width * strides[0] + i % width)
                    val c = offsets[1] + i / width / 2 * strides[1] + i % width / 2 * 2
                    val v = byte(c) - 128
                    val u = byte(c + 1) - 128
                    Color.rgb(channel(luma + 1.402 * v), channel(luma - 0.344 * u - 0.714 * v), channel(luma + 1.772 * u))
                }
                return format == ImageFormat.NV21 &&
                    Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
        }
    }

    @Implements(Recorder::class)
    class VideoRecorder {
        private var options: FileOutputOptions? = null
        private var send: (Any?) -> Unit = {}
        private var started = 0L

        /** The recording the app prepared starts (its options and listener are CameraX's own, hidden from Kotlin). */
        @Implementation
        fun start(pending: PendingRecording): Recording {
            val executor = ReflectionHelpers.getField<Executor>(pending, "listenerExecutor")
            val listener = ReflectionHelpers.getField<Consumer<VideoRecordEvent>>(pending, "eventListener")
            send = { event -> executor.execute { listener.accept(event as VideoRecordEvent) } }
            options = ReflectionHelpers.getField(pending, "outputOptions")
            started = SystemClock.elapsedRealtimeNanos()
            send(hidden(VideoRecordEvent::class.java, "start", options, stats(0)))
            return hidden(Recording::class.java, "from", pending, started) as Recording
        }

        /** The recording stopped: an MP4 (an ftyp box, then the JPEG of what the camera sees) goes into its file. */
        @Implementation
        fun stop(recording: Recording, error: Int, cause: Throwable?) {
            val file = (options ?: return).file
            val jpeg = ByteArrayOutputStream().also { YuvImage(sees(), ImageFormat.NV21, WIDTH, HEIGHT, null).compressToJpeg(Rect(0, 0, WIDTH, HEIGHT), 90, it) }
            file.writeBytes(box("ftyp", "isom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isommp42".toByteArray()) + box("mdat", jpeg.toByteArray()))
            send(hidden(VideoRecordEvent::class.java, "finalize", options, stats(file.length()), hidden(OutputResults::class.java, "of", Uri.fromFile(file))))
            options = null
        }

        private fun stats(bytes: Long) = hidden(RecordingStats::class.java, "of", SystemClock.elapsedRealtimeNanos() - started, bytes,
            hidden(AudioStats::class.java, "of", AudioStats.AUDIO_STATE_DISABLED, null, 0.0, 0L))
    }
}
