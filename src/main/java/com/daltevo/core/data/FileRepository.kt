/*
 * Saves avatar and registration photo images in app-private directories and uploads them as
 * multipart JPEG parts through a file service that is created lazily. Local URIs come from the
 * injected file provider and use file names that end in a millisecond timestamp. Upload first
 * makes sure there is a local file, then pairs the server's FileDto with that file's URI. The
 * avatar path compresses a bitmap, uploads it and, on success, prunes the avatar directory.
 */
package com.daltevo.core.data

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.FileDto
import com.daltevo.core_api.file.FileService
import com.daltevo.util.file.AppFileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class FileRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileProvider: AppFileProvider,
    private val apiFactory: ApiFactory,
) {
    /**
     * The factory is read only on the first upload, not at injection time.
     */
    private val service: FileService by lazy { apiFactory.fileService }

    suspend fun clearAvatar(): Boolean = withContext(Dispatchers.IO) {
        dir(DIR_AVATAR).deleteRecursively()
    }

    suspend fun clearRegistration(): Boolean = withContext(Dispatchers.IO) {
        dir(DIR_REGISTRATION).deleteRecursively()
    }

    private fun dir(name: String): File {
        // mkdirs runs on every call, so a directory deleted by a clear method is recreated before
        // the next write.
        return File(context.filesDir, name).apply { mkdirs() }
    }

    /**
     * Each read gives a new name: at time 42 ms this is avatar_42.jpg, so two reads in different
     * milliseconds point at different files.
     */
    val avatarUri: Uri
        get() = fileProvider.getUriForFile(
            File(dir(DIR_AVATAR), FILE_AVATAR.format(System.currentTimeMillis()))
        )

    val photoUri: Uri
        get() = fileProvider.getUriForFile(
            File(dir(DIR_REGISTRATION), FILE_PHOTO.format(System.currentTimeMillis()))
        )

    data class UploadResult(
        val localUri: Uri,
        val file: FileDto,
    )

    // Non-file URIs are first copied into the given local file before uploading.
    private suspend fun upload(uri: Uri, file: File): Result<UploadResult> = withContext(Dispatchers.IO) {
        // A file URI is uploaded in place; any other scheme is streamed into the given file, which
        // overwrites its contents.
        val tempFile: File = if (uri.scheme != ContentResolver.SCHEME_FILE) {
            context.contentResolver.openInputStream(uri).use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream!!.copyTo(outputStream)
                }
            }
            file
        } else {
            uri.toFile()
        }

        val mediaType = "image/jpeg".toMediaTypeOrNull()
        val requestFile = tempFile.asRequestBody(mediaType)
        val body = MultipartBody.Part.createFormData("file", tempFile.name, requestFile)

        service.upload(body).fold(
            onSuccess = { resp ->
                Result.success(UploadResult(fileProvider.getUriForFile(tempFile), resp.data!!))
            },
            onFailure = { throwable -> Result.failure(throwable) }
        )
    }

    suspend fun uploadAvatar(bitmap: Bitmap): Result<UploadResult> {
        return withContext(Dispatchers.IO) {
            val uri = avatarUri
            // The bitmap is written at full JPEG quality to the file behind avatarUri.
            context.contentResolver.openOutputStream(uri).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it!!)
            }

            // This second timestamped file is filled only if avatarUri is not a file URI.
            val file = File(dir(DIR_AVATAR), FILE_AVATAR.format(System.currentTimeMillis()))
            val result = upload(uri, file)
            // Local avatar files other than the uploaded one are cleared only after a successful
            // upload. A failed upload leaves them in place.
            if (result.isSuccess) {
                // This relies on the provider URI's last segment matching the local file name, so
                // the uploaded file survives the cleanup.
                val keep = result.getOrNull()?.localUri?.lastPathSegment
                dir(DIR_AVATAR).listFiles()?.filter { it.name != keep }?.forEach { it.deleteRecursively() }
            }
            result
        }
    }

    suspend fun uploadPhoto(uri: Uri): Result<UploadResult> {
        // The switch to the IO dispatcher happens inside upload, not here.
        val file = File(dir(DIR_REGISTRATION), FILE_PHOTO.format(System.currentTimeMillis()))
        return upload(uri, file)
    }

    /**
     * The %s in the name patterns takes the millisecond timestamp.
     */
    companion object {
        @Deprecated("将使用 FileProvider 同时维护文件目录")
        const val DIR_AVATAR = "avatar"

        @Deprecated("将使用 FileProvider 同时维护文件目录")
        const val DIR_REGISTRATION = "registration"

        @Deprecated("将使用 FileProvider 同时维护文件夹")
        const val FILE_AVATAR = "avatar_%s.jpg"

        @Deprecated("将使用 FileProvider 同时维护文件夹")
        const val FILE_PHOTO = "photo_%s.jpg"
    }
}
