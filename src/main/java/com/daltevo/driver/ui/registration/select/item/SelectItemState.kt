package com.daltevo.driver.ui.registration.select.item

import com.daltevo.util.state.UiState

data class SelectItemState(
    val type: SelectItemType,
    val originalItems: List<SelectItem> = emptyList(),
    val query: String = ""
): UiState {
    // Items whose name starts with the query, ignoring case; all items while the query is blank.
    val items: List<SelectItem>
        get() = if (query.isBlank()) originalItems else  originalItems.filter {
            // This is a prefix match only: query "ma" keeps "Mazda" but not "Kia Mazda". The query
            // is not trimmed.
            it.name.startsWith(query, ignoreCase = true)
        }
}
