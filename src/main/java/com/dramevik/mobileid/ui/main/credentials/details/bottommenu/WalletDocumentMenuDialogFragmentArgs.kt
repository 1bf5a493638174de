/*
 * Carries the four required string arguments of the wallet document menu dialog and converts them
 * to and from a Bundle or a SavedStateHandle under matching string keys. toBundle and
 * toSavedStateHandle write each field under its key. fromBundle and fromSavedStateHandle read the
 * fields back in the same fixed order. They throw IllegalArgumentException at the first key that
 * is absent or holds null. Because writing and reading rely on identical key strings, changing a
 * key on only one side makes every read fail with the missing-argument error.
 */
package com.dramevik.mobileid.ui.main.credentials.details.bottommenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Implements NavArgs so navigation can hand these values to the dialog. As a data class, equality
 * and copy cover all four strings.
 */
data class WalletDocumentMenuDialogFragmentArgs(
  public val credentialId: String,
  public val credentialName: String,
  public val documentType: String,
  public val jurisdictionId: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call. fromBundle can rebuild an equal instance from it because
   * both sides use the same four keys.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("credentialId", this.credentialId)
    result.putString("credentialName", this.credentialName)
    result.putString("documentType", this.documentType)
    result.putString("jurisdictionId", this.jurisdictionId)
    return result
  }

  /**
   * Writes the same key set as toBundle, for code that reads arguments through a SavedStateHandle.
   * fromSavedStateHandle reads it back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("credentialId", this.credentialId)
    result.set("credentialName", this.credentialName)
    result.set("documentType", this.documentType)
    result.set("jurisdictionId", this.jurisdictionId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WalletDocumentMenuDialogFragmentArgs {
      // Sets the loader before any value is read so the Bundle can unparcel its contents.
      bundle.setClassLoader(WalletDocumentMenuDialogFragmentArgs::class.java.classLoader)
      // Declared nullable so that a key present with a null value can be caught below. After the
      // throw, smart casting lets it pass to the non-null constructor parameter.
      val __credentialId : String?
      if (bundle.containsKey("credentialId")) {
        __credentialId = bundle.getString("credentialId")
        // Two failures get separate messages: this branch handles a key that is present but null,
        // and the else branch handles a key that is absent.
        if (__credentialId == null) {
          throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
      }
      // Each argument is checked only after the earlier ones passed. For example, a Bundle missing
      // both credentialName and documentType reports only credentialName.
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
      // Reached only after all four reads succeed, so every argument is non-null here.
      return WalletDocumentMenuDialogFragmentArgs(__credentialId, __credentialName, __documentType,
          __jurisdictionId)
    }

    /**
     * Follows the same order and rules as fromBundle but reads through contains and the indexed
     * getter. No class loader step is needed.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WalletDocumentMenuDialogFragmentArgs {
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
      return WalletDocumentMenuDialogFragmentArgs(__credentialId, __credentialName, __documentType,
          __jurisdictionId)
    }
  }
}
