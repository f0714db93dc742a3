/*
 * Extension functions that turn numbers, epoch-millisecond timestamps, phone strings and languages
 * into display text, plus a price calculation. Date helpers create a SimpleDateFormat on each call
 * with the application locale. Currency helpers share lazily built DecimalFormat instances cloned
 * from one base format. Duration and distance helpers read unit strings and plurals from
 * resources, so they need a Context.
 */
package com.daltevo.core_ui.format

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import com.daltevo.core.dto.Language
import com.daltevo.core_api.order.DiscountEntity
import com.daltevo.core_ui.R
import com.daltevo.core_ui.widget.PhoneInputLayout
import com.daltevo.util.extensions.getApplicationLocale
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

fun Double.formatTemperature(): String = "${this}°C"

/**
 * The base format uses at most two fraction digits and drops trailing zeros, with no grouping. For
 * example, 1234.5 prints "1234.5" and 2.0 prints "2".
 */
private val decimalFormat by lazy {
    DecimalFormat().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 0
        decimalFormatSymbols = decimalFormatSymbols.apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        }
        isGroupingUsed = false
    }
}
/**
 * This is a clone, so changing prefixes and suffixes leaves the base format untouched. Positive
 * values end in " IQD" and negatives carry only a minus sign, so -3 prints "-3".
 */
private val currencyFormat by lazy {
    (decimalFormat.clone() as DecimalFormat).apply {
        positivePrefix = ""
        negativePrefix = "-"
        positiveSuffix = " IQD"
        negativeSuffix = ""
        isGroupingUsed = true
    }
}
private val currencyFormatSigned by lazy {
    (decimalFormat.clone() as DecimalFormat).apply {
        positivePrefix = ""
        negativePrefix = "-"
        positiveSuffix = " IQD"
        negativeSuffix = ""
        positivePrefix = "-"
        isGroupingUsed = true
    }
}

fun Double.formatCurrency() = currencyFormat.format(this)
fun Int.formatCurrency() = currencyFormat.format(this)
fun Double.formatCurrencySigned() = currencyFormatSigned.format(this)

/**
 * Timestamps from the current day show the "today" string. Any other day shows the day and full
 * month name in lower case.
 */
fun Long.formatMessageDate(context: Context) =
    if (DateUtils.isToday(this)) context.getString(R.string.today)
    else SimpleDateFormat("dd MMMM", getApplicationLocale())
        .format(Date(this))
        .lowercase()

/**
 * With several times, this shows the first one's day followed by a first-to-last time range. A
 * single time is marked "~" as approximate, and an empty list returns null.
 */
fun List<Date>.formatReceiptTime(context: Context) = when {
    size > 1 -> {
        val firstTime = first()
        val lastTime = last()
        String.format("%s, %s-%s", firstTime.time.formatMessageDate(context), firstTime.time.formatTime(), lastTime.time.formatTime())
    }
    isNotEmpty() -> String.format("%s, ~%s", first().time.formatMessageDate(context), first().time.formatTime())
    else -> null
}

/**
 * Prints minutes and seconds from milliseconds, without wrapping at an hour. For example, 125000
 * gives "02:05" and 3700000 gives "61:40".
 */
fun Long.formatTimer() = String.format("%02d:%02d", this / 1000L / 60L, (this / 1000L) % 60L)

fun Long.formatExpired() = SimpleDateFormat("MMMM yyyy", getApplicationLocale())
    .format(Date(this))

fun Long.formatDate() = SimpleDateFormat("dd.MM.yyyy", getApplicationLocale())
    .format(Date(this))

fun Long.formatTime() = SimpleDateFormat("HH:mm", getApplicationLocale())
    .format(Date(this))

fun Long.formatOrderTime() = SimpleDateFormat("MMM dd, HH:mm", getApplicationLocale())
    .format(Date(this))

fun Long.formatLongOrderTime() = SimpleDateFormat("EEE, MMM dd, HH:mm", getApplicationLocale())
    .format(Date(this))

fun Long.compactFullDate(): String = SimpleDateFormat("MMM dd\nHH:mm", getApplicationLocale())
    .format(Date(this))

/**
 * Rounds milliseconds to whole minutes, keeps only the minutes past the hour, and raises 0 to 1.
 * For example, 90000 gives "2" and 3600000 gives "1".
 */
fun Long.formatMinutes() = ((this / 60000f).roundToInt() % 60).coerceAtLeast(1).toString()

/**
 * Rounds to whole minutes first, so 5400000 ms becomes 90, split into 1 hour and 30 minutes.
 */
fun Long.formatTime(context: Context, longFormat: Boolean = false): String {
    val totalMinutes = (this / 60000f).roundToInt()
    val hours = totalMinutes / 60
    // Minutes are raised to 1 only when there are no hours, so 10 seconds shows one minute, while
    // exactly 2 hours shows no minute part.
    val minutes = (totalMinutes % 60).let { if (hours > 0) it else it.coerceAtLeast(1) }
    val builder = StringBuilder()
    if (hours > 0)
        builder.append(if (longFormat) context.resources.getQuantityString(R.plurals.hours, hours, hours) else context.getString(R.string.h_format, hours.toString()))
            .append(" ")
    if (minutes > 0)
        builder.append(if (longFormat) context.resources.getQuantityString(R.plurals.minutes, minutes, minutes) else context.getString(R.string.min_format, minutes.toString()))
    return builder.toString().trim()
}

fun Long.formatMonth() = SimpleDateFormat("MMMM", getApplicationLocale())
    .format(Date(this))

/**
 * Values below 1000 show as meters. From 1000 up, only whole kilometers show, so 1999 gives the km
 * string with "1".
 */
fun Int.formatDistance(context: Context): String {
    val meters = this % 1000
    val km = this / 1000
    return if (km > 0) context.getString(R.string.km_format, km.toString())
    else context.getString(R.string.m_format, meters.toString())
}

fun Context.formatLanguage(language: Language) =
    when (language) {
        Language.ENGLISH -> getString(R.string.language_english)
        Language.ARAB -> getString(R.string.language_arab)
        Language.KURDISH -> getString(R.string.language_kurdish)
    }

fun String.formatPhone(): String {
    val formatted = PhoneInputLayout.format(this)
    // In right-to-left locales the number groups are reversed and the plus goes to the end.
    return if (TextUtils.getLayoutDirectionFromLocale(getApplicationLocale()) == android.util.LayoutDirection.RTL) {
        "${
            formatted.replace("+", "").split(" ").reversed().joinToString(" ")
        }+"
    } else formatted
}

/**
 * Returns the price unchanged when neither wallet nor discount is given. Otherwise it subtracts
 * the discount amount computed on the original price, then the wallet if it is positive. For
 * example, price 100 with a discount amount of 10 and a wallet of 20 gives 70.
 */
fun calculatePrice(price: Double, wallet: Double? = null, discount: DiscountEntity? = null): Double {
    var resultPrice = price
    if (wallet == null && discount == null) return resultPrice

    Log.d("TAG", "calculatePrice: price: $price ")
    discount?.let {
        resultPrice -= discount.amount(price)
    }
    Log.d("TAG", "calculatePrice: price: after discount ${discount?.value} ${resultPrice} ")
    wallet?.let {
        if (wallet > 0) resultPrice -= wallet
    }
    Log.d("TAG", "calculatePrice: price: after discount and wallet $wallet ${resultPrice} ")
    return resultPrice
}
