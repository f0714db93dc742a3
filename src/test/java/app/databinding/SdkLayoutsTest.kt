/*
 * Checks through reflection that every view field and nested binding field of each generated
 * binding class is filled after inflation. The mapper's layout table gives the layout ids. Each
 * layout is inflated under the light theme, and the fields of the binding class and its
 * superclasses, up to ViewDataBinding, are read.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daltevo.driver.start.AppRunner
import com.sp.shuftipro_sdk.DataBinderMapperImpl
import com.sp.shuftipro_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class SdkLayoutsTest {

    /** Each SDK layout inflates through DataBindingUtil into its binding class, and every view and included binding the class holds is found. */
    @Test
    fun everySdkLayoutFillsEveryViewOfItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.lightTheme)
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Pins the table at 31 entries, so adding or removing a layout fails here until the count
        // is changed.
        assertEquals(31, layouts.size())
        for (i in 0 until layouts.size()) {
            val layout = layouts.keyAt(i)
            // The activity's layout holds the navigation host, which only an activity inflates.
            if (layout == R.layout.activity_shufti_pro_main) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
            // Stops before ViewDataBinding, so fields that ViewDataBinding itself declares are
            // left out.
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach {
                    // Lifts the access check so non-public fields can be read too; the assertion
                    // message names the layout and the field.
                    it.isAccessible = true
                    assertNotNull(context.resources.getResourceEntryName(layout) + "." + it.name, it.get(binding))
                }
        }
    }
}
