/*
 * Navigation directions for the top-level graph: each factory returns directions for one action
 * id. Only ToOnboarding carries data, an OnboardingExtra stored under the key "extra". The rest
 * use ActionOnlyNavDirections and carry no arguments. ToOnboarding bases equality and hashing on
 * the extra alone, so navigation calls made with equal extras produce equal direction objects.
 */
package com.daltevo.driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltevo.feature_onboarding.OnboardingExtra
import java.io.Serializable

public class NavGraphDirections {
    /**
     * The actionId is always the onboarding action, so two instances differ only in their extra.
     */
    public class ToOnboarding(
        public val extra: OnboardingExtra,
    ) : NavDirections {
        public override val actionId: Int = R.id.toOnboarding

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on every arguments read; Parcelable wins when OnboardingExtra is
                // both Parcelable and Serializable, and a type that is neither throws
                // UnsupportedOperationException at that point.
                if (Parcelable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
                    result.putParcelable("extra", this.extra as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
                    result.putSerializable("extra", this.extra as Serializable)
                } else {
                    throw UnsupportedOperationException(OnboardingExtra::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires an exact class match, so a subclass instance is never equal to this one.
            if (other == null || other::class != this::class) return false

            other as ToOnboarding

            if (extra != other.extra) return false

            return true
        }

        /**
         * This matches equals, which compares only the extra.
         */
        public override fun hashCode(): Int = extra.hashCode()

        public override fun toString(): String = "ToOnboarding(extra=$extra)"
    }

    public companion object {
        /**
         * Each of these factories makes a new ActionOnlyNavDirections for its action id on every
         * call.
         */
        public fun toGoToOffice(): NavDirections = ActionOnlyNavDirections(R.id.toGoToOffice)

        public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)

        public fun toMain(): NavDirections = ActionOnlyNavDirections(R.id.toMain)

        public fun toModeration(): NavDirections = ActionOnlyNavDirections(R.id.toModeration)

        public fun toOnboarding(extra: OnboardingExtra): NavDirections = ToOnboarding(extra)

        public fun toRegistration(): NavDirections = ActionOnlyNavDirections(R.id.toRegistration)

        public fun toShowOnMap(): NavDirections = ActionOnlyNavDirections(R.id.toShowOnMap)

        public fun toStatus(): NavDirections = ActionOnlyNavDirections(R.id.toStatus)

        public fun toUpdate(): NavDirections = ActionOnlyNavDirections(R.id.toUpdate)
    }
}
