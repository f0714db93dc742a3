/*
 * Parcelable list entry with a numeric id and a name, whose adapter key is the id as text, so 42
 * gives "42".
 */
package com.daltevo.driver.ui.registration.select.item

import android.os.Parcelable
import com.daltevo.util.adapter.DisplayableItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectItem(
    val id: Long,
    val name: String
) : DisplayableItem, Parcelable {
    override val itemId: String
        get() = id.toString()
}
