/*
 * Describes navigation requests for the registration graph, each pairing a destination action id
 * with the arguments that destination reads. Every argument-taking request is a data class
 * implementing NavDirections, whose arguments getter packs its properties into a Bundle under keys
 * spelled like the property names. The companion object's factory functions build these requests,
 * or an ActionOnlyNavDirections when no arguments are needed. A caller obtains a request from the
 * companion and hands it to navigation, which reads actionId and arguments.
 */
package com.daltevo.driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType
import java.io.Serializable

/**
 * All factory functions live in the companion object, so callers need no instance of this class.
 */
class NavGraphRegistrationDirections {
  data class ToLog(
    public val log: String,
  ) : NavDirections {
    /**
     * The action id must match an action declared in the navigation graph for this request to
     * resolve.
     */
    public override val actionId: Int = R.id.toLog

    /**
     * The getter builds a new Bundle on every read, so changes to a returned Bundle never reach
     * this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving side must read the same key string, here "log", or it will not find the
        // value.
        result.putString("log", this.log)
        return result
      }
  }

  data class ToInstructions(
    public val resId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.toInstructions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("resId", this.resId)
        return result
      }
  }

  /**
   * Being a data class, two requests with equal type, id and apply compare equal.
   */
  data class ToSelectItem(
    public val type: SelectItemType,
    public val id: String?,
    public val apply: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectItem

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class rather than the value, so every call takes the
        // same branch; Parcelable is tested first and wins when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(SelectItemType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectItemType::class.java)) {
          // An enum type lands here, because every Kotlin enum is Serializable.
          result.putSerializable("type", this.type as Serializable)
        } else {
          // The failure happens only when arguments is read, not when the request is constructed.
          throw UnsupportedOperationException(SelectItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null id is stored as a null entry under "id", so the key is present either way.
        result.putString("id", this.id)
        result.putBoolean("apply", this.apply)
        return result
      }
  }

  /**
   * With defaults, toSelectDate(type) yields apply = true and value = 0L.
   */
  data class ToSelectDate(
    public val type: SelectDateType,
    public val apply: Boolean = true,
    public val value: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectDate

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectDateType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectDateType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SelectDateType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("apply", this.apply)
        // The long is always written, so a receiver cannot tell the 0L default from an explicit
        // 0L.
        result.putLong("value", this.value)
        return result
      }
  }

  data class ToSelectPhoto(
    public val type: SelectPhotoType,
    public val uri: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectPhoto

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SelectPhotoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // uri is non-null, so "uri" always holds a string.
        result.putString("uri", this.uri)
        return result
      }
  }

  data class ToPhoto(
    public val uri: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toPhoto

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uri", this.uri)
        return result
      }
  }

  /**
   * value defaults to null, which putString stores as a null entry.
   */
  data class ToSelectInput(
    public val type: SelectInputType,
    public val apply: Boolean = true,
    public val value: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectInput

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectInputType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectInputType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SelectInputType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("apply", this.apply)
        result.putString("value", this.value)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty arguments Bundle.
     */
    public fun toTutorial(): NavDirections = ActionOnlyNavDirections(R.id.toTutorial)

    public fun toLog(log: String): NavDirections = ToLog(log)

    public fun toInstructions(resId: Int): NavDirections = ToInstructions(resId)

    public fun toShowOnMap(): NavDirections = ActionOnlyNavDirections(R.id.toShowOnMap)

    /**
     * Defaults repeat those of ToSelectItem, so omitting apply here gives the same true.
     */
    public fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = true,
    ): NavDirections = ToSelectItem(type, id, apply)

    public fun toSelectDate(
      type: SelectDateType,
      apply: Boolean = true,
      value: Long = 0L,
    ): NavDirections = ToSelectDate(type, apply, value)

    public fun toSelectPhoto(type: SelectPhotoType, uri: String): NavDirections =
        ToSelectPhoto(type, uri)

    public fun toPhoto(uri: String): NavDirections = ToPhoto(uri)

    public fun toSelectInput(
      type: SelectInputType,
      apply: Boolean = true,
      `value`: String? = null,
    ): NavDirections = ToSelectInput(type, apply, value)
  }
}
