package com.daltevo.build

import android.graphics.RectF
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import com.daltevo.driver.start.AppRunner
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The resources step: library widgets inflate from the resources apk through the generated library R classes. */
@RunWith(AppRunner::class)
class ResourcesTest {

    private fun themed(theme: Int) = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)

    @Test
    fun materialButtonTakesItsLookFromTheLibraryTheme() {
        for (theme in listOf(R.style.Theme_MaterialComponents_DayNight, R.style.Theme_Material3_DayNight)) {
            val button = MaterialButton(themed(theme))
            val primary = TypedValue()
            assertTrue(button.context.theme.resolveAttribute(R.attr.colorPrimary, primary, true))
            assertEquals(primary.data, button.backgroundTintList!!.getColorForState(button.drawableState, 0))
            assertTrue(button.shapeAppearanceModel.topLeftCornerSize.getCornerSize(RectF(0f, 0f, 48f, 48f)) > 0)
        }
    }

    @Test
    fun libraryLayoutInflatesWithItsIds() {
        val context = themed(R.style.Theme_Material3_DayNight)
        val view = LayoutInflater.from(context).inflate(R.layout.design_layout_snackbar_include, null)
        assertNotNull(view.findViewById<TextView>(R.id.snackbar_text))
    }
}
