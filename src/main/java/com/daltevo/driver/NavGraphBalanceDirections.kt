/*
 * Navigation directions for the balance graph: two actions carry no arguments, and the payment
 * action puts a PaymentMethod into its argument Bundle under the key "method". ToPayment compares
 * and hashes by that method, so two directions with equal methods count as equal.
 */
package com.daltevo.driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltevo.driver.ui.profile.balance.payment.PaymentMethod
import java.io.Serializable

public class NavGraphBalanceDirections {
    /**
     * The actionId is fixed, and the method is the only value that varies between instances.
     */
    public class ToPayment(
        public val method: PaymentMethod,
    ) : NavDirections {
        public override val actionId: Int = R.id.toPayment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at runtime on each read: Parcelable is tried first, then
                // Serializable, which also covers enums; any other type throws when the arguments
                // are built, not when the object is created.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putParcelable("method", this.method as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putSerializable("method", this.method as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class comparison keeps equals symmetric for subclasses.
            if (other == null || other::class != this::class) return false

            other as ToPayment

            if (method != other.method) return false

            return true
        }

        public override fun hashCode(): Int = method.hashCode()

        public override fun toString(): String = "ToPayment(method=$method)"
    }

    public companion object {
        /**
         * ActionOnlyNavDirections gives an empty argument Bundle.
         */
        public fun toBalance(): NavDirections = ActionOnlyNavDirections(R.id.toBalance)

        public fun toPayment(method: PaymentMethod): NavDirections = ToPayment(method)

        public fun toPaymentMethod(): NavDirections =
            ActionOnlyNavDirections(R.id.toPaymentMethod)
    }
}
