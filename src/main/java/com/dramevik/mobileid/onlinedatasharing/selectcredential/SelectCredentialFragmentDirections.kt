/*
 * Builds the navigation actions that leave the credential-selection screen: accepting a chosen
 * credential, showing an error dialog, or showing the PIN-locked error, which is delegated to
 * OnlineDataSharingNavigationDirections. Each action pairs a destination id with a Bundle built
 * from its data-class fields, so equal arguments give equal actions. ToAccept's notificationId
 * defaults to "", the same default SelectCredentialFragmentArgs reads back.
 */
package com.dramevik.mobileid.onlinedatasharing.selectcredential

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections
import com.dramevik.mobileid.onlinedatasharing.R
import java.io.Serializable

public class SelectCredentialFragmentDirections private constructor() {
  public companion object {
    public fun toAccept(credentialId: String, notificationId: String = ""): NavDirections =
        ToAccept(credentialId, notificationId)

    public fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)

    /**
     * This action comes from the shared graph's directions rather than a local class, so its
     * action id is defined there.
     */
    public fun toPinLockedError(tag: String, type: ErrorDialogType): NavDirections =
        OnlineDataSharingNavigationDirections.toPinLockedError(tag, type)
  }

  public data class ToAccept(
    public val credentialId: String,
    public val notificationId: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.toAccept

    /**
     * A new Bundle is built on every read, with keys equal to the field names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("notificationId", this.notificationId)
        result.putString("credentialId", this.credentialId)
        return result
      }
  }

  public data class ToError(
    public val tag: String,
    public val type: ErrorDialogType
  ) : NavDirections {
    public override val actionId: Int = R.id.toError

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        // The check is made on the declared class, not the instance, so the branch never changes
        // at runtime; Parcelable wins if both interfaces are implemented, and any Kotlin enum
        // passes the Serializable check.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only when ErrorDialogType implements neither interface, and then it fails on
          // every read of arguments.
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
