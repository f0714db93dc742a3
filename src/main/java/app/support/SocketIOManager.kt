/*
 * Keeps one process-wide Socket.IO connection that sends detailed log events to the server and
 * asks it whether a document backside proof is needed. The nested SocketActions object does the
 * work, and the top-level functions only delegate to it. The socket, the two status strings and
 * the pending-log queue are shared by all callers. Logs built while the socket is down wait in the
 * queue until connectListener flushes them on connect. A backside request is sent once and
 * answered once, and another can go out only after resetRequestStatus.
 */
package app.support

import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

//region - SocketIO Manager Object
object SocketIOManager {
    /**
     * Only this object replaces the socket, in connectSocket and resetSocket.
     */
    var socket : Socket? = null
        private set
    private var timeStamp : String = ""
    /**
     * Moves from "idle" to "received" in backsideRequiredIdleListener, and goes back to "idle" in
     * sendBacksideRequiredRequest and resetSocket.
     */
    private var responseStatus : String = "idle"
     /**
      * Moves from "idle" to "sent" to "received", and returns to "idle" only through
      * resetRequestStatus. setRequestStatus and logScreen can overwrite it with any string.
      */
     private var requestStatus : String = "idle"

     /**
      * Must be set before sendDetailedLog runs on a connected socket, or reading the lateinit
      * property throws.
      */
     lateinit var lifecycleCoroutineScope: CoroutineScope
     /**
      * Replaced on each requestBacksideProof call and invoked only by onBacksideRequiredResponse,
      * so a reply reaches the most recently passed listener.
      */
     lateinit var currentBackSideListner: (isBacksideProofRequired: Boolean) -> Unit
    /**
     * Locked on itself in both sendDetailedLog and connectListener, because the connect callback
     * runs on the socket's own thread.
     */
    private val pendingLogs = ArrayList<JSONObject>()
    val socketActions get() = SocketActions

