package com.daltevo.core_ui.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.DialogAlertBinding
import com.daltevo.core_ui.databinding.DialogAlertPositiveBinding
import com.daltevo.core_ui.databinding.InputDialogBinding

/**
 * Resource IDs are resolved with getString before delegating. The negative button defaults to
 * R.string.cancel here, so two buttons show unless null is passed explicitly. The CharSequence
 * overload defaults it to null, which gives one button.
 */
fun Fragment.dialog(
    @StringRes titleResId: Int,
    @StringRes positiveButtonResId: Int,
    @StringRes negativeButtonResId: Int? = R.string.cancel,
    @StringRes descriptionResId: Int? = null,
    positiveClickListener: (() -> Unit)? = null,
    negativeClickListener: (() -> Unit)? = null,
    cancelable: Boolean = true
) = dialog(
    getString(titleResId),
    getString(positiveButtonResId),
    negativeButtonResId?.let { getString(it) },
    descriptionResId?.let { getString(it) },
    positiveClickListener,
    negativeClickListener,
    cancelable
)

/**
 * requireContext throws IllegalStateException if the fragment is not attached, so call this only
 * while it is attached.
 */
fun Fragment.dialog(
    title: CharSequence,
    positiveButton: CharSequence,
    negativeButton: CharSequence? = null,
    description: CharSequence? = null,
    positiveClickListener: (() -> Unit)? = null,
    negativeClickListener: (() -> Unit)? = null,
    cancelable: Boolean = true
) = with(requireContext()) {

    // The view is inflated without a parent because the builder takes it as the dialog's content
    // view.
    val binding = DialogAlertBinding.inflate(LayoutInflater.from(this))
    // Set title, text, and positive button name
    binding.title.text = title
    binding.positiveButton.text = positiveButton
    binding.description.text = description
    // Null, empty or whitespace-only text such as "  " hides the description so it leaves no blank
    // gap.
    binding.description.visibility =
        if (description.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Set negative button name (optional) and then set its visibility accordingly
    binding.negativeButton.text = negativeButton
    // With a null or blank label the negative button is hidden, so the only way to close the
    // dialog is the positive button or, when cancelable is true, back or an outside touch.
    binding.negativeButton.visibility =
        if (negativeButton.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Create dialog object from binding root for further actions
    val dialog = MaterialAlertDialogBuilder(this).setView(binding.root).setCancelable(cancelable).show()

    // Set click listeners for positive and negative buttons
    binding.positiveButton.setOnClickListener {
        // The listener runs before dismiss, while the dialog is still showing. If it throws, the
        // dialog stays open.
        positiveClickListener?.invoke()
        dialog.dismiss()
    }
    binding.negativeButton.setOnClickListener {
        negativeClickListener?.invoke()
        dialog.dismiss()
    }

}

fun Activity.dialog(
    title: CharSequence,
    positiveButton: CharSequence,
    negativeButton: CharSequence? = null,
    description: CharSequence? = null,
    positiveClickListener: (() -> Unit)? = null,
    negativeClickListener: (() -> Unit)? = null,
    cancelable: Boolean = true
) = with(this) {

    val binding = DialogAlertBinding.inflate(LayoutInflater.from(this))
    // Set title, text, and positive button name
    binding.title.text = title
    binding.positiveButton.text = positiveButton
    binding.description.text = description
    binding.description.visibility =
        if (description.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Set negative button name (optional) and then set its visibility accordingly
    binding.negativeButton.text = negativeButton
    binding.negativeButton.visibility =
        if (negativeButton.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Create dialog object from binding root for further actions
    val dialog = MaterialAlertDialogBuilder(this).setView(binding.root).setCancelable(cancelable).show()

    // Set click listeners for positive and negative buttons
    binding.positiveButton.setOnClickListener {
        positiveClickListener?.invoke()
        dialog.dismiss()
    }
    binding.negativeButton.setOnClickListener {
        negativeClickListener?.invoke()
        dialog.dismiss()
    }

}
/**
 * Same flow as the overload above, but it inflates DialogAlertPositiveBinding instead of
 * DialogAlertBinding.
 */
fun Activity.dialog(
    title: CharSequence,
    positiveButton: CharSequence,
    negativeButton: CharSequence? = null,
    description: CharSequence? = null,
    positiveClickListener: (() -> Unit)? = null,
    negativeClickListener: (() -> Unit)? = null,
    cancelable: Boolean = true,
    isPositive:Boolean = true
) = with(this) {

    val binding = DialogAlertPositiveBinding.inflate(LayoutInflater.from(this))
    // Set title, text, and positive button name
    binding.title.text = title
    binding.positiveButton.text = positiveButton
    binding.description.text = description
    binding.description.visibility =
        if (description.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Set negative button name (optional) and then set its visibility accordingly
    binding.negativeButton.text = negativeButton
    binding.negativeButton.visibility =
        if (negativeButton.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Create dialog object from binding root for further actions
    val dialog = MaterialAlertDialogBuilder(this).setView(binding.root).setCancelable(cancelable).show()

    // Set click listeners for positive and negative buttons
    binding.positiveButton.setOnClickListener {
        positiveClickListener?.invoke()
        dialog.dismiss()
    }
    binding.negativeButton.setOnClickListener {
        negativeClickListener?.invoke()
        dialog.dismiss()
    }

}

/**
 * The positive listener receives the text entered in the input field. It receives defaultValue if
 * the field was never edited.
 */
fun Activity.inputDialog(
    title: CharSequence,
    positiveButton: CharSequence,
    negativeButton: CharSequence? = null,
    description: CharSequence? = null,
    positiveClickListener: ((String) -> Unit)? = null,
    negativeClickListener: (() -> Unit)? = null,
    cancelable: Boolean = true,
    isPositive:Boolean = true,
    defaultValue:String = ""
) = with(this) {
    // The value starts as defaultValue, so a positive click with no edits still passes a string,
    // which is empty by default.
    var value = defaultValue
    val binding = InputDialogBinding.inflate(LayoutInflater.from(this))
    // Set title, text, and positive button name
    binding.title.text = title
    binding.positiveButton.text = positiveButton
    binding.description.text = description
    binding.description.visibility =
        if (description.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Set negative button name (optional) and then set its visibility accordingly
    binding.negativeButton.text = negativeButton
    binding.negativeButton.visibility =
        if (negativeButton.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    // The field is prefilled before the watcher is attached, so the prefill never runs
    // afterTextChanged.
    binding.input.setText(value)

    // Create dialog object from binding root for further actions
    val dialog = MaterialAlertDialogBuilder(this).setView(binding.root).setCancelable(cancelable).show()

    // Track the entered text, then set click listeners for positive and negative buttons
    binding.input.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // This holds the latest text after every edit, including clearing the field, which
            // yields "".
            value = s.toString()
        }

    })
    binding.positiveButton.setOnClickListener {
        // The current text is passed before dismiss, so the listener sees what was shown when the
        // button was pressed.
        positiveClickListener?.invoke(value)
        dialog.dismiss()
    }
    binding.negativeButton.setOnClickListener {
        negativeClickListener?.invoke()
        dialog.dismiss()
    }

}

/**
 * This is the Context form of inputDialog for callers that hold only a Context, such as a
 * fragment's requireContext(). It must still be an Activity's, since the dialog needs its window.
 * Unlike the Activity form, it takes no isPositive.
 */
fun Context.inputDialog(
    title: CharSequence,
    positiveButton: CharSequence,
    negativeButton: CharSequence? = null,
    description: CharSequence? = null,
    positiveClickListener: ((String) -> Unit)? = null,
    negativeClickListener: (() -> Unit)? = null,
    cancelable: Boolean = true,
    defaultValue:String = ""
) = with(this) {
    var value = defaultValue
    val binding = InputDialogBinding.inflate(LayoutInflater.from(this))
    // Set title, text, and positive button name
    binding.title.text = title
    binding.positiveButton.text = positiveButton
    binding.description.text = description
    binding.description.visibility =
        if (description.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Set negative button name (optional) and then set its visibility accordingly
    binding.negativeButton.text = negativeButton
    binding.negativeButton.visibility =
        if (negativeButton.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    binding.input.setText(value)

    // Create dialog object from binding root for further actions
    val dialog = MaterialAlertDialogBuilder(this).setView(binding.root).setCancelable(cancelable).show()

    // Track the entered text, then set click listeners for positive and negative buttons
    binding.input.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            value = s.toString()
        }

    })
    binding.positiveButton.setOnClickListener {
        // This gets the same value as the Activity form: the latest edit, or defaultValue when the
        // field is untouched.
        positiveClickListener?.invoke(value)
        dialog.dismiss()
    }
    binding.negativeButton.setOnClickListener {
        negativeClickListener?.invoke()
        dialog.dismiss()
    }

}
