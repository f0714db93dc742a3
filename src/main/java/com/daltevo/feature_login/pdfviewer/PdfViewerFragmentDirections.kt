/*
 * Exposes the navigation actions reachable from the PDF viewer screen by passing each call, with
 * its arguments unchanged, to the login graph's shared directions.
 */
package com.daltevo.feature_login.pdfviewer

import androidx.navigation.NavDirections
import com.daltevo.feature_login.NavGraphLoginDirections

class PdfViewerFragmentDirections private constructor() {
  companion object {
    fun toEnterCode(phone: String): NavDirections = NavGraphLoginDirections.toEnterCode(phone)

    fun toPdfViewer(title: String, url: String): NavDirections = NavGraphLoginDirections.toPdfViewer(title,
        url)

    fun toSelectLanguage(): NavDirections = NavGraphLoginDirections.toSelectLanguage()
  }
}
