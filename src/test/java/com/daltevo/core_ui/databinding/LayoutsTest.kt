package com.daltevo.core_ui.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.daltevo.core_ui.R
import com.daltevo.core_ui.widget.*
import com.daltevo.driver.start.AppRunner
import com.daltevo.feature_login.databinding.*
import com.daltevo.feature_onboarding.databinding.FragmentOnboardingBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Every binding of core_ui, login and onboarding finds its views in its layout (a missing id or a wrong type throws), every widget inflates its own layout, and the views code finds by id are there. */
@RunWith(AppRunner::class)
class LayoutsTest {

    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindingsFindTheirViewsAndWidgetsInflate() {
        listOf<(LayoutInflater) -> ViewBinding>(
            BottomSheetReasonBinding::inflate, BottomSheetTemplateBinding::inflate, DialogAlertBinding::inflate,
            DialogAlertPositiveBinding::inflate, FragmentEmptyBinding::inflate, FragmentPhotoCropBinding::inflate,
            FragmentTemplateBinding::inflate, InputDialogBinding::inflate, ItemSelectBinding::inflate,
            ItemSelectLargeBinding::inflate, LayoutStateEmptyBinding::inflate, LayoutStateErrorBinding::inflate,
            LayoutStateErrorBottomSheetBinding::inflate, LayoutStateProgressBinding::inflate,
            LayoutStateProgressBottomSheetBinding::inflate, FragmentEnterCodeBinding::inflate,
            FragmentPdfViewerBinding::inflate, FragmentSelectLanguageBinding::inflate, FragmentOnboardingBinding::inflate,
        ).forEach { it(inflater) }
        val constraint = { ConstraintLayout(context) }
        val linear = { LinearLayoutCompat(context) }
        val frame = { FrameLayout(context) }
        ViewAvatarButtonMapBinding.inflate(inflater, frame())
        ViewAvatarButtonProfileBinding.inflate(inflater, frame())
        ViewAvatarRatingDriverBinding.inflate(inflater, frame())
        ViewWheelDatePickerBinding.inflate(inflater, frame())
        ViewWheelTimePickerBinding.inflate(inflater, frame())
        ViewCodeInputLayoutBinding.inflate(inflater, constraint())
        ViewCustomFieldInputLayoutBinding.inflate(inflater, constraint())
        ViewCustomInputLayoutBinding.inflate(inflater, constraint())
        ViewLanguageButtonBinding.inflate(inflater, constraint())
        ViewPaymentInProgressBinding.inflate(inflater, constraint())
        ViewSelectItemBinding.inflate(inflater, constraint())
        DividerViewBinding.inflate(inflater, linear())
        ViewKeyValueBinding.inflate(inflater, linear())
        ViewLabeledImageButtonBinding.inflate(inflater, linear())
        ViewMenuItemBinding.inflate(inflater, linear())
        ViewOrderExtraBinding.inflate(inflater, linear())
        ViewWalletCompactBinding.inflate(inflater, linear())
        listOf<(Context, AttributeSet?) -> View>(::AvatarButton, ::CustomFieldInputLayout, ::DividerView, ::KeyValueView, ::LabeledImageButton, ::MenuItemView,
            ::OrderExtraView, ::SelectItemView, ::WalletViewCompact, ::WheelDatePicker, ::WheelTimePicker, ::ProgressView,
        ).forEach { it(context, null) }
        assertNotNull(ProgressView(context).findViewById(R.id.progress))
        val icon = inflater.inflate(R.layout.view_icon_time, null)
        listOf(com.daltevo.driver.R.id.timeLabel, com.daltevo.driver.R.id.timeValue).forEach { assertTrue(icon.findViewById<View>(it) is TextView) }
        val phone = FragmentEnterPhoneBinding.inflate(inflater).root
        assertTrue(phone.findViewWithTag<View>("phone") is PhoneInputLayout)
        val code = FragmentEnterCodeBinding.inflate(inflater).root
        assertTrue(code.findViewWithTag<View>("code") is CodeInputLayout)
    }
}
