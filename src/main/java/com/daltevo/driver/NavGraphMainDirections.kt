/*
 * Navigation directions for the main graph: one action carries no arguments, and the other passes
 * an array of ReasonDto to the reason screen under the key "reasons".
 */
package com.daltevo.driver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltevo.core_ui.ui.reason.ReasonDto

public class NavGraphMainDirections {
    public class ToReason(
        public val reasons: Array<ReasonDto>,
    ) : NavDirections {
        public override val actionId: Int = R.id.toReason

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array is handed to the Bundle as it is, with no runtime type check, because
                // the Parcelable array type is known at compile time.
                result.putParcelableArray("reasons", this.reasons)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToReason

            // Compares the arrays element by element, so separate arrays with equal contents count
            // as equal, and contentHashCode keeps hashing consistent with that.
            if (!reasons.contentEquals(other.reasons)) return false

            return true
        }

        public override fun hashCode(): Int = reasons.contentHashCode()

        public override fun toString(): String = "ToReason(reasons=${reasons.contentToString()})"
    }

    public companion object {
        public fun toProfile(): NavDirections = ActionOnlyNavDirections(R.id.toProfile)

        public fun toReason(reasons: Array<ReasonDto>): NavDirections = ToReason(reasons)
    }
}
