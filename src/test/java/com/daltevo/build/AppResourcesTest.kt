/*
 * Loads the app's resources through the framework's own calls. A themed context builds Material
 * widgets and resolves a text appearance attribute. Fonts, an enter animation, the login
 * navigation graph and a Lottie splash are then loaded from resources. Each check compares the
 * loaded value with what the theme or resource should give.
 */
package com.daltevo.build

import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.daltevo.core_ui.R
import com.airbnb.lottie.LottieCompositionFactory
import com.daltevo.driver.start.AppRunner
import com.daltevo.feature_login.R as LR
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The app's resources as the app reads them: the app theme, fonts, animations, graphs, the splash. */
@RunWith(AppRunner::class)
class AppResourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun appThemeServesTheMaterialWidgetsWithItsColoursAndTextAppearances() {
        val themed = ContextThemeWrapper(context, R.style.Theme_App)
        val button = MaterialButton(themed)
        val tint = button.backgroundTintList!!
        // The enabled state of the button's tint must be the theme's primary colour.
        assertEquals(context.getColor(R.color.primary_color), tint.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
        // An empty state set stands for a disabled button, whose tint must differ from the enabled
        // one.
        assertNotEquals(tint.getColorForState(intArrayOf(android.R.attr.state_enabled), 0), tint.getColorForState(intArrayOf(), 0))
        val value = TypedValue()
        // With resolveRefs true, the theme attribute is followed to the style it points at; the
        // call returns false when the theme does not define it.
        assertTrue(themed.theme.resolveAttribute(R.attr.textAppearance16Medium, value, true))
        assertEquals(R.style.TextAppearance_App_16_Medium, value.resourceId)
        val size = themed.obtainStyledAttributes(value.resourceId, intArrayOf(android.R.attr.textSize))
        // The 16sp size is compared in pixels, converted with the same display metrics, so a style
        // whose size differs fails even though it exists.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics), size.getDimension(0, 0f))
        // A TypedArray must be recycled once read.
        size.recycle()
        assertNotNull(MaterialSwitch(themed).thumbTintList)
    }

    @Test
    fun fontsAnimationsGraphsAndTheSplashLoad() {
        for (font in listOf(R.font.font_medium, R.font.sf_pro_display_regular)) {
            assertNotNull(ResourcesCompat.getFont(context, font))
        }
        // The animation is looked up by name at run time, so a missing resource gives id 0 and
        // loading fails.
        val anim = context.resources.getIdentifier("enter_from_right", "anim", context.packageName)
        assertEquals(300L, AnimationUtils.loadAnimation(context, anim).duration)
        // The graph inflater needs a navigator for each destination type in the graph. A bare one
        // named fragment makes plain NavDestinations, which is enough to read ids and the start
        // destination without fragment classes.
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator("fragment", object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        val graph = NavInflater(context, provider).inflate(LR.navigation.nav_graph_login)
        assertEquals(LR.id.navGraphLogin, graph.id)
        assertEquals(LR.id.enterPhone, graph.startDestinationId)
        // value is null when the raw JSON could not be parsed, so !! turns a broken file into a
        // test failure.
        val splash = LottieCompositionFactory.fromRawResSync(context, R.raw.splash_1).value!!
        assertTrue(splash.duration > 0f)
    }
}
