/*
 * Translates the registration chat's identifiers into Android resources and selector types.
 * MessageId extensions return a string, GIF, image or instruction drawable, each null when the id
 * has none, plus which side the message sits on. Message.uri reads the stored text of photo
 * results. ActionId extensions turn an action into its label and into the Select*Type for the
 * matching input, date, item or photo selector, and each Select*Type maps back to the RESULT
 * MessageId for the answer. The ActionId lookups throw IllegalStateException for ids outside their
 * group, so callers must pick the lookup that fits the action.
 */
package com.daltevo.driver.ui.registration

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.daltevo.core.data.registration.dto.core.Block
import com.daltevo.core.data.registration.dto.core.Message
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.BlockId
import com.daltevo.core.data.registration.dto.id.MessageId
import com.daltevo.core_ui.R
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

// region - MessageId mapper

internal val MessageId.messageResId: Int?
    @StringRes get() = when (this) {
        // Every id not listed returns null, including the _INSTRUCTIONS, _INSTRUCTION and _RESULT
        // ids, so callers must handle missing text. Several _ACTION ids share one label:
        // NOTIFICATIONS_PERMISSION_ACTION and CAMERA_PERMISSION_RATIONALE_ACTION both give
        // bot_action_continue.
        MessageId.WELCOME -> R.string.bot_message_welcome
        MessageId.WELCOME_ACTION -> R.string.bot_action_welcome
        MessageId.NOTIFICATIONS_PERMISSION -> R.string.bot_message_notifications_permission
        MessageId.NOTIFICATIONS_PERMISSION_ACTION -> R.string.bot_action_continue
        MessageId.NOTIFICATIONS_PERMISSION_RATIONALE -> R.string.bot_message_notifications_permission_rationale
        MessageId.NOTIFICATIONS_PERMISSION_RATIONALE_ACTION -> R.string.bot_action_continue
        MessageId.NOTIFICATIONS_PERMISSION_SETTINGS -> R.string.bot_message_notifications_permission_settings
        MessageId.NOTIFICATIONS_PERMISSION_SETTINGS_ACTION -> R.string.bot_action_settings
        MessageId.CAMERA_PERMISSION -> R.string.bot_message_camera_permission
        MessageId.CAMERA_PERMISSION_ACTION -> R.string.bot_action_continue
        MessageId.CAMERA_PERMISSION_RATIONALE -> R.string.bot_message_camera_permission_rationale
        MessageId.CAMERA_PERMISSION_RATIONALE_ACTION -> R.string.bot_action_continue
        MessageId.CAMERA_PERMISSION_SETTINGS -> R.string.bot_message_camera_permission_settings
        MessageId.CAMERA_PERMISSION_SETTINGS_ACTION -> R.string.bot_action_settings
        MessageId.KYC -> R.string.bot_message_kyc
        MessageId.KYC_ACTION -> R.string.bot_action_verify_me
        MessageId.KYC_ERROR_ACTION -> R.string.bot_action_try_again
        MessageId.KYC_CRITICAL -> R.string.bot_message_kyc_critical
        MessageId.KYC_CRITICAL_ACTION -> R.string.bot_action_show_on_map
        MessageId.SELECT_REGION -> R.string.bot_message_select_region
        MessageId.SELECT_REGION_ACTION -> R.string.bot_action_select_region
        MessageId.SELECT_LICENSE_NUMBER -> R.string.bot_message_license_number
        MessageId.SELECT_LICENSE_NUMBER_ACTION -> R.string.bot_action_select_license_number
        MessageId.SELECT_LICENSE_ISSUED_DATE -> R.string.bot_message_license_issued_date
        MessageId.SELECT_LICENSE_ISSUED_DATE_ACTION -> R.string.bot_action_select_license_issued_date
        MessageId.SELECT_CAR -> R.string.bot_message_car
        MessageId.SELECT_CAR_ACTION -> R.string.bot_action_select_car
        MessageId.SELECT_MODEL -> R.string.bot_message_model
        MessageId.SELECT_MODEL_ACTION -> R.string.bot_action_select_model
        MessageId.SELECT_YEAR -> R.string.bot_message_year
        MessageId.SELECT_YEAR_ACTION -> R.string.bot_action_select_year
        MessageId.SELECT_COLOR -> R.string.bot_message_color
        MessageId.SELECT_COLOR_ACTION -> R.string.bot_action_select_color
        MessageId.SELECT_PLATE_NUMBER -> R.string.bot_message_plate_number
        MessageId.SELECT_PLATE_NUMBER_ACTION -> R.string.bot_action_select_plate_number
        MessageId.SELECT_PVI_EXPIRED_DATE -> R.string.bot_message_pvi_expired_date
        MessageId.SELECT_PVI_EXPIRED_DATE_ACTION -> R.string.bot_action_select_pvi_expired_date
        // All seven photo _ACTION ids share the turn-on-camera label, so only the prompt text
        // tells the angles apart.
        MessageId.SELECT_PHOTO_FRONT -> R.string.bot_message_select_photo_front
        MessageId.SELECT_PHOTO_FRONT_ACTION -> R.string.bot_action_turn_on_camera
        MessageId.SELECT_PHOTO_LEFT -> R.string.bot_message_select_photo_left
        MessageId.SELECT_PHOTO_LEFT_ACTION -> R.string.bot_action_turn_on_camera
        MessageId.SELECT_PHOTO_BACK -> R.string.bot_message_select_photo_back
        MessageId.SELECT_PHOTO_BACK_ACTION -> R.string.bot_action_turn_on_camera
        MessageId.SELECT_PHOTO_RIGHT -> R.string.bot_message_select_photo_right
        MessageId.SELECT_PHOTO_RIGHT_ACTION -> R.string.bot_action_turn_on_camera
        MessageId.SELECT_PHOTO_DASHBOARD -> R.string.bot_message_select_photo_dashboard
        MessageId.SELECT_PHOTO_DASHBOARD_ACTION -> R.string.bot_action_turn_on_camera
        MessageId.SELECT_PHOTO_FRONT_SEATS -> R.string.bot_message_select_photo_front_seats
        MessageId.SELECT_PHOTO_FRONT_SEATS_ACTION -> R.string.bot_action_turn_on_camera
        MessageId.SELECT_PHOTO_BACK_SEATS -> R.string.bot_message_select_photo_back_seats
        MessageId.SELECT_PHOTO_BACK_SEATS_ACTION -> R.string.bot_action_turn_on_camera
        MessageId.FINISH -> R.string.bot_message_finish
        else -> null
    }

