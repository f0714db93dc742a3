package com.daltevo.core.data.registration.dto.id

/**
 * Several steps share one action: both code steps map to CODE, and COMPLETE and AMBER_COMPLETE
 * both map to ActionId.COMPLETE.
 */
enum class StepId(
    val action: ActionId,
) {
    INITIALIZE(ActionId.INITIALIZE),
    CLIENT_PHONE(ActionId.CLIENT_PHONE),
    DRIVER_PHONE(ActionId.DRIVER_PHONE),
    CLIENT_CODE(ActionId.CODE),
    DRIVER_CODE(ActionId.CODE),
    CLIENT_CODE_COMPLETE(ActionId.CODE_COMPLETE),
    DRIVER_CODE_COMPLETE(ActionId.CODE_COMPLETE),
    EMAIL(ActionId.EMAIL),
    NAME(ActionId.NAME),
    LANGUAGE(ActionId.LANGUAGE),
    OPERATOR_PHONE(ActionId.OPERATOR_PHONE),
    GENDER(ActionId.GENDER),
    FAMILY_NAME(ActionId.FAMILY_NAME),
    IMAGE(ActionId.IMAGE),
    PASSPORT(ActionId.PASSPORT),
    CAPTCHA(ActionId.CAPTCHA),
    REFERRAL(ActionId.REFERRAL),
    COMPLETE(ActionId.COMPLETE),
    AMBER(ActionId.AMBER),
    CREATE_PIN_CODE(ActionId.PIN_CODE),
    CONFIRM_PIN_CODE(ActionId.PIN_CODE_CONFIRM),
    AMBER_COMPLETE(ActionId.COMPLETE),

}

/**
 * Inclusive ActionId range by ordinal, so reordering entries changes what every range covers.
 */
inline fun actions(from: ActionId, to: ActionId = from) =
    ActionId.entries.subList(from.ordinal, to.ordinal + 1)
