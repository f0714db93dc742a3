package com.daltevo.core_ui.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.daltevo.core_ui.R
import com.daltevo.core_ui.widget.PhoneInputLayout
import com.daltevo.core_ui.widget.ProgressView
import com.daltevo.driver.start.AppRunner
import com.daltevo.feature_login.databinding.FragmentEnterPhoneBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The views code finds by id or tag in core_ui's and login's layouts, where no job's test reaches them. */
@RunWith(AppRunner::class)
class LayoutsTest {

    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun theViewsCodeFindsByIdOrTagAreThere() {
        assertNotNull(ProgressView(context).findViewById(R.id.progress))
        // The map's time marker (the host has no map to draw it on).
        val icon = inflater.inflate(R.layout.view_icon_time, null)
        listOf(com.daltevo.driver.R.id.timeLabel, com.daltevo.driver.R.id.timeValue).forEach { assertTrue(icon.findViewById<View>(it) is TextView) }
        // The field the server's errors on the phone number go to.
        val phone = FragmentEnterPhoneBinding.inflate(inflater).root
        assertTrue(phone.findViewWithTag<View>("phone") is PhoneInputLayout)
    }
}
