/*
 * Builds navigation actions that lead from the inbox request screen to accepting, choosing a
 * credential, two error dialogs and a missing-documents screen. Each nested data class pairs a
 * fixed action id with an argument Bundle that is built anew on every read of arguments. The
 * companion functions are the entry points that construct these classes. Object arguments are
 * stored as Parcelable or Serializable, chosen by a runtime check on their declared class.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentsData
import com.dortavan.eid.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the nested
 * classes and the companion.
 */
class InboxItemRequestFragmentDirections private constructor() {
  data class ToAccept(
    val credentialId: String,
    val inboxItemId: String = "",
  ) : NavDirections {
    /**
     * The id is fixed per class, so two instances that differ only in arguments still trigger the
     * same action.
     */
    override val actionId: Int = R.id.toAccept

    override val arguments: Bundle
      get() {
        // A fresh Bundle on each access means changes to a returned Bundle never reach the data
        // class fields.
        val result = Bundle()
        // An omitted inboxItemId becomes the empty string, so this key is always present and never
        // null.
        result.putString("inboxItemId", this.inboxItemId)
        result.putString("credentialId", this.credentialId)
        return result
      }
  }

  data class ToSelectCredential(
    val inboxItemId: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.toSelectCredential

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        return result
      }
  }

  data class ToError(
    val tag: String,
    val type: ErrorDialogType,
  ) : NavDirections {
    override val actionId: Int = R.id.toError

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; an enum is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This throws only when arguments is read, not when the direction object is built.
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ToCameraDisabledError(
    val tag: String,
    val type: ErrorDialogType,
  ) : NavDirections {
    override val actionId: Int = R.id.toCameraDisabledError

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ToMissingRequiredDocument(
    val missingRequiredDocumentsData: MissingRequiredDocumentsData,
    val inboxItemId: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.toMissingRequiredDocument

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        // Uses the same check order as the error directions, and the Bundle key matches the
        // property name.
        if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
          result.putParcelable("missingRequiredDocumentsData",
              this.missingRequiredDocumentsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)
            ) {
          result.putSerializable("missingRequiredDocumentsData",
              this.missingRequiredDocumentsData as Serializable)
        } else {
          throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory returns the NavDirections interface with the same defaults as the data class,
     * so callers never depend on the concrete class.
     */
    fun toAccept(credentialId: String, inboxItemId: String = ""): NavDirections = ToAccept(credentialId, inboxItemId)

    fun toSelectCredential(inboxItemId: String = ""): NavDirections = ToSelectCredential(inboxItemId)

    fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)

    fun toCameraDisabledError(tag: String, type: ErrorDialogType): NavDirections =
        ToCameraDisabledError(tag, type)

    fun toMissingRequiredDocument(missingRequiredDocumentsData: MissingRequiredDocumentsData,
        inboxItemId: String = ""): NavDirections =
        ToMissingRequiredDocument(missingRequiredDocumentsData, inboxItemId)
  }
}
