/*
 * Groups registration steps into blocks; each range of StepId entries is taken by ordinal, so
 * StepId order decides which steps a block covers.
 */
package com.daltevo.core.data.registration.dto.id

/**
 * The entries before REGISTRATION list no steps.
 */
enum class BlockId(val steps: List<StepId> = emptyList()) {
    INITIALIZE,
    AUTHORIZATION,
    PIN_CODE,
    DATA,
    PASSPORT,
    REGISTRATION(steps(StepId.WELCOME, StepId.KYC)),
    DRIVER_LICENSE(steps(StepId.SELECT_REGION, StepId.SELECT_LICENSE_ISSUED_DATE)),
    CAR_INFORMATION(steps(StepId.SELECT_CAR, StepId.FINISH)),
}

/**
 * With to omitted, the list holds only from.
 */
inline fun steps(from: StepId, to: StepId = from) =
    StepId.entries.subList(from.ordinal, to.ordinal + 1)
