/*
 * Holds the PDF viewer's two required string arguments, title and url, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "title" and "url". Both readers check title
 * first, then url. They throw IllegalArgumentException when a key is absent or its value is null,
 * so a built instance always has both strings. toBundle and toSavedStateHandle write the same keys
 * back.
 */
package com.daltevo.feature_login.pdfviewer

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PdfViewerFragmentArgs(
  public val title: String,
  public val url: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("url", this.url)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["url"] = this.url
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {
      // Points the bundle at this class's loader so values unparcelled from it resolve against the
      // app's classes.
      bundle.setClassLoader(PdfViewerFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        // containsKey separates a missing key, which gives the missing-argument error, from a key
        // stored with null, which gives the null-value error.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with title "Terms" and no url key throws the url-missing error after the
      // title has been read.
      return PdfViewerFragmentArgs(__title, __url)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfViewerFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return PdfViewerFragmentArgs(__title, __url)
    }
  }
}
