/*
 * Names three verification mode strings; IMAGE equals the request deserializer's default.
 */
package com.sp.shuftipro_sdk.models

internal class ShuftiVerificationModes {
    companion object{
       const val IMAGE        = "image_only"
       const val VIDEO        = "video_only"
       const val ANY          = "any"

    }

}
