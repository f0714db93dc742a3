/*
 * Turns each CommonEvent into a device action. The Fragment overload only resolves a Context and
 * forwards to the Context overload. That overload's when over the sealed interface hands most
 * cases to an IntentUtil helper, while CopyText is handled here by copying to the clipboard and
 * sometimes showing a toast. The object keeps no state, so either overload can be called directly.
 */
package com.daltevo.util.state.event

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.daltevo.util.extensions.copyTextToBuffer
import com.daltevo.util.intent.IntentUtil

/**
 * Handler centralizado para eventos comunes de la aplicación.
 */
object CommonEventHandler {
    /**
     * Procesa un evento común y ejecuta la acción correspondiente.
     *
     * @param fragment El Fragment del que se obtiene el contexto
     * @param event El evento común a procesar
     */
    fun handleEvent(
        fragment: Fragment,
        event: CommonEvent,
    ) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        val context =  fragment.requireContext()
        handleEvent(context, event)
    }

    fun handleEvent(context: Context, event: CommonEvent) {
        // Each CommonEvent subtype has its own branch, and a new subtype needs a new branch here.
        when (event) {
            is CommonEvent.OpenWebUrlExternal -> {
                IntentUtil.openWebUrlExternal(context, event.url)
            }
            is CommonEvent.OpenWebUrl -> {
                IntentUtil.openWebUrl(context, event.url)
            }
            is CommonEvent.OpenPdfUrl -> {
                IntentUtil.openPdfUrl(context, event.url)
            }
            is CommonEvent.OpenSettings -> {
                IntentUtil.openPermissionSettings(context)
            }
            is CommonEvent.OpenDownloadsFolder -> {
                IntentUtil.openDownloadsFolder(context)
            }
            is CommonEvent.OpenDialer -> {
                IntentUtil.openDialer(context, event.phone)
            }
            is CommonEvent.SendSms -> {
                IntentUtil.sendSms(context, event.phone, event.message)
            }
            is CommonEvent.CopyText -> {
                context.copyTextToBuffer(event.label, event.value)
                // El mensaje solo se muestra hasta Android 12L
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // S_V2 is API level 32, so on API 33 and later only the copy happens and
                    // event.message goes unused.
                    Toast
                        .makeText(context, event.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            is CommonEvent.OpenNavigator -> {
                IntentUtil.openNavigator(
                    context = context,
                    lat = event.lat,
                    lon = event.lon,
                    title = event.title,
                )
            }
        }
    }
}
