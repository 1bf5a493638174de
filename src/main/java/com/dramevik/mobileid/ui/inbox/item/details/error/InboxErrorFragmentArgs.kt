/*
 * Carries the single required InboxErrorType argument for the inbox error screen between a typed
 * value, a navigation Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write the
 * value under the key "type", and fromBundle and fromSavedStateHandle read it back from that same
 * key, so all four must agree on it. Each method chooses Parcelable or Serializable storage by
 * checking the class at run time; InboxErrorType is declared Serializable, so the serializable
 * path is the one taken. Reading throws IllegalArgumentException when the key is absent or holds
 * null, because the argument has no default.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InboxErrorFragmentArgs(
    val type: InboxErrorType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces would be stored as
        // Parcelable; the cast always matches the interface that passed the check.
        if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(InboxErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(InboxErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxErrorFragmentArgs {
            // Sets the class loader before any read so that app classes such as the InboxErrorType
            // subcases can be resolved when the bundle has been unparceled.
            bundle.setClassLoader(InboxErrorFragmentArgs::class.java.classLoader)
            val __type : InboxErrorType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java) ||
                      Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    // If the key holds an object of another class, this cast throws
                    // ClassCastException rather than one of the argument errors below.
                    __type = bundle.get("type") as InboxErrorType?
                } else {
                    throw UnsupportedOperationException(InboxErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Having the key is not enough: a bundle that maps "type" to null still fails
                // here.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return InboxErrorFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxErrorFragmentArgs {
            val __type : InboxErrorType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java) ||
                     Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    __type = savedStateHandle.get<InboxErrorType?>("type")
                } else {
                    throw UnsupportedOperationException(InboxErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return InboxErrorFragmentArgs(__type)
        }
    }
}
