/*
 * Configures a lenient Json that skips unknown keys and coerces invalid input values to defaults.
 */
package com.daltevo.core_api

import kotlinx.serialization.json.JsonBuilder

internal class DeleteJsonBuilderAction : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            ignoreUnknownKeys = true
            coerceInputValues = true
            // Unlike JsonBuilderAction, null properties are written explicitly when encoding.
            explicitNulls = true
        }
    }
}
