/*
 * Maps each registration step to the actions it runs: action is the first, and actions slices
 * ActionId.entries from action through lastAction by ordinal. Steps that pass one action get a
 * one-item list, while the permission and KYC steps span several adjacent ActionId entries.
 */
package com.daltevo.core.data.registration.dto.id

/**
 * Several steps share one action: both code steps map to CODE, and COMPLETE and AMBER_COMPLETE
 * both map to ActionId.COMPLETE. A step runs its actions from action to lastAction; the nested
 * actions of a permission or retryable action belong to its step.
 */
enum class StepId(
    val action: ActionId,
    private val lastAction: ActionId = action,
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
    WELCOME(ActionId.WELCOME),
    /**
     * Its actions are NOTIFICATIONS_PERMISSION, NOTIFICATIONS_PERMISSION_RATIONALE and
     * NOTIFICATIONS_PERMISSION_SETTINGS, in ActionId order.
     */
    NOTIFICATIONS_PERMISSION(ActionId.NOTIFICATIONS_PERMISSION, ActionId.NOTIFICATIONS_PERMISSION_SETTINGS),
    CAMERA_PERMISSION(ActionId.CAMERA_PERMISSION, ActionId.CAMERA_PERMISSION_SETTINGS),
    /**
     * Spans KYC, KYC_ERROR and KYC_CRITICAL.
     */
    KYC(ActionId.KYC, ActionId.KYC_CRITICAL),
    SELECT_REGION(ActionId.SELECT_REGION),
    SELECT_LICENSE_NUMBER(ActionId.SELECT_LICENSE_NUMBER),
    SELECT_LICENSE_ISSUED_DATE(ActionId.SELECT_LICENSE_ISSUED_DATE),
    SELECT_CAR(ActionId.SELECT_CAR),
    SELECT_MODEL(ActionId.SELECT_MODEL),
    SELECT_YEAR(ActionId.SELECT_YEAR),
    SELECT_COLOR(ActionId.SELECT_COLOR),
    SELECT_PLATE_NUMBER(ActionId.SELECT_PLATE_NUMBER),
    SELECT_PVI_EXPIRED_DATE(ActionId.SELECT_PVI_EXPIRED_DATE),
    SELECT_PHOTO_FRONT(ActionId.SELECT_PHOTO_FRONT),
    SELECT_PHOTO_LEFT(ActionId.SELECT_PHOTO_LEFT),
    SELECT_PHOTO_BACK(ActionId.SELECT_PHOTO_BACK),
    SELECT_PHOTO_RIGHT(ActionId.SELECT_PHOTO_RIGHT),
    SELECT_PHOTO_DASHBOARD(ActionId.SELECT_PHOTO_DASHBOARD),
    SELECT_PHOTO_FRONT_SEATS(ActionId.SELECT_PHOTO_FRONT_SEATS),
    SELECT_PHOTO_BACK_SEATS(ActionId.SELECT_PHOTO_BACK_SEATS),
    FINISH(ActionId.FINISH),
    ;

    /**
     * Built anew on each read as a view of ActionId.entries; lastAction is private, so the range
     * is visible only through this list.
     */
    val actions: List<ActionId>
        get() = actions(action, lastAction)
}

/**
 * The + 1 keeps to in the range, since subList excludes its end; with to omitted the list holds
 * only from, and a to declared before from makes subList throw.
 */
inline fun actions(from: ActionId, to: ActionId = from) =
    ActionId.entries.subList(from.ordinal, to.ordinal + 1)
