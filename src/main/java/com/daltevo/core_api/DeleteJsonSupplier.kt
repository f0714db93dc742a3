/*
 * Creates a new Json instance, configured by DeleteJsonBuilderAction, on every invoke.
 */
package com.daltevo.core_api

import kotlinx.serialization.json.Json

internal class DeleteJsonSupplier : () -> Json {
    override fun invoke(): Json {
        return Json(builderAction = DeleteJsonBuilderAction())
    }
}
