package com.daltevo.core.data.registration.dto.id

enum class BlockId {
    INITIALIZE,
    AUTHORIZATION,
    PIN_CODE,
    DATA,
    PASSPORT
}

/**
 * Inclusive StepId range by declaration order; defaults to only the from step.
 */
inline fun steps(from: StepId, to: StepId = from) =
    StepId.entries.subList(from.ordinal, to.ordinal + 1)