/**
 * Only the two settings-instruction ids have an animation, and every other id returns null.
 * imageResId maps the same two ids, so a message with either id has both a GIF and a still image.
 */
internal val MessageId.gifResId: Int?
    @RawRes get() = when (this) {
        MessageId.NOTIFICATIONS_PERMISSION_SETTINGS_INSTRUCTIONS -> com.daltevo.driver.R.raw.instruction_notifications
        MessageId.CAMERA_PERMISSION_SETTINGS_INSTRUCTIONS -> com.daltevo.driver.R.raw.instruction_camera
        else -> null
    }

/**
 * Both ids share one drawable, so the two instruction messages differ only in their GIF, not in
 * this image.
 */
internal val MessageId.imageResId: Int?
    @DrawableRes get() = when (this) {
        MessageId.NOTIFICATIONS_PERMISSION_SETTINGS_INSTRUCTIONS -> com.daltevo.driver.R.drawable.img_instructions
        MessageId.CAMERA_PERMISSION_SETTINGS_INSTRUCTIONS -> com.daltevo.driver.R.drawable.img_instructions
        else -> null
    }

/**
 * Covers the singular _INSTRUCTION ids, which are separate from the plural _INSTRUCTIONS ids
 * above. There is one sample picture per photo angle, the same seven angles as SelectPhotoType,
 * and null for anything else.
 */
