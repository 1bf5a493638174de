/*
 * Carries the three navigation arguments of the review-document screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "documentInformation", "isAfterScan" and
 * "isLegalPresenceFlow". toBundle and toSavedStateHandle write the fields, and fromBundle and
 * fromSavedStateHandle read them back, so the key strings must stay identical on both sides. On
 * read, documentInformation is required and must be non-null, while either boolean falls back to
 * false when its key is absent. How documentInformation is stored depends on whether
 * DocumentInformation implements Parcelable or Serializable, which is checked by reflection at run
 * time.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDReviewDocumentFragmentArgs(
  val documentInformation: DocumentInformation,
  val isAfterScan: Boolean = false,
  val isLegalPresenceFlow: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a type implementing neither makes the call throw UnsupportedOperationException before any
    // boolean is written.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isAfterScan", this.isAfterScan)
    result.putBoolean("isLegalPresenceFlow", this.isLegalPresenceFlow)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Keeps the same Parcelable-before-Serializable order as toBundle, so both outputs store the
    // document in the same form.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isAfterScan", this.isAfterScan)
    result.set("isLegalPresenceFlow", this.isLegalPresenceFlow)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDReviewDocumentFragmentArgs {
      // Sets the class loader before any read so the stored DocumentInformation can be rebuilt
      // from this app's classes.
      bundle.classLoader = RealIDReviewDocumentFragmentArgs::class.java.classLoader
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // The nullable cast lets a stored null through here; it is rejected by the check just
          // below rather than by a cast failure.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the booleans, a missing documentInformation key is an error, because this
        // argument has no default.
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __isAfterScan : Boolean
      // The key is checked before getBoolean, so an absent key gives false, matching the
      // constructor default; for example, a bundle holding only documentInformation yields
      // isAfterScan = false and isLegalPresenceFlow = false.
      if (bundle.containsKey("isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = false
      }
      val __isLegalPresenceFlow : Boolean
      if (bundle.containsKey("isLegalPresenceFlow")) {
        __isLegalPresenceFlow = bundle.getBoolean("isLegalPresenceFlow")
      } else {
        __isLegalPresenceFlow = false
      }
      return RealIDReviewDocumentFragmentArgs(__documentInformation, __isAfterScan,
          __isLegalPresenceFlow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDReviewDocumentFragmentArgs {
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          __documentInformation =
              savedStateHandle.get<DocumentInformation?>("documentInformation")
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
      val __isAfterScan : Boolean
      if (savedStateHandle.contains("isAfterScan")) {
        // Unlike the Bundle path, a key that is present but holds null throws here instead of
        // becoming false.
        __isAfterScan = savedStateHandle["isAfterScan"] ?: throw
            IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
      } else {
        __isAfterScan = false
      }
      val __isLegalPresenceFlow : Boolean
      if (savedStateHandle.contains("isLegalPresenceFlow")) {
        __isLegalPresenceFlow = savedStateHandle["isLegalPresenceFlow"] ?: throw
            IllegalArgumentException("Argument \"isLegalPresenceFlow\" of type boolean does not support null values")
      } else {
        __isLegalPresenceFlow = false
      }
      return RealIDReviewDocumentFragmentArgs(__documentInformation, __isAfterScan,
          __isLegalPresenceFlow)
    }
  }
}
