/*
 * Holds the SDK's color settings as mutable color resource IDs plus two parsed color ints, and
 * builds GradientDrawable shapes for circles, bordered boxes and gradient buttons. Fields marked
 * @ColorRes hold resource IDs that must be resolved through a Context. whiteBackGroundColor and
 * grayBorderColor are already ARGB values.
 */
package com.sp.shuftipro_sdk.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.sp.shuftipro_sdk.R

object AppColors {
    @ColorRes
    var buttonTextColor:Int  = R.color.buttonTextColor

    @ColorRes
    var buttonPrimaryColor:Int  = R.color.buttonPrimaryColor

    @ColorRes
    var buttonSecondaryColor:Int  = R.color.buttonSecondaryColor

    @ColorRes
    var headingColor:Int = R.color.headingColor

    @ColorRes
    var subHeadingColor:Int = R.color.subHeadingColor

    @ColorRes
    var themeColor:Int = R.color.themeColor

    @ColorRes
    var whiteColor:Int = R.color.white_color

    /**
     * Already an ARGB int, not a resource ID, so it can go straight to setColor.
     */
    var whiteBackGroundColor:Int = Color.parseColor("#FFFFFF")

    var grayBorderColor:Int = Color.parseColor("#F5F5F5")

    @ColorRes
    var transparentColor:Int = R.color.transparent

    /**
     * Converts density-independent pixels to pixels; for example 8 dp on a screen with density 2.0
     * gives 16.0.
     */
    fun dpToPx(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }


    fun createOvalShapeDrawable(color: Int): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.setShape(GradientDrawable.OVAL)
        shapeDrawable.setColor(color)
        return shapeDrawable
    }


    /**
     * Draws a 3-pixel border in cornerColor; when backgroundColor is null no fill color is set.
     */
    @SuppressLint("ResourceAsColor")
    fun createRoundedRectangleDrawable(cornerColor:Int,backgroundColor: Int?, radius: Float): GradientDrawable {
        val drawable = GradientDrawable()
        backgroundColor?.let { drawable.setColor(it) }
        drawable.setStroke(3, cornerColor)
        drawable.cornerRadius = radius
        return drawable
    }

    /**
     * Builds a rectangle with 20-pixel corners that fades top to bottom from the primary to the
     * secondary color, with a 1-pixel border in the primary color.
     */
    @SuppressLint("ResourceAsColor")
    fun createRoundedRectangleContinueChecked(context: Context, @ColorRes primaryColor: Int, @ColorRes secondaryColor: Int): GradientDrawable  {

        // Falls back to the raw value when it is not a color resource
        var color2Int: Int = secondaryColor
        var color1Int: Int = primaryColor
        try {
            color2Int = ContextCompat.getColor(context,secondaryColor)
        }catch (e: Exception) {

        }
        try {
            color1Int =  ContextCompat.getColor(context,primaryColor)
        }catch (e: Exception) {

        }
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = 20f
        drawable.setColors(intArrayOf(color1Int, color2Int))
        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        // Setting colorPrimary for border color
        drawable.setStroke(1, color1Int)

        // Setting border radius
        drawable.cornerRadius = 20f

        return drawable

    }
}
