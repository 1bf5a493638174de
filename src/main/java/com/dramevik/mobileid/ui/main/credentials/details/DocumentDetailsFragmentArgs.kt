/*
 * Holds the five navigation arguments of the document details screen and converts them to and from
 * a Bundle and a SavedStateHandle under the same string keys. The four string values are required
 * and non-null, and allowAddCredential defaults to true when its key is absent. Writing with
 * toBundle or toSavedStateHandle and reading back with the matching from method gives an equal
 * instance, because all five keys are written and read.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every conversion uses keys spelled exactly like these property names, so renaming a property
 * means changing the key strings in all four conversion methods to match.
 */
data class DocumentDetailsFragmentArgs(
  val credentialId: String,
  val credentialName: String,
  val documentType: String,
  val jurisdictionId: String,
  val allowAddCredential: Boolean = true
) : NavArgs {
  /**
   * Always writes all five keys, including allowAddCredential even when it holds the default true.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("credentialId", this.credentialId)
    result.putString("credentialName", this.credentialName)
    result.putString("documentType", this.documentType)
    result.putString("jurisdictionId", this.jurisdictionId)
    result.putBoolean("allowAddCredential", this.allowAddCredential)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("credentialId", this.credentialId)
    result.set("credentialName", this.credentialName)
    result.set("documentType", this.documentType)
    result.set("jurisdictionId", this.jurisdictionId)
    result.set("allowAddCredential", this.allowAddCredential)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentDetailsFragmentArgs {
      // Points the bundle at this class's loader before any value is read, so values unparceled
      // from it resolve against the app's classes.
      bundle.classLoader = DocumentDetailsFragmentArgs::class.java.classLoader
      // The required strings are checked in declaration order, so a bundle missing both
      // documentType and jurisdictionId fails on documentType. A key that is present but holds
      // null gives a different message than a key that is absent.
      val __credentialId : String?
      if (bundle.containsKey("credentialId")) {
        __credentialId = bundle.getString("credentialId")
        if (__credentialId == null) {
          throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
      }
      val __credentialName : String?
      if (bundle.containsKey("credentialName")) {
        __credentialName = bundle.getString("credentialName")
        if (__credentialName == null) {
          throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
      }
      val __documentType : String?
      if (bundle.containsKey("documentType")) {
        __documentType = bundle.getString("documentType")
        if (__documentType == null) {
          throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
      }
      val __jurisdictionId : String?
      if (bundle.containsKey("jurisdictionId")) {
        __jurisdictionId = bundle.getString("jurisdictionId")
        if (__jurisdictionId == null) {
          throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
      }
      // getBoolean returns a non-null value here, and an absent key falls back to true. For
      // example, a bundle holding only the four strings yields allowAddCredential = true.
      val __allowAddCredential : Boolean
      if (bundle.containsKey("allowAddCredential")) {
        __allowAddCredential = bundle.getBoolean("allowAddCredential")
      } else {
        __allowAddCredential = true
      }
      return DocumentDetailsFragmentArgs(__credentialId, __credentialName, __documentType, __jurisdictionId, __allowAddCredential)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentDetailsFragmentArgs {
      // Uses the same keys, order and error cases as fromBundle, but has no class loader step.
      val __credentialId : String?
      if (savedStateHandle.contains("credentialId")) {
        __credentialId = savedStateHandle["credentialId"]
        if (__credentialId == null) {
          throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
      }
      val __credentialName : String?
      if (savedStateHandle.contains("credentialName")) {
        __credentialName = savedStateHandle["credentialName"]
        if (__credentialName == null) {
          throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
      }
      val __documentType : String?
      if (savedStateHandle.contains("documentType")) {
        __documentType = savedStateHandle["documentType"]
        if (__documentType == null) {
          throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
      }
      val __jurisdictionId : String?
      if (savedStateHandle.contains("jurisdictionId")) {
        __jurisdictionId = savedStateHandle["jurisdictionId"]
        if (__jurisdictionId == null) {
          throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, this reads a nullable Boolean, so a key that is present but mapped to
      // null throws instead of defaulting; only an absent key gives true.
      val __allowAddCredential : Boolean?
      if (savedStateHandle.contains("allowAddCredential")) {
        __allowAddCredential = savedStateHandle["allowAddCredential"]
        if (__allowAddCredential == null) {
          throw IllegalArgumentException("Argument \"allowAddCredential\" of type boolean does not support null values")
        }
      } else {
        __allowAddCredential = true
      }
      return DocumentDetailsFragmentArgs(__credentialId, __credentialName, __documentType, __jurisdictionId, __allowAddCredential)
    }
  }
}
