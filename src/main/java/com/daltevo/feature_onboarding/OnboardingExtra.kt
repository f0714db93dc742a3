/*
 * Parcelable onboarding arguments: a type plus notification and location check flags, both true
 * unless set.
 */
package com.daltevo.feature_onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingExtra(
    val type: OnboardingType,
    val checkNotifications: Boolean = true,
    val checkLocation: Boolean = true,
) : Parcelable