    //region - Socket Connection
     object SocketActions {
        fun connectSocket() {
            try {
                // The socket uses the WebSocket transport only, with no upgrade, and retries up to
                // 5 times with a delay between 1000 and 2000 ms.
                val socket_options = IO.Options()
                run {
                    socket_options.transports = arrayOf("websocket")
                    socket_options.secure = true
                    socket_options.upgrade = false
                    socket_options.reconnection = true
                    socket_options.reconnectionDelay = 1000
                    socket_options.reconnectionDelayMax = 2000
                    socket_options.reconnectionAttempts = 5
                    socket_options.query = "q1=SOCKET_SECRET_PLACEHOLDER"
                    socket_options.path = "/v2.0"
                }

                // Closes the previous connection before its reference is replaced, so it does not
                // stay open alongside the new one.
                socket?.disconnect()
                socket = IO.socket("https://app.verification.example/", socket_options)
                socket!!.connect()
                socket?.on(Socket.EVENT_CONNECT, connectListener)
                socket?.on(Socket.EVENT_DISCONNECT, disconnectListener)
                socket?.on(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }

        fun getSocket(): Socket? = socket

        fun setLifecycleCoroutineScope(scope: CoroutineScope) {
            lifecycleCoroutineScope = scope
        }

        fun setRequestStatus(status: String) {
            requestStatus = status
        }

        fun setResponseStatus(status: String) {
            responseStatus = status
        }

        /**
         * Stores the screen name in requestStatus. After logScreen("Camera"), requestBacksideProof
         * sends nothing until resetRequestStatus sets the status back to "idle".
         */
        fun logScreen(screenName: String) = setRequestStatus(screenName)

        // Ask the server whether a backside proof is required; the answer is only logged
        fun sendBacksideRequiredRequest(
            supportedTypes: String?,
            country: String?
        ) {
            // Setting the status back to "idle" lets backsideRequiredIdleListener accept the next
            // reply.
            resetResponseStatus()
            socket?.on("is-backside-required", backsideRequiredIdleListener)

            val jsonObject = JSONObject()
            jsonObject.put("supported_types", supportedTypes)
            jsonObject.put("country", country)
            SPUtils.printLog("SocketIOManager", jsonObject.toString())
            socket?.emit("is-backside-required", jsonObject)
        }

        fun requestBacksideProof(
            supportedTypes: String?,
            country: String?,
            backSideResponseListener : (isBacksideProofRequired: Boolean) -> Unit
        ){
            // Stored before the emit so that the reply handler calls this listener.
            currentBackSideListner = backSideResponseListener

            // Ensure connection is established
            if (socket == null || !socket!!.connected()) {
                // Replaces any socket that is not connected yet, including one that is still
                // connecting.
                SocketActions.connectSocket()
            }

            val jsonObject = JSONObject()
            jsonObject.put("supported_types",supportedTypes)
            jsonObject.put("country", country)
            SPUtils.printLog("SocketIOManager", jsonObject.toString())
            // A second call while the status is "sent" or "received" only swaps the listener and
            // emits nothing.
            if (requestStatus == "idle") {
                socket?.on("is-backside-required", backsideRequiredListener)
                socket?.emit("is-backside-required", jsonObject)
                requestStatus = "sent"
            }
        }

        /**
         * Removes only backsideRequiredListener; backsideRequiredIdleListener stays registered.
         */
        fun removeBacksideRequiredListener(){
            socket?.off("is-backside-required", backsideRequiredListener)
        }

        fun resetRequestStatus(){
            requestStatus = "idle"
        }

        /**
         * requestStatus and pendingLogs are left as they are, so queued logs go out on the next
         * connect.
         */
        fun resetSocket(){
            socket?.disconnect()
            socket = null
            resetTimeStamp()
            resetResponseStatus()
        }

        /**
         * Builds one log payload, then emits it if the socket is connected or queues it otherwise.
         */
        fun sendDetailedLog(
            statusCode: String,
            eventDetails: String?
        ) {

            // Socket not connected, try to reconnect
            if (socket == null) {
                // A new socket is not connected yet, so the log built below is queued and later
                // flushed by connectListener.
                connectSocket()
            } else if (!socket!!.isActive) {
                // A socket that is still connecting or reconnecting is left as it is, since a second
                // connect there asks the server for the namespace twice and it closes the connection;
                // one that was disconnected opens again.
                socket!!.connect()
            }

            val spLogObject = JSONObject()
            val finalEvent = JSONObject()
            val eventData = JSONObject()

            try {
                // Add timestamp; SPMOB9 and SPMOB10 use the stored one
                val currentUtcTime =
                    when (statusCode) {
                        "SPMOB9", "SPMOB10" -> {
                            SocketIOManager.timeStamp
                        }

                        else -> {
                            SPUtils.getCurrentTimeStamp()
                        }
                    }

                eventData.put("time", currentUtcTime)

            }catch(e: JSONException){
                e.printStackTrace()
                return
            }

            // Try parsing eventDetails as JSONObject
            try {
                // Text that is not JSON, or null, makes the constructor throw, and the catch keeps
                // the raw value instead. For example, {"a":1} is stored as a nested object, while
                // timeout is stored as a string.
                eventData.put("data", JSONObject(eventDetails))
            } catch (ignore: Exception) {
                // Fallback: String
                eventData.put("data", eventDetails)
            }

            try {
                finalEvent.put("status_code", statusCode)
                finalEvent.put("info", eventData)

                spLogObject.put("request_id", DataClass.reference)
                spLogObject.put("data", finalEvent)
                spLogObject.put("source", "mobile")
                // The token is SPUtils.sha256 of a fixed string followed by DataClass.reference,
                // so it differs for each request id.
                spLogObject.put("token", SPUtils.sha256("SOCKET_SECRET_PLACEHOLDER" + DataClass.reference))
                spLogObject.put("initiated_source", SPUtils.initiatedSdkType())
                spLogObject.put("initiated_source_version", SPUtils.initiatedSdkVersion())
                spLogObject.put("screen_name", "screen_name")
                spLogObject.put("platform", "android")
                spLogObject.put("client_id", "")


                // Any state other than connected, including connecting, sends the payload to the
                // queue.
                if (socket?.connected() == true) {
                    // The emit runs in the lifecycle scope on the IO dispatcher.
                    lifecycleCoroutineScope.launch(Dispatchers.IO) {
                        socket?.emit("save-detailed-log", spLogObject)
                    }
                } else {
                    synchronized(pendingLogs) { pendingLogs.add(spLogObject) }
                }
                // Printed whether the payload was emitted or queued.
                SPUtils.printLog("SocketIOManager", "$spLogObject")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }
    //endregion - Socket Connection

    fun setRequestStatus(status: String) = SocketActions.setRequestStatus(status)

    fun logScreen(screenName: String) = SocketActions.logScreen(screenName)

    /**
     * Same call as sendDetailedLog below.
     */
    fun logEvent(statusCode: String, eventDetails: String?) = SocketActions.sendDetailedLog(statusCode, eventDetails)

    fun sendDetailedLog(statusCode: String, eventDetails: String?) = SocketActions.sendDetailedLog(statusCode, eventDetails)

    fun requestBacksideProof(supportedTypes: String?, country: String?, backSideResponseListener: (isBacksideProofRequired: Boolean) -> Unit) =
        SocketActions.requestBacksideProof(supportedTypes, country, backSideResponseListener)

    fun resetRequestStatus() = SocketActions.resetRequestStatus()

    fun removeBacksideRequiredListener() = SocketActions.removeBacksideRequiredListener()

    //region - Timestamp Control and Listener
    private var connectListener: Emitter.Listener = Emitter.Listener { args ->
        // Flush logs queued while the socket was not connected
        synchronized(pendingLogs) {
            // Logs are emitted in the order they were queued, and the queue is cleared under the
            // same lock, so nothing added during the flush is dropped.
            if (pendingLogs.isNotEmpty()) {
                for (i in pendingLogs.indices) {
                    socket?.emit("save-detailed-log", pendingLogs[i])
                }
                pendingLogs.clear()
            }
        }
    }

    private fun resetTimeStamp() {
        timeStamp = ""

    }

    // Connection errors are not handled
    internal val connectErrorListener = Emitter.Listener { args ->
    }

    // When socket is disconnect
    private val disconnectListener = Emitter.Listener { args ->
        SPUtils.printLog("SocketIOManager", "onDisconnect")
    }

    // Listen for the 'is-backside-required' response and pass it to the current listener
    private var backsideRequiredListener: Emitter.Listener = Emitter.Listener { args ->
        onBacksideRequiredResponse(args)
    }

    // Listen for the 'is-backside-required' response while the response status is idle
    private var backsideRequiredIdleListener: Emitter.Listener = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        // Only the first reply after a reset is logged; later ones are ignored while the status is
        // "received".
        if (responseStatus.equals("idle", ignoreCase = true)) {
            responseStatus = "received"
            onBacksideRequiredIdle(data)
        }
    }

    // Log the response received while idle
   private fun onBacksideRequiredIdle(`object`: JSONObject) {
        SPUtils.printLog("SocketIOManager", `object`.toString())
        if (`object`.has("isBacksideProofRequired") && `object`.getBoolean("isBacksideProofRequired")) {
        }
    }

    private fun onBacksideRequiredResponse(args: Array<out Any>) {
        // A first argument that is not a JSONObject throws a ClassCastException here.
        val data = args[0] as JSONObject
        // Replies count only after a request was sent. The status then moves to "received", so
        // duplicate replies are ignored until resetRequestStatus.
        if (requestStatus.equals("sent", ignoreCase = true)) {
            requestStatus = "received"
            SPUtils.printLog("SocketIOManager",data.toString())
            // A missing key counts as false.
            val backSideProofRequired: Boolean = data.has("isBacksideProofRequired") && data.getBoolean("isBacksideProofRequired")
            currentBackSideListner.invoke(backSideProofRequired)
        }
    }

    private fun resetResponseStatus() {
        responseStatus = "idle"
    }

}
//endregion - SocketIO Manager Object
