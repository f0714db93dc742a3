package com.daltevo.driver.ui.registration

import com.daltevo.core.data.registration.dto.ActionExtra
import com.daltevo.core.data.registration.dto.core.Block
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.BlockId
import com.daltevo.util.state.UiState

/**
 * block and actionExtra stay null until the repository's flows first emit.
 */
data class RegistrationState(
    val messages: List<RegistrationUiItem> = emptyList(),
    val block: Block? = null,
    val actionExtra: ActionExtra? = null,
) : UiState {

    /**
     * The action the button runs. Read only after actionExtra has arrived.
     */
    val action: ActionId
        get() = requireNotNull(actionExtra).action

    val registrationProgress: Int
        get() = progress(BlockId.REGISTRATION)

    val driverLicenseProgress: Int
        get() = progress(BlockId.DRIVER_LICENSE)

    val carInformationProgress: Int
        get() = progress(BlockId.CAR_INFORMATION)

    /**
     * A block before the current one is full, the current one shows its own progress, and a later
     * one is empty.
     */
    private fun progress(id: BlockId): Int = when {
        block == null -> 0
        block.id == id -> block.progress
        block.id > id -> 100
        else -> 0
    }
}