internal val MessageId.instructionResId: Int?
    @DrawableRes get() = when (this) {
        MessageId.SELECT_PHOTO_FRONT_INSTRUCTION -> com.daltevo.driver.R.drawable.img_photo_front
        MessageId.SELECT_PHOTO_LEFT_INSTRUCTION -> com.daltevo.driver.R.drawable.img_photo_left
        MessageId.SELECT_PHOTO_BACK_INSTRUCTION -> com.daltevo.driver.R.drawable.img_photo_back
        MessageId.SELECT_PHOTO_RIGHT_INSTRUCTION -> com.daltevo.driver.R.drawable.img_photo_right
        MessageId.SELECT_PHOTO_DASHBOARD_INSTRUCTION -> com.daltevo.driver.R.drawable.img_photo_dashboard
        MessageId.SELECT_PHOTO_FRONT_SEATS_INSTRUCTION -> com.daltevo.driver.R.drawable.img_photo_front_seats
        MessageId.SELECT_PHOTO_BACK_SEATS_INSTRUCTION -> com.daltevo.driver.R.drawable.img_photo_back_seats
        else -> null
    }

/**
 * For the seven photo result ids the message field holds the photo URI string. The `!!` throws
 * NullPointerException if it is null, so such a result must be built with its message set. Every
 * other id returns null even when message has text.
 */
internal val Message.uri: String?
    get() = when (id) {
        MessageId.SELECT_PHOTO_FRONT_RESULT,
        MessageId.SELECT_PHOTO_LEFT_RESULT,
        MessageId.SELECT_PHOTO_BACK_RESULT,
        MessageId.SELECT_PHOTO_RIGHT_RESULT,
        MessageId.SELECT_PHOTO_DASHBOARD_RESULT,
        MessageId.SELECT_PHOTO_FRONT_SEATS_RESULT,
        MessageId.SELECT_PHOTO_BACK_SEATS_RESULT -> message!!

        else -> null
    }

/**
 * ACTION and RESULT both map to OUT, and INPUT alone maps to IN. The when has no else, so adding a
 * MessageType fails to compile until it is mapped here.
 */
internal val MessageId.direction: MessageDirection
    get() = when (type) {
        MessageId.MessageType.INPUT -> MessageDirection.IN
        MessageId.MessageType.ACTION -> MessageDirection.OUT
        MessageId.MessageType.RESULT -> MessageDirection.OUT
    }

// endregion

// region - ActionId mapper

