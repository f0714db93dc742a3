/*
 * Builds an activity whose content is a Material TextInputLayout tagged phone and a FieldView
 * tagged name. Each test hands ErrorHandler.handleError an ErrorEvent and checks which of the two
 * shows an error. The two views reach the handler through a Material input and through a plain
 * View implementing ErrorInputLayout.
 */
package com.daltevo.core_ui.error

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import com.daltevo.core_api.common.Field
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.core_ui.widget.ErrorInputLayout
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.state.error.ErrorEvent
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Server field errors land on the input whose tag is the field's name. */
@RunWith(AppRunner::class)
class ErrorHandlerTest {

    /**
     * The error property is a plain field, so the test reads back exactly what the handler set.
     */
    private class FieldView(context: Context) : View(context), ErrorInputLayout {
        override var error: CharSequence? = null
    }

    private lateinit var activity: Activity
    private lateinit var phone: TextInputLayout
    private lateinit var name: FieldView

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The TextInputLayout is built under a Material3 theme, which the widget needs.
        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_Material3_DayNight)
        phone = TextInputLayout(themed).apply { tag = "phone" }
        name = FieldView(activity).apply { tag = "name" }
        activity.setContentView(LinearLayout(activity).apply {
            addView(phone)
            addView(name)
        })
    }

    /**
     * Wraps the given fields in an ERROR_VALIDATION ApiException, the shape in which the server's
     * field errors arrive.
     */
    private fun validation(vararg fields: Field) =
        ErrorEvent(error = ApiException(StatusResponse(status = Status.ERROR_VALIDATION, fields = fields.toList())))

    @Test
    fun apiFieldErrorGoesToTheViewTaggedWithTheField() {
        ErrorHandler.handleError(activity, validation(Field("phone", listOf("Phone is not valid", "second"))))

        // Only the field's first constraint is shown; the second is dropped.
        assertEquals("Phone is not valid", phone.error)
        assertNull(name.error)
    }

    @Test
    fun onlyTheFirstFieldFoundInTheLayoutIsMarked() {
        ErrorHandler.handleError(
            activity,
            validation(
                Field("licenseNumber", listOf("not on this screen")),
                Field("name", listOf("Name is required")),
                Field("phone", listOf("Phone is not valid")),
            )
        )

        // licenseNumber has no tagged view here, so it is passed over. name is the first field
        // found, and phone, listed after it, stays clear.
        assertEquals("Name is required", name.error)
        assertNull(phone.error)
    }

    @Test
    fun eventFieldTakesTheMessageWhenTheServerNamesNoField() {
        // With no exception, the event's field and message alone pick the view and the text.
        ErrorHandler.handleError(activity, ErrorEvent(field = "name", message = "Enter your name"))

        assertEquals("Enter your name", name.error)
        assertNull(phone.error)
    }
}
