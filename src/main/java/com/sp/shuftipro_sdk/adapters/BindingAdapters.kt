/*
 * Data binding adapters that turn custom XML attributes into view setup: visibility by result
 * status, text and translated phrases, colors, backgrounds, ConstraintLayout connections, loaders
 * and list adapters. Generated binding code calls each @BindingAdapter method when a layout sets
 * its attributes, so the methods share no state and need no call order. Many color adapters take
 * an Int that may be a color resource ID or a literal color: they try ContextCompat.getColor first
 * and use the raw value when that lookup throws. Text adapters resolve phrase IDs through
 * SPUtils.fetchPhraseAgainstID against a Translations list.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.ZoomClass
import com.sp.shuftipro_sdk.viewModels.MainViewModel

object BindingAdapters{
    /**
     * Log tag built from the class name, used by setResult to log each status it receives.
     */
    private val TAG = BindingAdapters::class.java.simpleName
    @BindingAdapter("android:setResult")
    @JvmStatic
    fun setResult(view: ConstraintLayout, setResult: String) {
        // Every incoming status is logged before any visibility change, including values that
        // match no layout.
        SPUtils.printLog(TAG,setResult)
        // Each of the five result layouts is shown only when the status equals its own string and
        // hidden otherwise, so at most one is visible per status. For example "request.pending"
        // shows pending_layout and hides the other four. A ConstraintLayout with any other ID is
        // left as it is.
        when (view.id) {
            R.id.topLayout -> view.visibility =
                if (setResult == "verification.declined") View.VISIBLE else View.GONE
            R.id.verified_layout -> view.visibility =
                if (setResult == "verification.accepted") View.VISIBLE else View.GONE
            R.id.pending_layout -> view.visibility =
                if (setResult == "request.pending") View.VISIBLE else View.GONE
            R.id.cancel_layout -> view.visibility =
                if (setResult == "verification.cancelled") View.VISIBLE else View.GONE
            R.id.bgChecks_layout -> view.visibility =
                if (setResult == "request.bg_checks") View.VISIBLE else View.GONE
        }
    }

    @BindingAdapter("android:customEditTextFilter")
    @JvmStatic
    fun customEditTextFilter(editText: EditText, type: String) {
        // The filter scans every inserted character and rejects the whole insertion, by returning
        // an empty string, at the first character that is neither a letter nor whitespace. The one
        // exception is when the inserted text compares equal to "N/A". Returning null tells the
        // framework to keep the input unchanged.
        val filter = InputFilter { source, _, _, _, _, _ ->
            for (i in source.indices) {
                val char = source[i]
                if (!char.isLetter() && !char.isWhitespace() && source != "N/A") return@InputFilter ""
            }
            null // Accept the input unchanged
        }
        // Assigning a new array replaces every filter already on the field, including any length
        // limit set in XML.
        editText.filters = arrayOf<InputFilter>(filter)
    }

    @BindingAdapter("android:isZoomAbleView")
    @JvmStatic
    fun isZoomAbleView(view : ZoomClass, isZoomAbleView : Boolean){
        // Zoom is enabled with the view's own context, or disabled, each time the bound Boolean
        // changes.
        if (isZoomAbleView){
            view.enableZoom(view.context)
        }else{
           view.disableZoom()
        }
    }


    @BindingAdapter("android:setCustomText")
    @JvmStatic
    fun setCustomText(view : View, text : String?){
        // A null value leaves the view's current text untouched instead of clearing it.
        if (text == null)
            return
        // Button and EditText are matched before TextView because both are TextView subclasses and
        // would otherwise fall into the last branch. Views that are not TextViews are ignored.
        when(view){
            is Button -> {
                view.text = text
            }
            is EditText -> {
                // EditText's text property is typed Editable, so the String is passed through
                // setText.
                view.setText(text)
            }

            is TextView -> {
                view.text = text
            }
        }
    }


    @BindingAdapter("android:setCustomBackgroundVisibility")
    @JvmStatic
    fun setCustomBackgroundVisibility(view : View, isVisible : Boolean){
        // Only a true value sets the drawable; false leaves whatever background the view already
        // has.
        if (isVisible)
            view.setBackgroundResource(R.drawable.sp_try_manual_layout_rectangle)
    }

    @BindingAdapter("android:setCustomTextColor")
    @JvmStatic
    fun setCustomTextColor(view : View, value : Int){
        // Button and EditText come before TextView because both subclass TextView.
        when(view){
            is Button -> {
                try {
                    // ContextCompat.getColor throws when value is not a color resource ID, and the
                    // catch then uses value as a literal color.
                    val colorCode: Int = ContextCompat.getColor(view.context, value)
                    view.setTextColor(colorCode)
                }catch (e : Exception){
                    view.setTextColor(value)
                }
            }
            is EditText -> {
               view.apply {
                    setTextColor(value)
                    // The hint color always comes from a fixed resource, whatever value is bound.
                    setHintTextColor(context.resources.getColor(R.color.light_grey_color))
                }
            }

            is TextView -> {
                view.setTextColor(value)
            }
            is CheckBox ->{
                try {
                    val colorCode: Int = ContextCompat.getColor(view.context, value)
                    view.setTextColor(colorCode)
                }catch (e : Exception){
                    view.setTextColor(value)
                }
            }
        }
    }

    @BindingAdapter("android:setCustomTextColorLink" , "android:setCustomTextColor")
    @JvmStatic
    fun setCustomTextColorLink(view : CheckBox, value : Int, valueTextColor : Int){
        try {

            // value is first read as a color resource ID. The resolved color sets both the link
            // color and the button tint, so the check mark matches the links.
            val colorCode: Int = ContextCompat.getColor(view.context, value)
            view.setLinkTextColor(colorCode)
            val colorStateList = ColorStateList.valueOf(colorCode)
            view.buttonTintList = colorStateList


        }catch (e : Exception){
            // When value is not a resource ID it is used as a literal color for the link color and
            // the tint.
            view.setLinkTextColor(value)
            val colorStateList = ColorStateList.valueOf(value)
            view.buttonTintList = colorStateList
        }
        try{
            // valueTextColor is passed straight to setTextColor as a literal color.
            view.setTextColor(valueTextColor)
        }catch (e: Exception){
            val colorCodeText: Int = ContextCompat.getColor(view.context, valueTextColor)
            view.setTextColor(colorCodeText)
        }
    }

    @BindingAdapter("android:setCustomTextColorLink" , "android:setCustomTextColor")
    @JvmStatic
    fun setCustomTextColorLink(view : RadioButton, value : Int, valueTextColor : Int){
        try {

            val colorCode: Int = ContextCompat.getColor(view.context, value)
            view.setLinkTextColor(colorCode)
            val colorStateList = ColorStateList.valueOf(colorCode)
            view.buttonTintList = colorStateList
        }
        catch (e : Exception){
            view.setLinkTextColor(value)
            val colorStateList = ColorStateList.valueOf(value)
            view.buttonTintList = colorStateList
        }
        try{
            view.setTextColor(valueTextColor)
        }catch (e: Exception){
            val colorCodeText: Int = ContextCompat.getColor(view.context, valueTextColor)
            view.setTextColor(colorCodeText)
        }

    }


    @BindingAdapter("android:setCustomTextColorLink" , "android:setCustomTextColor")
    @JvmStatic
    fun setCustomTextColorLink(view : TextView, value : Int, valueTextColor : Int){
        try {

            val colorCode: Int = ContextCompat.getColor(view.context, value)
            view.setLinkTextColor(colorCode)
            // The text color always uses valueTextColor as given, in both branches.
            view.setTextColor(valueTextColor)
        }
        catch (e : Exception){
            view.setLinkTextColor(value)
            view.setTextColor(valueTextColor)
        }
    }

    @BindingAdapter("android:cornerColor", "android:backGroundColor", "android:cornerRadius")
    @JvmStatic
    fun setCustomBackGround(view: View, cornerColor: Int, backGroundColor : Int, cornerRadius : Float) {
        // cornerColor is always passed through as given. backGroundColor is resolved as a resource
        // for the fill unless it equals AppColors.transparentColor, in which case the fill is
        // null.
        try {
            val colorId = ContextCompat.getColor(view.context, backGroundColor)
            view.background = AppColors.createRoundedRectangleDrawable(cornerColor, if (backGroundColor == AppColors.transparentColor) null else colorId, cornerRadius)
        }catch (e: Exception){
            ContextCompat.getColor(view.context, R.color.white_color)
            // When backGroundColor is not a resource ID, it is used as a literal fill color.
            view.background = AppColors.createRoundedRectangleDrawable(cornerColor,backGroundColor, cornerRadius)
        }
    }


    @BindingAdapter("android:setCustomGradientBackGround")
    @JvmStatic
    fun setCustomGradientBackGround(view: View, appColor: AppColors) {
        try {
            // The drawable is built from the theme's primary and secondary button colors. A
            // failure leaves the current background in place.
            view.background = AppColors.createRoundedRectangleContinueChecked(view.context,appColor.buttonPrimaryColor, appColor.buttonSecondaryColor)
        }catch (e: Exception){
            ContextCompat.getColor(view.context, R.color.white_color)
        }
    }

    @BindingAdapter("android:setCustomOvalBG")
    @JvmStatic
    fun setCustomOvalBG(view: View, appColor: AppColors) {
        try {
            // The oval drawable comes from the AppColors instance with its themeColor. On failure
            // the background is left as it was.
            view.background = appColor.createOvalShapeDrawable(appColor.themeColor)
        }catch (e: Exception){
            ContextCompat.getColor(view.context, R.color.white_color)
        }
    }


    @BindingAdapter("app:custom_layout_constraintBottom_toBottomOf", requireAll = true)
    fun setBottomToBottomConstraint(view: View, targetViewId: Int) {

        // Does nothing unless the direct parent is a ConstraintLayout.
        val parent = view.parent as? ConstraintLayout ?: return
        val constraintSet = ConstraintSet()
        // Cloning copies every existing constraint of the parent first, so applyTo changes only
        // this one bottom connection.
        constraintSet.clone(parent)
        // Set the constraint: view's bottom should be connected to targetView's bottom
        constraintSet.connect(view.id, ConstraintSet.BOTTOM, targetViewId, ConstraintSet.BOTTOM)
        // applyTo writes the set back to the parent's children and triggers a new layout pass.
        constraintSet.applyTo(parent)
    }

    @BindingAdapter("android:flipArrow")
    @JvmStatic
    fun flipArrow(imageView: ImageView, isExpended: Boolean) {
        // Shows the up arrow while expanded and the down arrow while collapsed.
        if (isExpended){
            imageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up)
        }else{
            imageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down)
        }
    }

    @BindingAdapter("android:isDocAutoCapture", "android:setOverlyType", "android:mainTargetId", "android:customTargetId" , requireAll = true)
    @JvmStatic
    fun setBlackOverlay(view: View, isDocAutoCapture: Boolean, overlay: String, mainTargetId: Int, targetViewId: Int) {
        // The set starts empty rather than cloned from the parent. Only the connections added
        // below are placed in it before applyTo.
        val constraintSet = ConstraintSet()
        val parent = view.parent

        if (parent is ConstraintLayout) {
            when (overlay) {
                "start" -> {
                    constraintSet.apply {
                        if (isDocAutoCapture) {
                            constraintSet.connect(view.id, ConstraintSet.START, parent.id, ConstraintSet.START)
                            constraintSet.connect(view.id, ConstraintSet.TOP, targetViewId, ConstraintSet.TOP)
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, targetViewId, ConstraintSet.BOTTOM)
                            constraintSet.connect(view.id, ConstraintSet.END, targetViewId, ConstraintSet.START)
                        }else{
                            constraintSet.connect(view.id, ConstraintSet.START, parent.id, ConstraintSet.START)
                            constraintSet.connect(view.id, ConstraintSet.TOP, mainTargetId, ConstraintSet.TOP)
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, mainTargetId, ConstraintSet.BOTTOM)
                            constraintSet.connect(view.id, ConstraintSet.END, mainTargetId, ConstraintSet.START)
                        }
                    }
                }
                "end" -> {
                    constraintSet.apply {
                        if (isDocAutoCapture) {
                            constraintSet.connect(view.id, ConstraintSet.END, parent.id, ConstraintSet.END)
                            constraintSet.connect(view.id, ConstraintSet.TOP, targetViewId, ConstraintSet.TOP)
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, targetViewId, ConstraintSet.BOTTOM)
                            constraintSet.connect(view.id, ConstraintSet.START, targetViewId, ConstraintSet.END)
                        }else{
                            constraintSet.connect(view.id, ConstraintSet.END, parent.id, ConstraintSet.END)
                            constraintSet.connect(view.id, ConstraintSet.TOP, mainTargetId, ConstraintSet.TOP)
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, mainTargetId, ConstraintSet.BOTTOM)
                            constraintSet.connect(view.id, ConstraintSet.START, mainTargetId, ConstraintSet.END)
                        }
                    }
                }
                "top" -> {
                    constraintSet.apply {
                        if (isDocAutoCapture) {
                            constraintSet.connect(view.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, targetViewId, ConstraintSet.TOP)
                        }else{
                            constraintSet.connect(view.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, mainTargetId, ConstraintSet.TOP)

                        }
                    }
                }

                "bottom" -> {
                    constraintSet.apply {

                        if (isDocAutoCapture) {
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
                            constraintSet.connect(view.id, ConstraintSet.TOP, targetViewId, ConstraintSet.BOTTOM)
                        }else{
                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
                            constraintSet.connect(view.id, ConstraintSet.TOP, mainTargetId, ConstraintSet.BOTTOM)
                        }
                    }
                }
            }
            // Any other overlay string matches no branch, so an empty set is applied.
            constraintSet.applyTo(parent)
        }
    }

    @BindingAdapter("android:imageIcon")
    @JvmStatic
    fun setImageIcon(imageView: ImageView, icon : Int) {
        // icon is used as a drawable resource ID.
        imageView.setImageResource(icon)
    }

    @BindingAdapter("android:phraseId","android:translations")
    @JvmStatic
    fun setPhraseText(textView: TextView, phraseId : String, translations : List<Translations>) {
        // Phrase ID "3353" alone is written as the hint, and every other ID as the text.
        if (phraseId == "3353") {
            textView.hint = SPUtils.fetchPhraseAgainstID(translations,phraseId)
        }else{
            textView.text = SPUtils.fetchPhraseAgainstID(translations,phraseId)
        }
    }

    @BindingAdapter("android:phraseId","android:translations")
    @JvmStatic
    fun setPhraseText(button: Button, phraseId : String, translations : List<Translations>) {
        // Button version: the phrase always becomes the button text.
        button.text = SPUtils.fetchPhraseAgainstID(translations,phraseId)
    }

    @BindingAdapter("android:textValue","android:translations")
    @JvmStatic
    fun setPhraseForHeader(textView: TextView, textValue: String?,translations : List<Translations>?) {
         // With no translations yet, the header keeps its current text.
         if(translations == null)
         {
             return
         }

        // A null step name falls back to phrase "1215", the same one used for "document" and for
        // unknown names in the else branch.
        if (textValue == null){
            textView.text = SPUtils.fetchPhraseAgainstID(translations,"1215")
            return
        }

        // Each known step name maps to its own phrase ID. For example "face" gives "1220" and
        // "document_two" gives "1216".
        when(textValue)
        {
            "document" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"1215")
            }

            "email_verify" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"3590")
            }

            "phone" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"265")
            }

            "document_two" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"1216")
            }

            "address" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"1217")
            }

            "consent" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"1218")
            }

            "background_checks" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"1219")
            }

            "face" -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"1220")
            }

            else -> {
                textView.text = SPUtils.fetchPhraseAgainstID(translations,"1215")
            }
        }
    }

    @BindingAdapter("android:serviceCount","android:services", "android:translations")
    @JvmStatic
    fun setStepValue(textView: TextView, serviceCount : Int, services: List<String>? , translations: List<Translations>?){

        if (translations == null){
            return
        }
        // Phrase "3406" is a template: {0} is replaced by the current step number and {1} by the
        // number of services. With serviceCount 2 and five services the result holds 2 and 5. A
        // null list turns {1} into the text "null", because null.toString() returns "null".
        textView.text = SPUtils.fetchPhraseAgainstID(translations,"3406").replace(
            "{0}",
            "$serviceCount"
        ).replace("{1}", services?.size.toString())

    }

    @BindingAdapter("android:items","android:translations")
    @JvmStatic
    fun setItems(listView: RecyclerView, items: List<String>?, translations : List<Translations>) {
        // A null list leaves the current adapter as it is. Otherwise each item is turned into an
        // icon and text model through SPUtils, and a new adapter is set.
        if (items != null) {
            val iconTextViewModels = SPUtils.getIconTextViewFromValue(items, translations)
            listView.adapter = RequirementSupportedTypeAdapter(iconTextViewModels)
        }
    }


    @BindingAdapter("android:declineReasons", "android:mainViewModel")
    @JvmStatic
    fun setDeclineReasons(listView: RecyclerView, declineReasons: List<String>?,mainViewModel: MainViewModel) {
        if (declineReasons != null) {
            // Sized to the input, so each reason gets one translated string in the same order.
            val icons : MutableList<String> = ArrayList(declineReasons.size)
            for (item in declineReasons) {
                icons.add(SPUtils.getDeclinedReasonTranslations(listView.context,item,mainViewModel))
            }
            // A new adapter is set on every binding instead of updating the old one.
            listView.adapter = ResultAdapter(icons)
        }
    }

    @BindingAdapter("android:loadingTextAndIcon" , "android:mainViewModel")
    @JvmStatic
    fun loadingTextAndIcon(view: View?, type: String,mainViewModel: MainViewModel) {
        if (view == null)
            return
        // Text views react according to their ID. Only tv_percentage, tv_loaderState and
        // tv_pleaseWait change, and other IDs stay as they are.
        if (view is TextView) {
            when (type) {
                "SHOW_PLEASE_WAIT_LOADING" -> {
                    when (view.id) {
                        R.id.tv_percentage -> {
                            view.visibility = View.GONE
                        }

                        R.id.tv_loaderState -> {
                            view.visibility = View.GONE
                        }

                        R.id.tv_pleaseWait -> {
                            view.visibility = View.VISIBLE
                            view.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2333")
                        }
                    }

                }

                "SHOW_UPLOAD_LOADING" -> {
                    when (view.id) {
                        R.id.tv_percentage -> {
                            view.visibility = View.VISIBLE
                        }

                        R.id.tv_loaderState -> {
                            view.visibility = View.GONE
                        }
                        R.id.tv_pleaseWait -> {
                            view.visibility = View.VISIBLE
                            view.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2333")

                        }
                    }
                }

                "SHOW_VERIFICATION_LOADING" -> {
                    when (view.id) {
                        R.id.tv_percentage -> {
                            view.visibility = View.GONE
                        }

                        R.id.tv_loaderState -> {
                            view.visibility = View.VISIBLE
                        }
                        R.id.tv_pleaseWait -> {
                            view.visibility = View.GONE
                        }
                    }
                }

                "SHOW_OCR_LOADING" -> {
                    when (view.id) {
                        R.id.tv_percentage -> {
                            view.visibility = View.GONE
                        }

                        R.id.tv_loaderState -> {
                            view.visibility = View.GONE
                        }
                        R.id.tv_pleaseWait -> {
                            view.visibility = View.VISIBLE
                            view.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2962")
                        }
                    }
                }

                "SHOW_SMS_WAIT_LOADING" -> {
                    when (view.id) {
                        R.id.tv_percentage -> {
                            view.visibility = View.GONE
                        }

                        R.id.tv_loaderState -> {
                            view.visibility = View.GONE
                        }
                        R.id.tv_pleaseWait -> {
                            view.visibility = View.VISIBLE
                            view.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2992")
                        }
                    }
                }
            }
        } else if (view is WebView) {
            // The animated loaders are loaded from local assets, and only when SPUtils reports a
            // connection. Without one, the WebView keeps what it showed before.
            if (SPUtils.checkInternetConnection(view.context)) {
                // SHOW_SMS_WAIT_LOADING has no case here, so an SMS wait leaves the WebView
                // content unchanged.
                when (type) {
                    "SHOW_PLEASE_WAIT_LOADING", "SHOW_OCR_LOADING", "SHOW_VERIFICATION_LOADING" ->                             // Verification loader behavior
                        view.loadUrl("file:///android_asset/verify_loader.svg")

                    "SHOW_UPLOAD_LOADING" ->                             // Upload loader behavior
                        view.loadUrl("file:///android_asset/upload.svg")
                }
            }
        }
    }

    @BindingAdapter("android:setSwitchesColor")
    @JvmStatic
    fun setSwitchesColor(view: LabeledSwitch, appColor: AppColors) {
        ContextCompat.getColor(view.context, R.color.white_color)
        // Color.parseColor reads an eight-digit hex string as alpha followed by red, green and
        // blue. The same parsed color is used for the border and the on state.
        val green = Color.parseColor("#9E9E9E99")
        view.setColorBorder(green)
        // Only the off state takes its color from the bound AppColors.
        view.setColorOff(appColor.grayBorderColor)
        view.setColorOn(green)
    }

    @BindingAdapter("android:setProgressTint")
    @JvmStatic
    fun setProgressTint(view: ProgressBar, appColor: AppColors) {
        try {
           // buttonTextColor is tried as a color resource ID. If the lookup throws, the catch uses
           // it as a literal color for the spinner tint.
           val colorStateList =  ColorStateList.valueOf(ContextCompat.getColor(view.context, appColor.buttonTextColor))
           view.indeterminateTintList = colorStateList
        } catch (e: Exception) {
            // Fall back to treating the value as a color
            val colorStateList =  ColorStateList.valueOf(appColor.buttonTextColor)
            view.indeterminateTintList = colorStateList

        }
    }


    @BindingAdapter("android:setCustomTint")
    @JvmStatic
    fun setCustomTint(imageView: ImageView, colorResId: Int) {
        try {
            // colorResId is applied directly as a color value with the default blend mode.
            imageView.setColorFilter(colorResId)
        } catch (e: Exception) {
            imageView.setColorFilter(colorResId)
        }
    }

    @BindingAdapter("android:setProgressOnGoingColor")
    @JvmStatic
    fun setProgressOnGoingColor(view: LinearProgressIndicator, appColor: AppColors) {

        try {
            // themeColor is passed as a color value. A Resources.NotFoundException is printed and
            // the indicator keeps its previous color.
            view.setIndicatorColor(appColor.themeColor)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

    }

    @BindingAdapter("android:serviceCount", "android:services")
    @JvmStatic
    fun setProgressBarValue(progressBar: LinearProgressIndicator, serviceCount: Int, services: List<String>?) {
        if (services != null) {
            // Percent of steps done, computed in floating point. With serviceCount 2 and 4
            // services, 2 / 4 * 100 = 50. An empty list divides by zero: Infinity becomes
            // Int.MAX_VALUE, and 0 / 0 gives NaN, which becomes 0. The true flag animates the
            // change.
            progressBar.setProgressCompat((serviceCount.toFloat() / services.size * 100).toInt(), true)
        }
    }

    @BindingAdapter("android:loadUrlString")
    @JvmStatic
    fun loadUrlString(view: WebView, loadUrl: String) {
        // The string is handed to WebView.loadUrl unchanged.
        view.loadUrl(loadUrl)
    }



    @BindingAdapter("android:setEmailOrPhoneLogo")
    @JvmStatic
    fun setEmailOrPhoneLogo(view: ImageView, isEmail: Boolean) {
        // true shows the email icon and false the phone icon.
        if(isEmail)
        {
            view.setImageResource(R.drawable.ic_email_verification)
        }else{
            view.setImageResource(R.drawable.ic_phone_verification)
        }
    }
}