internal val ActionId.actionResId: Int
    /**
     * Every registration ActionId is listed here; the entries of other flows throw
     * IllegalStateException, so the result is never null.
     * The labels match the action entries in the message text mapping. For example, KYC_ERROR here
     * gives the same try-again label as KYC_ERROR_ACTION there.
     */
    @StringRes get() = when(this) {
        ActionId.WELCOME -> R.string.bot_action_welcome
        ActionId.NOTIFICATIONS_PERMISSION -> R.string.bot_action_continue
        ActionId.NOTIFICATIONS_PERMISSION_RATIONALE -> R.string.bot_action_continue
        ActionId.NOTIFICATIONS_PERMISSION_SETTINGS -> R.string.bot_action_settings
        ActionId.CAMERA_PERMISSION -> R.string.bot_action_continue
        ActionId.CAMERA_PERMISSION_RATIONALE -> R.string.bot_action_continue
        ActionId.CAMERA_PERMISSION_SETTINGS -> R.string.bot_action_settings
        ActionId.KYC -> R.string.bot_action_verify_me
        ActionId.KYC_ERROR -> R.string.bot_action_try_again
        ActionId.KYC_CRITICAL -> R.string.bot_action_show_on_map
        ActionId.SELECT_REGION -> R.string.bot_action_select_region
        ActionId.SELECT_LICENSE_NUMBER -> R.string.bot_action_select_license_number
        ActionId.SELECT_LICENSE_ISSUED_DATE -> R.string.bot_action_select_license_issued_date
        ActionId.SELECT_CAR -> R.string.bot_action_select_car
        ActionId.SELECT_MODEL -> R.string.bot_action_select_model
        ActionId.SELECT_YEAR -> R.string.bot_action_select_year
        ActionId.SELECT_COLOR -> R.string.bot_action_select_color
        ActionId.SELECT_PLATE_NUMBER -> R.string.bot_action_select_plate_number
        ActionId.SELECT_PVI_EXPIRED_DATE -> R.string.bot_action_select_pvi_expired_date
        // The seven photo actions share one label, matching the seven photo _ACTION entries in
        // messageResId.
        ActionId.SELECT_PHOTO_FRONT,
        ActionId.SELECT_PHOTO_LEFT,
        ActionId.SELECT_PHOTO_BACK,
        ActionId.SELECT_PHOTO_RIGHT,
        ActionId.SELECT_PHOTO_DASHBOARD,
        ActionId.SELECT_PHOTO_FRONT_SEATS,
        ActionId.SELECT_PHOTO_BACK_SEATS -> R.string.bot_action_turn_on_camera
        // bot_action_finish is never returned by messageResId, where FINISH gives
        // bot_message_finish instead.
        ActionId.FINISH -> R.string.bot_action_finish
        else -> error("illegal id")
    }

/**
 * Only the two free-text actions are accepted, and any other id throws
 * IllegalStateException("illegal id"). For example, SELECT_PLATE_NUMBER gives PLATE_NUMBER, which
 * SelectInputType.messageId turns into SELECT_PLATE_NUMBER_RESULT.
 */
internal val ActionId.selectInputType: SelectInputType
    get() = when (this) {
        ActionId.SELECT_LICENSE_NUMBER -> SelectInputType.LICENSE_NUMBER
        ActionId.SELECT_PLATE_NUMBER -> SelectInputType.PLATE_NUMBER
        else -> error("illegal id")
    }

/**
 * Only the two date actions are accepted, and others throw. For example, SELECT_PVI_EXPIRED_DATE
 * gives PVI_EXPIRED_DATE, which maps back to SELECT_PVI_EXPIRED_DATE_RESULT.
 */
internal val ActionId.selectDateType: SelectDateType
    get() = when (this) {
        ActionId.SELECT_LICENSE_ISSUED_DATE -> SelectDateType.LICENSE_ISSUED_DATE
        ActionId.SELECT_PVI_EXPIRED_DATE -> SelectDateType.PVI_EXPIRED_DATE
        else -> error("illegal id")
    }

/**
 * The five list-picker actions are accepted and any other id throws. For example, SELECT_MODEL
 * gives MODEL, which maps back to SELECT_MODEL_RESULT.
 */
internal val ActionId.selectItemType: SelectItemType
    get() = when (this) {
        ActionId.SELECT_REGION -> SelectItemType.REGION
        ActionId.SELECT_CAR -> SelectItemType.CAR
        ActionId.SELECT_MODEL -> SelectItemType.MODEL
        ActionId.SELECT_YEAR -> SelectItemType.YEAR
        ActionId.SELECT_COLOR -> SelectItemType.COLOR
        else -> error("illegal id")
    }

/**
 * Each of the seven photo actions gets its own SelectPhotoType. The same seven angle names appear
 * in instructionResId, the photo _ACTION labels and the result ids read by Message.uri.
 */
