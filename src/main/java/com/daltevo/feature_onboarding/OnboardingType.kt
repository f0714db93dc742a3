package com.daltevo.feature_onboarding

/**
 * Who goes through onboarding. Only drivers are asked for the background-process exemption.
 */
enum class OnboardingType {
    CLIENT,
    DRIVER;

    companion object {
        fun isDriver(type: OnboardingType): Boolean = type == DRIVER
    }
}
