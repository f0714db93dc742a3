/*
 * Room-stored, serializable address item holding coordinates, a bookmark flag and an optional
 * category id.
 */
package com.daltevo.core_api.address

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class AddressCategoryItem(
  @PrimaryKey val id: Int = 0,
  val name: String = "",
  val description: String? = null,
  var coordinates: List<Double> = emptyList(),

  val isBookmarked: Boolean = false,
  val categoryId: Int? = null,
) {
  /**
   * Uses description, or name only when description is null.
   */
  val coordinatesAddress: String
    get() = this.description ?: this.name
}
