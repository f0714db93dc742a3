/*
 * Holds an ordered list of steps and the current step, and derives progress from where the current
 * step sits.
 */
package com.daltevo.core.data.registration.dto.core

import com.daltevo.core.data.registration.dto.id.BlockId
import com.daltevo.core.data.registration.dto.id.StepId

data class Block(
    val id: BlockId,
    val steps: List<Step>,
    val currentStep: StepId = steps.first().id,
) {
    val lastStepId: StepId
        get() = steps.last().id


    val progress: Int
        get() {
            // An unknown currentStep gives -1, so progress is 0.
            val step = steps.indexOfFirst { it.id == currentStep }

            // For example, the second of four steps gives 2 * 100 / 4 = 50.
            return ((step + 1) * 100f / steps.size).toInt()
        }
}