internal val ActionId.selectPhotoType: SelectPhotoType
    get() = when (this) {
        ActionId.SELECT_PHOTO_FRONT -> SelectPhotoType.FRONT
        ActionId.SELECT_PHOTO_LEFT -> SelectPhotoType.LEFT
        ActionId.SELECT_PHOTO_BACK -> SelectPhotoType.BACK
        ActionId.SELECT_PHOTO_RIGHT -> SelectPhotoType.RIGHT
        ActionId.SELECT_PHOTO_DASHBOARD -> SelectPhotoType.DASHBOARD
        ActionId.SELECT_PHOTO_FRONT_SEATS -> SelectPhotoType.FRONT_SEATS
        ActionId.SELECT_PHOTO_BACK_SEATS -> SelectPhotoType.BACK_SEATS
        else -> error("illegal id")
    }

// endregion

// region - Result Mappers

internal val SelectInputType.messageId: MessageId
    get() = when (this) {
        // This reverses selectInputType, turning the selector type into the RESULT id for the
        // entered value. The else throws for any SelectInputType not listed and puts that value in
        // the message.
        SelectInputType.LICENSE_NUMBER -> MessageId.SELECT_LICENSE_NUMBER_RESULT
        SelectInputType.PLATE_NUMBER -> MessageId.SELECT_PLATE_NUMBER_RESULT
        else -> error("illegal SelectInputType: $this")
    }

internal val SelectDateType.messageId: MessageId
    get() = when (this) {
        // Same pattern as the input mapper: each date type gives its RESULT id, and an unlisted
        // value throws with the value named.
        SelectDateType.LICENSE_ISSUED_DATE -> MessageId.SELECT_LICENSE_ISSUED_DATE_RESULT
        SelectDateType.PVI_EXPIRED_DATE -> MessageId.SELECT_PVI_EXPIRED_DATE_RESULT
        else -> error("illegal SelectDateType: $this")
    }

/**
 * There is no else branch, so the when must cover every SelectItemType. A new value then fails to
 * compile here, whereas the input and date mappers fail at runtime.
 */
internal val SelectItemType.messageId: MessageId
    get() = when (this) {
        SelectItemType.REGION -> MessageId.SELECT_REGION_RESULT
        SelectItemType.CAR -> MessageId.SELECT_CAR_RESULT
        SelectItemType.MODEL -> MessageId.SELECT_MODEL_RESULT
        SelectItemType.YEAR -> MessageId.SELECT_YEAR_RESULT
        SelectItemType.COLOR -> MessageId.SELECT_COLOR_RESULT
    }

/**
 * Every id returned here is one that Message.uri reads with `!!`, so a message created from this
 * id needs the photo URI as its message text or reading uri throws.
 */
internal val SelectPhotoType.messageId: MessageId
    get() = when (this) {
    SelectPhotoType.FRONT -> MessageId.SELECT_PHOTO_FRONT_RESULT
    SelectPhotoType.LEFT -> MessageId.SELECT_PHOTO_LEFT_RESULT
    SelectPhotoType.BACK -> MessageId.SELECT_PHOTO_BACK_RESULT
    SelectPhotoType.RIGHT -> MessageId.SELECT_PHOTO_RIGHT_RESULT
    SelectPhotoType.DASHBOARD -> MessageId.SELECT_PHOTO_DASHBOARD_RESULT
    SelectPhotoType.FRONT_SEATS -> MessageId.SELECT_PHOTO_FRONT_SEATS_RESULT
    SelectPhotoType.BACK_SEATS -> MessageId.SELECT_PHOTO_BACK_SEATS_RESULT
}

// endregion

internal val Block.titleResId: Int
    /**
     * The lookup uses the Block's id, not the Block itself, so any two blocks with the same id get
     * the same title.
     */
    @StringRes get() = when (id) {
        // Each registration BlockId has a title; the blocks of other flows throw
        // IllegalStateException, so the title is never null.
        BlockId.REGISTRATION -> R.string.bot_title_registration
        BlockId.DRIVER_LICENSE -> R.string.bot_title_driver_license
        BlockId.CAR_INFORMATION -> R.string.bot_title_car_information
        else -> error("illegal id")
    }
