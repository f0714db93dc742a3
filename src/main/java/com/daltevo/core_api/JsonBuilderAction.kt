/*
 * Configures the default lenient Json, which ignores unknown keys and coerces invalid input values
 * to defaults.
 */
package com.daltevo.core_api

import kotlinx.serialization.json.JsonBuilder

internal class JsonBuilderAction : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            ignoreUnknownKeys = true
            coerceInputValues = true
            // Null properties are left out when encoding, unlike in DeleteJsonBuilderAction.
            explicitNulls = false
        }
    }
}
