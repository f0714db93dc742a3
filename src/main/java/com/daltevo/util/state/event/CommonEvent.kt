package com.daltevo.util.state.event

import com.daltevo.util.state.UiEvent

/**
 * Sealed, so CommonEventHandler must handle every subtype and a new one needs a branch there.
 * OpenDownloadsFolder is a plain class, so two instances are never equal, unlike the data types.
 * OpenSettings is one shared object.
 */
sealed interface CommonEvent : UiEvent {
    /**
     * Usado para abrir una URL web.
     */
    data class OpenWebUrl(
        val url: String,
    ) : CommonEvent

    /**
     * Usado para abrir una URL web de forma externa.
     */
    data class OpenWebUrlExternal(
        val url: String,
    ) : CommonEvent

    /**
     * Usado para abrir la URL de un PDF.
     */
    data class OpenPdfUrl(
        val url: String,
    ) : CommonEvent

    /**
     * Usado para abrir los ajustes de permisos.
     */
    data object OpenSettings : CommonEvent

    /**
     * Usado para abrir la carpeta de descargas del dispositivo.
     */
    class OpenDownloadsFolder : CommonEvent

    /**
     * Usado para abrir el teléfono (llamada)
     */
    data class OpenDialer(
        val phone: String,
    ) : CommonEvent

    /**
     * Usado para abrir SMS con preset
     */
    data class SendSms(
        val phone: String,
        val message: String,
    ) : CommonEvent

    /**
     * Usado para copiar texto al portapapeles del dispositivo.
     */
    data class CopyText(
        val label: String,
        val value: String,
        val message: String,
    ) : CommonEvent

    /**
     * Usado para abrir el navegador en una ubicación.
     */
    data class OpenNavigator(
        val lat: Double,
        val lon: Double,
        val title: String,
    ) : CommonEvent
}
