/*
 * Loads images into an ImageView with Glide. Every request is built from Glide.with(this) and ends
 * in into(this), which ties it to the view's lifecycle.
 */
package com.daltevo.util.extensions

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.load(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}

fun ImageView.load(url: String, errorImage: Int? = null) {
    Glide.with(this).load(url).error(errorImage).into(this)
}

fun ImageView.loadCircle(url: String?, size: Int, placeholder: Int? = null) {
    // override(size) asks for a size-by-size square before CircleCrop cuts the circle out of it.
    Glide.with(this)
        .load(url)
        .override(size)
        .transform(CircleCrop())
        .apply {
            // The same resource is used while loading and on failure. With no placeholder, neither
            // is set.
            placeholder?.let {
                placeholder(it).error(it)
            }
        }
        .into(this)
}

fun ImageView.loadGif(resourceId: Int) {
    Glide.with(this).asGif().load(resourceId).into(this)
}

fun ImageView.load(
    uri: Uri,
    width: Int,
    height: Int,
    radius: Int
) {
    // Decoded to width-by-height first, then corners are rounded by radius pixels.
    Glide.with(this)
        .load(uri)
        .override(width, height)
        .transform(RoundedCorners(radius))
        .into(this)
}
