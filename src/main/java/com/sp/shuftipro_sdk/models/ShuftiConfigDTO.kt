package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Colour fields are typed Any?, so Gson writes whatever runtime value is assigned, string or
 * number, unchanged. Null options are dropped from the JSON by default. baseUrl holds a bare host
 * with no scheme.
 */
data class ShuftiConfigDTO(
    @SerializedName("base_url")
    var baseUrl:String ="api.shuftipro.com",
    @SerializedName("video_kyc")
    var videoKyc:Boolean = false, // Whether to enable video KYC
    @SerializedName("allow_debugging")
    var allowDebugging:Boolean = false, // Whether to allow debugging
    @SerializedName("show_requirement_page")
    var showRequirementPage:Boolean? = false, // Whether to show the requirement page
    @SerializedName("consent_age")
    var consent_age:String? = null, // Customize the user consent age
    @SerializedName("button_text_color")
    var buttonTextColor: Any? = null, // Button Text Color
    @SerializedName("button_primary_color")
    var buttonPrimaryColor: Any? = null, // Button Primary Background Color
    @SerializedName("button_secondary_color")
    var buttonSecondaryColor: Any? = null, // Button Secondary Background Color
    @SerializedName("heading_color")
    var headingColor: Any? = null, // Heading Text Color
    @SerializedName("sub_heading_color")
    var subHeadingColor: Any? = null, // Sub Heading Text Color
    @SerializedName("theme_color")
    var themeColor: Any? = null, // Theme Color
    @SerializedName("loading_text")
    var loadingText: String = "Loading Please Wait…",
)
