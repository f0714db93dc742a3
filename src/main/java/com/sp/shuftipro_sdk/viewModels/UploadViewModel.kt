/*
 * Holds the state of an upload screen and turns picked files into data ready to send. PDFs are
 * rendered to a white-backed bitmap of their first page, and images are re-oriented from their
 * EXIF tag. Images and videos are read whole into Base64 strings without line breaks. File size is
 * checked through the content resolver before reading. Most fields are plain mutable state set by
 * callers. convertFileToBase64 falls back to the imageStream field when passed null, so that field
 * must be set first, and it is closed after that call.
 */
package com.sp.shuftipro_sdk.viewModels

import provider.RepositoryProvider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

@SuppressLint("StaticFieldLeak")
class UploadViewModel: ViewModel() {
    var encodedBase64ImageSide2: String? = ""
    private val _postServiceApiResponse = MutableLiveData<ShuftiResult<ServiceRequestResponse>>()
    /**
     * Read-only view of the private MutableLiveData, so only this class can set values on it.
     */
    val postServiceApiResponse: LiveData<ShuftiResult<ServiceRequestResponse>>
        get() = _postServiceApiResponse

    lateinit var mode: String
    var areAllProofsTaken = false
    var navigate = MutableLiveData("")
    var uploadType = MutableLiveData("")
    var currentSide: String = "FRONT_SIDE"
    var selectedImagePath: String? = null
    var filemanagerstring: String? = null
    var selectedImage: Bitmap? = null
    var imageStream: InputStream? = null
    var mimetype: String? = null
    var encodedBase64Image: String? = null

    init {

        RepositoryProvider.init() // init repo

    }

    // Renders the first page of a PDF into a bitmap
    fun getBitmapFromUri(uri: Uri, requireContext: Context): Bitmap? {
        // The !! and any FileNotFoundException sit outside the try, so a missing or unreadable URI
        // throws to the caller instead of returning null.
        val parcelFileDescriptor = requireContext.contentResolver.openFileDescriptor(uri, "r")!!

        // The nested use blocks close the page before the renderer, which PdfRenderer requires;
        // the renderer owns and closes the descriptor.
        return try {
            // Initialize the PdfRenderer with the file descriptor
            PdfRenderer(parcelFileDescriptor).use { renderer ->
                // Open the first page of the PDF
                renderer.openPage(0).use { currentPage ->
                    // Create an empty bitmap to hold the rendered image
                    val bitmap = Bitmap.createBitmap(
                        currentPage.width,
                        currentPage.height,
                        Bitmap.Config.ARGB_8888
                    )

                    // Set background of bitmap to white
                    bitmap.eraseColor(Color.WHITE)

                    // Render the page onto the bitmap
                    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    // Return the rendered bitmap
                    bitmap
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while rendering, such as a file that is not a valid PDF, yields null.
            null
        }
    }

    /**
     * Flattens transparency onto white; the copy keeps the original's pixel config, and the !!
     * throws if the bitmap reports none.
     */
    fun addWhiteBackground(originalBitmap: Bitmap): Bitmap {
        // Create a new bitmap with the same dimensions as the original
        val newBitmap = Bitmap.createBitmap(
            originalBitmap.width,
            originalBitmap.height,
            originalBitmap.config!!
        )

        // Fill the new bitmap with white color
        newBitmap.eraseColor(Color.WHITE)

        // Draw the original bitmap onto the new bitmap
        val canvas = Canvas(newBitmap)
        // Drawn at the origin at the same size, so it covers the whole copy and only its
        // transparent pixels show the white beneath.
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        return newBitmap
    }

    // Returns false only when the file size is known and exceeds 20 MB
    fun checkSizeOfSelectionFile(uri: Uri, requireContext: Context): Boolean {
        var fileSize: Long? = null

        // A null cursor, an empty cursor or a missing SIZE column leaves fileSize null, which
        // counts as acceptable.
        val cursor = requireContext.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex != -1) {
                    fileSize = it.getLong(sizeIndex)
                }
            }
        }

        // The limit is 20,971,520 bytes: a file of exactly that size passes, and one byte more
        // returns false. The !! is needed because a var assigned inside a lambda cannot be
        // smart-cast.
        return (fileSize != null && fileSize!! > 20 * 1024 * 1024).not()
    }

    // ################################################################################
    // #                                  Image                                       #

    fun convertFileToBase64(filePath: InputStream?): String? {
        return try {
            if (filePath != null) {
                val byteBuffer = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len: Int
                // Copies in 1 KB chunks until read returns -1; a stream passed in here is not
                // closed by this method.
                while (filePath.read(buffer).also { len = it } != -1) {
                    byteBuffer.write(buffer, 0, len)
                }
                Base64.encodeToString(byteBuffer.toByteArray(), Base64.NO_WRAP)
            } else {
                val bytes = try {
                    // Falls back to the imageStream field. If it is null, the !! throws an NPE
                    // that the outer catch turns into null. The use block closes the field's
                    // stream, so it cannot be read twice.
                    imageStream!!.use { inputStream ->
                        ByteArrayOutputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                            outputStream.toByteArray()
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                // A failed read returns null from the whole function rather than encoding nothing.
                Base64.encodeToString(bytes ?: return null, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getPath(uri: Uri?, requireContext: Context): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // The !! throws on a null URI; getColumnIndexOrThrow throws if the provider has no DATA
        // column; a null cursor yields null.
        val cursor = requireContext.contentResolver.query(uri!!, projection, null, null, null)
        return cursor?.use {
            val column_index = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            it.getString(column_index)
        }
    }

    fun modifyOrientation(bitmap: Bitmap?, imageStream: InputStream?, image_absolute_path: String?): Bitmap? {
        // ExifInterface consumes the stream, and a missing orientation tag counts as normal.
        val ei = ExifInterface(imageStream!!)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // Only rotations and single-axis flips are handled; other orientation values return the
        // bitmap unchanged. For example, ROTATE_90 on a 3000x4000 bitmap gives 4000x3000.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap!!, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap!!, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap!!, 270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap!!, horizontal = true, vertical = false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap!!, horizontal = false, vertical = true)
            else -> bitmap
        }
    }

    companion object {
        @JvmStatic
        fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degrees)
            // createBitmap sizes the result to the transformed bounds, and true enables filtering
            // for smoother edges.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        @JvmStatic
        fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
            val matrix = Matrix()
            // A scale of -1 mirrors across that axis. createBitmap shifts the mirrored result back
            // to positive coordinates, so no translate is needed.
            matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }

    // #                                  Image                                       #
    // ################################################################################

    // ################################################################################
    // #                                  Video                                       #

    fun videoToBase64(uri: Uri, context: Context?): String? {
        var inputStream: InputStream? = null

        // A null context leaves the stream null, so the method returns null.
        if (context != null) {
            try {
                // The resolver may return null or throw; a throw returns null at once.
                inputStream = context.contentResolver?.openInputStream(uri)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        if (inputStream != null) {
            inputStream.use { inputStream ->
                val mVideoBytes = inputStream.readBytes()
                // Returning from inside use still closes the stream.
                return Base64.encodeToString(mVideoBytes, Base64.NO_WRAP)
            }
        }

        return null
    }

    // #                                  Video                                       #
    // ################################################################################
}
