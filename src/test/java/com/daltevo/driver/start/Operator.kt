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

    /** The last code the SMS gateway got for [phone] (digits only). */
    fun sms(phone: String) = Regex("\"code\":(\\d+)").find(call("GET", "/sms?phone=$phone"))!!.groupValues[1]
}
