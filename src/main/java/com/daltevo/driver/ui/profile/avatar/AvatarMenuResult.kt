package com.daltevo.driver.ui.profile.avatar

/**
 * What the avatar menu hands back under "result". An enum, so it travels in the result Bundle as a
 * Serializable.
 */
enum class AvatarMenuResult {
    TAKE_PHOTO,
    SELECT_PHOTO,
    DELETE_PHOTO,
}
