/*
 * Carries a list of items with an integer count stored as its own field, not computed from the
 * list.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class PagedData<T>(
    val list: List<T>,
    val count: Int,
)
