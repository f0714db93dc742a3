/*
 * Builds the navigation actions for the login graph. Each companion factory returns a
 * NavDirections whose action id picks the destination and whose Bundle carries the arguments under
 * fixed string keys. The classes with arguments compare by their argument values. The action with
 * no arguments uses the plain action-only type.
 */
package com.daltevo.feature_login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavGraphLoginDirections private constructor() {

	public class ToEnterCode(
		public val phone: String,
	) : NavDirections {

		override val actionId: Int
			get() = R.id.toEnterCode

		override val arguments: Bundle
			get() {
				// A new Bundle is built on each read, so changing one returned Bundle does not
				// affect later reads.
				val result = Bundle()
				result.putString("phone", this.phone)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			// Compares exact runtime classes, so an instance of a subclass is never equal to this
			// one.
			if (other == null || other::class != this@ToEnterCode::class) return false

			other as ToEnterCode

			if (this.phone != other.phone) return false

			return true
		}

		override fun hashCode(): Int {
			var result = phone.hashCode()
			return result
		}

		override fun toString(): String {
			return "ToEnterCode(phone=$phone)"
		}
	}

	public class ToPdfViewer(
		public val title: String,
		public val url: String,
	) : NavDirections {

		override val actionId: Int
			get() = R.id.toPdfViewer

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("title", this.title)
				result.putString("url", this.url)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other == null || other::class != this@ToPdfViewer::class) return false

			other as ToPdfViewer

			if (this.title != other.title) return false
			if (this.url != other.url) return false

			return true
		}

		/**
		 * Mixes both fields with the usual multiplier of 31, so directions with an equal title and
		 * url hash the same, as equals requires.
		 */
		override fun hashCode(): Int {
			var result = title.hashCode()
			result = 31 * result + url.hashCode()
			return result
		}

		override fun toString(): String {
			return "ToPdfViewer(title=$title, url=$url)"
		}
	}

	public companion object {
		/**
		 * Needs no arguments, so the shared action-only type is enough and no extra class is
		 * defined.
		 */
		public fun toSelectLanguage(): NavDirections =
				ActionOnlyNavDirections(R.id.toSelectLanguage)

		public fun toEnterCode(phone: String): NavDirections = ToEnterCode(phone)

		public fun toPdfViewer(title: String, url: String): NavDirections = ToPdfViewer(title, url)
	}
}
