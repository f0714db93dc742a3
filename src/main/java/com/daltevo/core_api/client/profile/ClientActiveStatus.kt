package com.daltevo.core_api.client.profile

import kotlinx.serialization.Serializable

/**
 * No code reads a constant of this type, so none is declared; its only field is nullable.
 */
@Serializable
enum class ClientActiveStatus
