/*
 * Maps files or file paths to content URIs through FileProvider. The authority is the application
 * id plus ".fileprovider", which must match the provider declared in the manifest.
 */
package com.daltevo.util.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class AppFileProvider(
    private val context: Context,
    private val applicationId: String,
) {

    fun getUriForFile(file: File): Uri =
        FileProvider.getUriForFile(context, "$applicationId.fileprovider", file)

    fun getUriForFile(filePath: String): Uri = getUriForFile(File(filePath))
}
