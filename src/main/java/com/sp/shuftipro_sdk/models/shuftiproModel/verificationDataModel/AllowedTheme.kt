/*
 * Holds the theme settings for each styled part of the interface, one nested style object per
 * part, with Gson mapping each JSON key of the same name onto its property. Every property starts
 * as a fresh default instance, so a theme built in code has all parts present until one is
 * replaced or set to null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and nullable, so callers must null-check each one before reading the
 * style fields inside it.
 */
data class AllowedTheme(
    @SerializedName("primaryBtnStyles")
    var primaryBtnStyles: PrimaryBtnStyles? = PrimaryBtnStyles(),
    @SerializedName("secondaryBtnStyles")
    var secondaryBtnStyles: SecondaryBtnStyles? = SecondaryBtnStyles(),
    @SerializedName("progressBarStyles")
    var progressBarStyles: ProgressBarStyles? = ProgressBarStyles(),
    @SerializedName("supportedTypeStyles")
    var supportedTypeStyles: SupportedTypeStyles? = SupportedTypeStyles(),
    @SerializedName("primaryHeading")
    var primaryHeading: PrimaryHeading? = PrimaryHeading(),
    @SerializedName("secondaryHeading")
    var secondaryHeading: SecondaryHeading? = SecondaryHeading(),
    @SerializedName("normalText")
    var normalText: NormalText? = NormalText(),
    @SerializedName("loaderStyles")
    var loaderStyles: LoaderStyles? = LoaderStyles(),
    @SerializedName("logo")
    var logo: Logo? = Logo(),
    @SerializedName("baseLayoutStyles")
    var baseLayoutStyles: BaseLayoutStyles? = BaseLayoutStyles(),
    @SerializedName("headerBackgroundStyles")
    var headerBackgroundStyles: HeaderBackgroundStyles? = HeaderBackgroundStyles(),
    @SerializedName("footerBackgroundStyles")
    var footerBackgroundStyles: FooterBackgroundStyles? = FooterBackgroundStyles()
)
