package com.daltevo.util.extensions

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * The first locale set for the app, or the default locale when none is set.
 */
fun getApplicationLocale(): Locale =
    AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
