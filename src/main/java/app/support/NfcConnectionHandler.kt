/*
 * Sends one base64 image frame over a WebSocket and hands the caller the first text reply, or null
 * after a 10-second timeout. connect resets status, stores the listener, opens the socket and
 * calls sendFrame. sendFrame builds the JSON payload and arms the timeout on a main-looper
 * Handler. onMessage and closeOnTimeout race through claimReply: the first to call it while status
 * is "idle" moves status to "received" and invokes the listener, so the listener runs once per
 * connect. Because this is a singleton, a new connect replaces the socket and listener of any
 * earlier call.
 */
package app.support

import android.os.Handler
import android.os.Looper

import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils

import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import org.json.JSONObject

object NfcConnectionHandler : WebSocketListener() {
    private lateinit var socket: WebSocket
    private lateinit var responseListener : (response: JSONObject?) -> Unit
    private val handler = Handler(Looper.getMainLooper())
    private var response : JSONObject? = JSONObject()
    /**
     * Holds "idle" until a reply or a timeout claims it, and is compared case-insensitively.
     */
    private var status = "idle"

    fun connect(imageBase64: String, responseListener: (response: JSONObject?) -> Unit) {
        try {
            status = "idle"
            this.responseListener = responseListener
            val client = OkHttpClient()
                .newBuilder()
                .cache(null)
                .build()
            socket = client.newWebSocket(
                Request.Builder()
                    .addHeader("Cache-Control", "no-cache")
                    .cacheControl(CacheControl.Builder().noCache().build())
                    .url("wss://socket.example/document")
                    .build(),
                this@NfcConnectionHandler
            )
            // OkHttp queues the message and sends it once the handshake completes, so the frame
            // can be sent right after newWebSocket returns.
            sendFrame(imageBase64)
        } catch (e: Exception) {
            // If building the socket throws, the exception is only printed: no timeout is armed
            // and the listener is not called.
            e.printStackTrace()
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Open")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // The reply is handled on OkHttp's reader thread, while the timeout path runs on the main
        // thread. The socket is closed first whether or not this message wins the claim.
        this.socket.close(1000, "sp_sdk_received")
        if (claimReply()) this.responseListener.invoke(JSONObject(text))
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        SPUtils.printLog("NfcConnectionHandler", "")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Closing")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Closed $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Failed")
    }

    fun sendFrame(frame: String) {
        try {
            val json = JSONObject()
            json.put("reference", DataClass.reference)
            // The token is the SHA-256 of the frame, then the reference, then the constant suffix,
            // concatenated in that order.
            json.put("token", SPUtils.sha256(frame+DataClass.reference+"TOKEN_SALT_PLACEHOLDER"))
            json.put("frame", frame)
            // Strip the backslashes JSONObject adds when escaping
            this.socket.send(json.toString().replace(Regex("""\\"""), ""))
            // Give up if no answer arrives within 10 seconds
            handler.removeCallbacksAndMessages(null)
            // Clearing the handler first leaves only the latest frame's timer pending. The timer
            // is not cancelled when a reply arrives; claimReply makes it do nothing instead.
            handler.postDelayed({ closeOnTimeout() }, 10 * 1000)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun closeOnTimeout() {
        // Passing null to the listener signals that no reply came in time. Nothing happens if
        // onMessage has already claimed the reply.
        if (claimReply()) {
            this.socket.close(1000,"sp_sdk_timeout")
            this.responseListener.invoke(null)
        }
    }

    @Synchronized
    private fun claimReply(): Boolean {
        if (!status.equals("idle", true)) return false
        status = "received"
        return true
    }
}
