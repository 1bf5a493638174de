/*
 * Carries the dialog's one required argument, documentInformation, and converts it to and from a
 * Bundle or SavedStateHandle under the key "documentInformation". Every conversion first checks at
 * runtime whether the DocumentInformation class implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null, so writers and readers must use
 * the same key.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dramevik.mobileid.realid.service.DocumentInformation

import java.io.Serializable

data class RealIDIneligibleForSSNDialogFragmentArgs(
    val documentInformation: DocumentInformation
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // with makes DocumentInformation's class the receiver, so isAssignableFrom(this) and $name
        // refer to it. Parcelable is tested first, so a class implementing both interfaces is
        // stored with putParcelable.
        with(DocumentInformation::class.java) {
            when {
                Parcelable::class.java.isAssignableFrom(this) ->
                    result.putParcelable("documentInformation", documentInformation as Parcelable)
                Serializable::class.java.isAssignableFrom(this) ->
                    result.putSerializable("documentInformation", documentInformation as Serializable)
                else ->
                    throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    /**
     * Applies the same type checks and key as toBundle, but stores the value through the
     * SavedStateHandle set operator instead of a typed put call.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        with(DocumentInformation::class.java) {
            when {
                Parcelable::class.java.isAssignableFrom(this) ->
                    result["documentInformation"] = documentInformation as Parcelable
                Serializable::class.java.isAssignableFrom(this) ->
                    result["documentInformation"] = documentInformation as Serializable
                else ->
                    throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDIneligibleForSSNDialogFragmentArgs {
            // Gives the bundle this class's loader so it can unparcel DocumentInformation; the
            // default loader may not find the app's classes, and reading would then fail.
            bundle.classLoader = RealIDIneligibleForSSNDialogFragmentArgs::class.java.classLoader
            // Only checks that the key exists; a key mapped to null passes here and is rejected by
            // the elvis below.
            if (!bundle.containsKey("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            return RealIDIneligibleForSSNDialogFragmentArgs(
                with(DocumentInformation::class.java) {
                    // bundle.get is deprecated and returns Any?, hence the suppression. Its result
                    // is cast to DocumentInformation?, so a stored value of another type throws
                    // ClassCastException instead of reaching the constructor.
                    @Suppress("IMPLICIT_CAST_TO_ANY", "DEPRECATION")
                    when {
                        Parcelable::class.java.isAssignableFrom(this) ||
                            Serializable::class.java.isAssignableFrom(this) ->
                            bundle.get("documentInformation")
                        else ->
                            throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
                    }
                } as DocumentInformation? ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDIneligibleForSSNDialogFragmentArgs {
            if (!savedStateHandle.contains("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            return RealIDIneligibleForSSNDialogFragmentArgs(
                with(DocumentInformation::class.java) {
                    when {
                        // As in fromBundle, an entry that is present but null falls through to the
                        // elvis and throws IllegalArgumentException.
                        Parcelable::class.java.isAssignableFrom(this) ||
                            Serializable::class.java.isAssignableFrom(this) ->
                            savedStateHandle.get<DocumentInformation?>("documentInformation")
                        else ->
                            throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
                    }
                } ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
            )
        }
    }
}
