/*
 * Enumerates the registration actions, each with the message ids shown before it, the message of
 * its prompt, an optional result message and the kind of screen it opens. All message lists here
 * come from messages, which slices MessageId.entries by ordinal. StepId takes its actions the same
 * way from this enum's ordinals. So moving or inserting an entry here or in MessageId changes
 * which messages an action shows and which actions a step runs.
 */
package com.daltevo.core.data.registration.dto.id

/**
 * The entries from WELCOME on are the driver registration's, in the order of RegistrationSetup:
 * ranges compare ordinals. A type other than SIMPLE opens the matching select screen.
 */
enum class ActionId(
    val inputMessages: List<MessageId> = emptyList(),
    val actionMessage: MessageId? = null,
    val resultMessage: MessageId? = null,
    val type: ActionType = ActionType.SIMPLE,
) {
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
    /**
     * messages(WELCOME, WELCOME_TUTORIAL) takes every MessageId declared from WELCOME through
     * WELCOME_TUTORIAL, so a MessageId added between them also appears here; with no result
     * message, lastMessage is WELCOME_ACTION.
     */
    WELCOME(messages(MessageId.WELCOME, MessageId.WELCOME_TUTORIAL), MessageId.WELCOME_ACTION),
    /**
     * StepId.NOTIFICATIONS_PERMISSION runs this entry through NOTIFICATIONS_PERMISSION_SETTINGS by
     * ordinal, so these three entries must stay adjacent and in this order; an entry placed among
     * them would join that step.
     */
    NOTIFICATIONS_PERMISSION(
        listOf(MessageId.NOTIFICATIONS_PERMISSION),
        MessageId.NOTIFICATIONS_PERMISSION_ACTION,
    ),
    NOTIFICATIONS_PERMISSION_RATIONALE(
        listOf(MessageId.NOTIFICATIONS_PERMISSION_RATIONALE),
        MessageId.NOTIFICATIONS_PERMISSION_RATIONALE_ACTION,
    ),
    NOTIFICATIONS_PERMISSION_SETTINGS(
        messages(MessageId.NOTIFICATIONS_PERMISSION_SETTINGS, MessageId.NOTIFICATIONS_PERMISSION_SETTINGS_INSTRUCTIONS),
        MessageId.NOTIFICATIONS_PERMISSION_SETTINGS_ACTION,
    ),
    /**
     * Same range rule as the notification entries: StepId.CAMERA_PERMISSION spans from here to
     * CAMERA_PERMISSION_SETTINGS.
     */
    CAMERA_PERMISSION(listOf(MessageId.CAMERA_PERMISSION), MessageId.CAMERA_PERMISSION_ACTION),
    CAMERA_PERMISSION_RATIONALE(
        listOf(MessageId.CAMERA_PERMISSION_RATIONALE),
        MessageId.CAMERA_PERMISSION_RATIONALE_ACTION,
    ),
    CAMERA_PERMISSION_SETTINGS(
        messages(MessageId.CAMERA_PERMISSION_SETTINGS, MessageId.CAMERA_PERMISSION_SETTINGS_INSTRUCTIONS),
        MessageId.CAMERA_PERMISSION_SETTINGS_ACTION,
    ),
    /**
     * StepId.KYC spans KYC through KYC_CRITICAL, and that step is the last one of
     * BlockId.REGISTRATION.
     */
    KYC(listOf(MessageId.KYC), MessageId.KYC_ACTION),
    KYC_ERROR(listOf(MessageId.KYC_ERROR), MessageId.KYC_ERROR_ACTION),
    KYC_CRITICAL(listOf(MessageId.KYC_CRITICAL), MessageId.KYC_CRITICAL_ACTION),
    /**
     * Select entries set a result message, so lastMessage returns it rather than the action
     * message, for example SELECT_REGION_RESULT here.
     */
    SELECT_REGION(
        listOf(MessageId.SELECT_REGION),
        MessageId.SELECT_REGION_ACTION,
        MessageId.SELECT_REGION_RESULT,
        ActionType.SELECT_ITEM,
    ),
    /**
     * SELECT_INPUT is used only by the license number and plate number entries.
     */
    SELECT_LICENSE_NUMBER(
        listOf(MessageId.SELECT_LICENSE_NUMBER),
        MessageId.SELECT_LICENSE_NUMBER_ACTION,
        MessageId.SELECT_LICENSE_NUMBER_RESULT,
        ActionType.SELECT_INPUT,
    ),
    SELECT_LICENSE_ISSUED_DATE(
        listOf(MessageId.SELECT_LICENSE_ISSUED_DATE),
        MessageId.SELECT_LICENSE_ISSUED_DATE_ACTION,
        MessageId.SELECT_LICENSE_ISSUED_DATE_RESULT,
        ActionType.SELECT_DATE,
    ),
    SELECT_CAR(
        listOf(MessageId.SELECT_CAR),
        MessageId.SELECT_CAR_ACTION,
        MessageId.SELECT_CAR_RESULT,
        ActionType.SELECT_ITEM,
    ),
    SELECT_MODEL(
        listOf(MessageId.SELECT_MODEL),
        MessageId.SELECT_MODEL_ACTION,
        MessageId.SELECT_MODEL_RESULT,
        ActionType.SELECT_ITEM,
    ),
    SELECT_YEAR(
        listOf(MessageId.SELECT_YEAR),
        MessageId.SELECT_YEAR_ACTION,
        MessageId.SELECT_YEAR_RESULT,
        ActionType.SELECT_ITEM,
    ),
    SELECT_COLOR(
        listOf(MessageId.SELECT_COLOR),
        MessageId.SELECT_COLOR_ACTION,
        MessageId.SELECT_COLOR_RESULT,
        ActionType.SELECT_ITEM,
    ),
    SELECT_PLATE_NUMBER(
        listOf(MessageId.SELECT_PLATE_NUMBER),
        MessageId.SELECT_PLATE_NUMBER_ACTION,
        MessageId.SELECT_PLATE_NUMBER_RESULT,
        ActionType.SELECT_INPUT,
    ),
    SELECT_PVI_EXPIRED_DATE(
        listOf(MessageId.SELECT_PVI_EXPIRED_DATE),
        MessageId.SELECT_PVI_EXPIRED_DATE_ACTION,
        MessageId.SELECT_PVI_EXPIRED_DATE_RESULT,
        ActionType.SELECT_DATE,
    ),
    /**
     * Each photo entry's inputs run from its photo message to its instruction message in MessageId
     * order, so anything declared between the two is shown as well.
     */
    SELECT_PHOTO_FRONT(
        messages(MessageId.SELECT_PHOTO_FRONT, MessageId.SELECT_PHOTO_FRONT_INSTRUCTION),
        MessageId.SELECT_PHOTO_FRONT_ACTION,
        MessageId.SELECT_PHOTO_FRONT_RESULT,
        ActionType.SELECT_PHOTO,
    ),
    SELECT_PHOTO_LEFT(
        messages(MessageId.SELECT_PHOTO_LEFT, MessageId.SELECT_PHOTO_LEFT_INSTRUCTION),
        MessageId.SELECT_PHOTO_LEFT_ACTION,
        MessageId.SELECT_PHOTO_LEFT_RESULT,
        ActionType.SELECT_PHOTO,
    ),
    SELECT_PHOTO_BACK(
        messages(MessageId.SELECT_PHOTO_BACK, MessageId.SELECT_PHOTO_BACK_INSTRUCTION),
        MessageId.SELECT_PHOTO_BACK_ACTION,
        MessageId.SELECT_PHOTO_BACK_RESULT,
        ActionType.SELECT_PHOTO,
    ),
    SELECT_PHOTO_RIGHT(
        messages(MessageId.SELECT_PHOTO_RIGHT, MessageId.SELECT_PHOTO_RIGHT_INSTRUCTION),
        MessageId.SELECT_PHOTO_RIGHT_ACTION,
        MessageId.SELECT_PHOTO_RIGHT_RESULT,
        ActionType.SELECT_PHOTO,
    ),
    SELECT_PHOTO_DASHBOARD(
        messages(MessageId.SELECT_PHOTO_DASHBOARD, MessageId.SELECT_PHOTO_DASHBOARD_INSTRUCTION),
        MessageId.SELECT_PHOTO_DASHBOARD_ACTION,
        MessageId.SELECT_PHOTO_DASHBOARD_RESULT,
        ActionType.SELECT_PHOTO,
    ),
    SELECT_PHOTO_FRONT_SEATS(
        messages(MessageId.SELECT_PHOTO_FRONT_SEATS, MessageId.SELECT_PHOTO_FRONT_SEATS_INSTRUCTION),
        MessageId.SELECT_PHOTO_FRONT_SEATS_ACTION,
        MessageId.SELECT_PHOTO_FRONT_SEATS_RESULT,
        ActionType.SELECT_PHOTO,
    ),
    SELECT_PHOTO_BACK_SEATS(
        messages(MessageId.SELECT_PHOTO_BACK_SEATS, MessageId.SELECT_PHOTO_BACK_SEATS_INSTRUCTION),
        MessageId.SELECT_PHOTO_BACK_SEATS_ACTION,
        MessageId.SELECT_PHOTO_BACK_SEATS_RESULT,
        ActionType.SELECT_PHOTO,
    ),
    /**
     * FINISH has neither action nor result message, so lastMessage falls back to its only input,
     * MessageId.FINISH; its type stays SIMPLE.
     */
    FINISH(listOf(MessageId.FINISH));

    /**
     * The result message if there is one, else the action message, else the last input message.
     * The entries above WELCOME carry no messages, so for them this throws NoSuchElementException.
     */
    val lastMessage: MessageId
        get() = resultMessage ?: actionMessage ?: inputMessages.last()

    /**
     * SIMPLE is the default for every entry that passes no type.
     */
    enum class ActionType {
        SIMPLE,
        SELECT_ITEM,
        SELECT_DATE,
        SELECT_PHOTO,
        SELECT_INPUT,
    }
}

/**
 * subList excludes its end index, hence the + 1 that keeps to in the list; if to is declared
 * before from, subList rejects the range and throws.
 */
fun messages(from: MessageId, to: MessageId) =
    MessageId.entries.subList(from.ordinal, to.ordinal + 1)
