package com.daltevo.core.data.registration.dto.id

enum class ActionId {
    INITIALIZE,
    CLIENT_PHONE,
    DRIVER_PHONE,
    OPERATOR_PHONE,
    CODE,
    CODE_COMPLETE,
    EMAIL,
    NAME,
    LANGUAGE,
    GENDER,
    FAMILY_NAME,
    IMAGE,
    PASSPORT,
    CAPTCHA,
    REFERRAL,
    COMPLETE,
    AMBER,
    PIN_CODE,
    PIN_CODE_CONFIRM,
}

/**
 * Inclusive range of MessageId entries in declaration order; throws if from comes after to.
 */
fun messages(from: MessageId, to: MessageId) =
    MessageId.entries.subList(from.ordinal, to.ordinal + 1)
