/*
 * Holds the scan screen's one required argument, documentInformation, and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "documentInformation". Each direction checks at
 * runtime whether DocumentInformation implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading back rejects a missing key or a
 * null value with IllegalArgumentException, so a built instance always carries a non-null
 * DocumentInformation.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDScanFragmentArgs(
  val documentInformation: DocumentInformation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. The cast
    // cannot fail once this class check has passed.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This follows the same storage rules as toBundle, but writes into a fresh SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDScanFragmentArgs {
      // A Bundle needs a class loader that can see DocumentInformation's class before a custom
      // Parcelable or Serializable value can be read back from it.
      bundle.classLoader = RealIDScanFragmentArgs::class.java.classLoader
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // bundle.get returns the value however it was stored, so one cast covers both the
          // Parcelable and the Serializable case.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected here, separately from the missing-key case
        // below.
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDScanFragmentArgs(__documentInformation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDScanFragmentArgs {
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // Unlike fromBundle, no class loader is set here. The value is read back under the same
          // key as a nullable DocumentInformation.
          __documentInformation = savedStateHandle.get<DocumentInformation?>("documentInformation")
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDScanFragmentArgs(__documentInformation)
    }
  }
}
