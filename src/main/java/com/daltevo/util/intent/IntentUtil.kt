/*
 * Starts external activities for dialing, SMS, downloads, app settings, navigation and web pages.
 * Each call passes its intent straight to startActivity and catches nothing, so callers must
 * handle ActivityNotFoundException. Web URLs get an https prefix when they have no scheme. They
 * then open in a Custom Tab if some installed browser offers the Custom Tabs service, otherwise
 * through a plain VIEW intent.
 */
package com.daltevo.util.intent

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import com.daltevo.util.extensions.getColorByAttribute

object IntentUtil {

    /**
     * Drops every non-digit, including any existing plus sign, then adds one plus. For example,
     * "(050) 123-4567" becomes "+0501234567" and an empty string becomes "+".
     */
    private fun preparePhone(phone: String) = StringBuilder("+").append(
        phone.filter { it.isDigit() }
    ).toString()

    fun openDialer(
        context: Context,
        phone: String,
    ) {
        Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${preparePhone(phone)}"))
            .also(context::startActivity)
    }

    fun openDownloadsFolder(context: Context) {
        Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).also(context::startActivity)
    }

    fun openNavigator(
        context: Context,
        lat: Double,
        lon: Double,
        title: String,
    ) {
        val uri = Uri.parse("https://waze.com/ul?ll=$lat,$lon&navigate=yes")
        val wazeIntent =
            Intent(Intent.ACTION_VIEW, uri)
                .setPackage("com.waze")
        val gmapIntentUri = Uri.parse("google.navigation:q=$lat,$lon")
        val mapIntent =
            Intent(Intent.ACTION_VIEW, gmapIntentUri)
                .setPackage("com.google.android.apps.maps")
        // The chooser shows the maps intent as its main target and offers the other navigation
        // intent as an extra initial choice, with both built from the same lat,lon pair.
        val chooserIntent = Intent.createChooser(mapIntent, title).putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(wazeIntent)
        )
        context.startActivity(chooserIntent)
    }

    fun openPdfUrl(
        context: Context,
        url: String,
    ) {
        // Wraps the link in an embedded viewer URL and opens it through openWebUrl, so the PDF is
        // rendered as a web page.
        url.also { openWebUrl(context, it.toPdfUrl()) }
    }

    fun String.toPdfUrl(): String =
        "https://docs.google.com/gview?embedded=true".toUri()
            .buildUpon().appendQueryParameter("url", this)
            .build().toString()

    fun openPermissionSettings(context: Context) {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package-scheme URI with this app's package name opens its system details page,
            // where permissions can be changed.
            data = Uri.fromParts("package", context.packageName, null)
        }.also(context::startActivity)
    }

    fun openWebUrl(context: Context, url: String) {
        val formattedUrl = if (!(url.startsWith("http://") || url.startsWith("https://")))
            "https://$url"
        else
            url
        val uri = formattedUrl.toUri()
        val packageManager = context.packageManager
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("https", "", null))
        val activities = packageManager.queryIntentActivities(activityIntent, 0)
        // Browsers that also provide a Custom Tabs service
        val supportingApps = mutableListOf<ResolveInfo>()
        for (app in activities) {
            val serviceIntent = Intent()
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
            serviceIntent.setPackage(app.activityInfo.packageName)
            // A browser counts as supporting Custom Tabs only if it resolves a service for the
            // Custom Tabs action.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supportingApps.add(app)
            }
        }
        // When no browser qualifies, the system resolves the plain VIEW intent itself.
        if (supportingApps.isEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(context.getColorByAttribute(android.R.attr.colorBackground))
                        .build()
                )
                .build()
                .launchUrl(context, uri)
        }
    }

    fun openWebUrlExternal(context: Context, url: String) {
        // Uses the same scheme normalization as openWebUrl but always hands the URL to an external
        // app and never uses Custom Tabs.
        val formattedUrl = if (!(url.startsWith("http://") || url.startsWith("https://")))
            "https://$url"
        else
            url
        val uri = formattedUrl.toUri()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun sendSms(
        context: Context,
        phone: String,
        message: String,
    ) {
        Intent(Intent.ACTION_SENDTO)
            .apply {
                data = Uri.parse("smsto:${preparePhone(phone)}")
                // Messaging apps read "sms_body" as the prefilled message text.
                putExtra("sms_body", message)
            }
            .also(context::startActivity)
    }
}
