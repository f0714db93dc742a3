package com.daltevo.driver.start

import java.net.HttpURLConnection
import java.net.URL

/** The operator's side of a stand-in (dispatcher, SMS gateway, review desk): plain HTTP JSON at its -D URL. */
class Operator(property: String = "driver.operator") {
    private val base = System.getProperty(property) ?: error("-D$property is not set: start the stand-ins")

    fun call(method: String, path: String, body: String? = null): String {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        val text = stream.bufferedReader().use { it.readText() }
        check(connection.responseCode < 400) { "$method $path: ${connection.responseCode} $text" }
        return text
    }

    /**
     * A driver the server already knows, with [status]: signed up through the server's own sign-in (as on another
     * phone), then set by the operator. [phone] as the app sends it (964...).
     */
    fun driver(phone: String, status: String) {
        fun api(path: String, body: String) = (URL("https://driver-api.service.example/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            check(responseCode == 200) { "$path: $responseCode" }
        }
        api("auth/sign-in", """{"phone":"$phone"}""")
        api("auth/sign-in/verify-code", """{"phone":"$phone","code":${sms(phone)}}""")
        call("POST", "/driver", """{"phone":"$phone","status":"$status"}""")
    }

    /** The last code the SMS gateway got for [phone] (digits only). */
    fun sms(phone: String) = Regex("\"code\":(\\d+)").find(call("GET", "/sms?phone=$phone"))!!.groupValues[1]
}
