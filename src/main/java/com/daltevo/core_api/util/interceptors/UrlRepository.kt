/*
 * Single-method supplier of a URL string, whose result may be null.
 */
package com.daltevo.core_api.util.interceptors

fun interface UrlRepository {
    fun getUrl(): String?
}
