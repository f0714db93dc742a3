/*
 * Builds the navigation requests for a profile flow: each request pairs an action id from R.id
 * with a Bundle of arguments for the destination. The nested data classes hold the argument
 * values, and their arguments getter writes them into a new Bundle under fixed string keys each
 * time it is read. The companion functions are the entry points. They construct these classes, or
 * an ActionOnlyNavDirections for actions that take no arguments, and return them typed only as
 * NavDirections.
 */
package com.daltevo.driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions and the nested classes.
 */
class NavGraphProfileDirections private constructor() {
  public data class ToSelectInput(
    public val type: SelectInputType,
    public val `value`: String?,
    public val apply: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectInput

    /**
     * Each read builds a fresh Bundle, so changing a field later means copying the data class
     * rather than mutating a Bundle already handed out.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
      get() {
        val result = Bundle()
        // The choice is made by reflection on the declared class, not on the runtime value. A
        // Kotlin enum class extends java.lang.Enum, which implements Serializable, so it falls
        // through to putSerializable.
        if (Parcelable::class.java.isAssignableFrom(SelectInputType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectInputType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This throws only when arguments is read, not when ToSelectInput is built, so an
          // unsupported type fails when navigation asks for the Bundle.
          throw UnsupportedOperationException(SelectInputType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("apply", this.apply)
        // A null value is stored as a null entry under "value", so a reader gets null back rather
        // than a missing key.
        result.putString("value", this.`value`)
        return result
      }
  }

  public data class ToSelectItem(
    public val type: SelectItemType,
    public val id: String?,
    public val apply: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectItem

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
      get() {
        val result = Bundle()
        // This follows the same Parcelable, then Serializable, then throw order as ToSelectInput,
        // here applied to SelectItemType.
        if (Parcelable::class.java.isAssignableFrom(SelectItemType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectItemType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SelectItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("id", this.id)
        result.putBoolean("apply", this.apply)
        return result
      }
  }

  public data class ToAvatarMenu(
    public val canDelete: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.toAvatarMenu

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
      get() {
        val result = Bundle()
        result.putBoolean("canDelete", this.canDelete)
        return result
      }
  }

  public data class ToSelectDate(
    public val type: SelectDateType,
    public val `value`: Long,
    public val apply: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectDate

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
      get() {
        val result = Bundle()
        // This follows the same dispatch as the other typed destinations; only the class checked
        // and the cast target differ.
        if (Parcelable::class.java.isAssignableFrom(SelectDateType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectDateType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SelectDateType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("apply", this.apply)
        // value is a non-null Long written with putLong. A reader that looks up "value" with a
        // default gets that default only if the key is absent.
        result.putLong("value", this.`value`)
        return result
      }
  }

  public data class ToPhotoCrop(
    public val uri: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toPhotoCrop

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
      get() {
        val result = Bundle()
        result.putString("uri", this.uri)
        return result
      }
  }

  /**
   * Each factory with an apply parameter defaults it to false, matching the data class default.
   * For example, toSelectDate(t, 0L) yields arguments holding type t, apply false and value 0.
   */
  public companion object {
    public fun toSelectInput(
      type: SelectInputType,
      value: String?,
      apply: Boolean = false
    ): NavDirections = ToSelectInput(type, value, apply)

    public fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = false
    ): NavDirections = ToSelectItem(type, id, apply)

    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty arguments Bundle.
     */
    public fun toLicense(): NavDirections = ActionOnlyNavDirections(R.id.toLicense)

    public fun toCar(): NavDirections = ActionOnlyNavDirections(R.id.toCar)

    public fun toBalance(): NavDirections = ActionOnlyNavDirections(R.id.toBalance)

    public fun toAvatarMenu(canDelete: Boolean): NavDirections = ToAvatarMenu(canDelete)

    public fun toInvite(): NavDirections = ActionOnlyNavDirections(R.id.toInvite)

    public fun toSelectDate(
      type: SelectDateType,
      `value`: Long,
      apply: Boolean = false
    ): NavDirections = ToSelectDate(type, value, apply)

    public fun toSelectLanguage(): NavDirections = ActionOnlyNavDirections(R.id.toSelectLanguage)

    public fun toVendors(): NavDirections = ActionOnlyNavDirections(R.id.toVendors)

    public fun toPhotoCrop(uri: String): NavDirections = ToPhotoCrop(uri)
  }
}
