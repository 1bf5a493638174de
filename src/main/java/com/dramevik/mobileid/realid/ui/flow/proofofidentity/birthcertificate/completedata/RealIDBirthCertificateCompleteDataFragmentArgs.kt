/*
 * Holds the two navigation arguments for the birth-certificate complete-data screen and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "documentInformation" and
 * "isAfterScan". Values are written with toBundle or toSavedStateHandle and read back with
 * fromBundle or fromSavedStateHandle, so both sides must use the same key strings. isAfterScan
 * falls back to true when its key is absent, while documentInformation is required and must be
 * non-null. Every conversion checks at runtime whether DocumentInformation is Parcelable or
 * Serializable and throws UnsupportedOperationException if it is neither.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDBirthCertificateCompleteDataFragmentArgs(
  val documentInformation: DocumentInformation,
  val isAfterScan: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterScan", this.isAfterScan)
    // Parcelable is tried first, so a type implementing both interfaces is stored as a Parcelable;
    // the check looks at the declared class, not at the runtime instance.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAfterScan", this.isAfterScan)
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
    fun fromBundle(bundle: Bundle): RealIDBirthCertificateCompleteDataFragmentArgs {
      // Setting this class's own loader lets the bundle unparcel DocumentInformation, which the
      // default class loader may not be able to find.
      bundle.setClassLoader(RealIDBirthCertificateCompleteDataFragmentArgs::class.java.getClassLoader())
      val __isAfterScan : Boolean
      // A missing key yields true, which matches the constructor default, so navigating without
      // this argument behaves like arriving after a scan.
      if (bundle.containsKey("isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = true
      }
      // The key's presence is checked before reading, so a missing argument fails with a clear
      // message instead of a null-cast error.
      if (!bundle.containsKey("documentInformation")) {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) &&
          !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // get returns the stored object whether it went in as a Parcelable or as a Serializable, and
      // the nullable cast lets the null check below report the error.
      val __documentInformation = bundle.get("documentInformation") as DocumentInformation?
      if (__documentInformation == null) {
        throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
      }
      return RealIDBirthCertificateCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDBirthCertificateCompleteDataFragmentArgs {
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        // Unlike fromBundle, a key that is present but holds null is rejected here instead of
        // being read as a default.
        __isAfterScan = savedStateHandle.get<Boolean?>("isAfterScan")
        if (__isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        __isAfterScan = true
      }
      if (!savedStateHandle.contains("documentInformation")) {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) &&
          !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val __documentInformation = savedStateHandle.get<DocumentInformation?>("documentInformation")
      if (__documentInformation == null) {
        throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
      }
      return RealIDBirthCertificateCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }
  }
}
