/*
 * Creates a new Json instance, configured by JsonBuilderAction, on every invoke.
 */
package com.daltevo.core_api

import kotlinx.serialization.json.Json

internal class JsonSupplier : () -> Json {
    override fun invoke(): Json {
        return Json(builderAction = JsonBuilderAction())
    }
}
