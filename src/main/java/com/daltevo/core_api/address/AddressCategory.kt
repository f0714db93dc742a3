/*
 * Serializable address category; the sign of its id marks it custom or not.
 */
package com.daltevo.core_api.address

import kotlinx.serialization.Serializable

@Serializable
data class AddressCategory(
  val id: Int,
  val name: String,
  val icon: String? = null,
) {
  // Custom categories carry negative ids.
  fun isCustomCategory(): Boolean {
    return id < 0
  }
  
  /**
   * Id zero fails both checks.
   */
  fun isNotCustomCategory(): Boolean {
    return id > 0
  }
}
