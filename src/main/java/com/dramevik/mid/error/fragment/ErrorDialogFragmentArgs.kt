/*
 * Carries the error dialog's two navigation arguments, a tag string and an ErrorDialogType, and
 * converts them to and from a Bundle or a SavedStateHandle. Both writers store values under the
 * keys "tag" and "type", and the matching readers look for those same keys, so a key name must
 * change in all four methods at once. The type is stored as Parcelable when its class implements
 * it, otherwise as Serializable; if it implements neither, every method throws
 * UnsupportedOperationException.
 */
package com.dramevik.mid.error.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mid.error.errortype.ErrorDialogType
import java.io.Serializable

data class ErrorDialogFragmentArgs(
        val tag: String,
        val type: ErrorDialogType
) : NavArgs {
    /**
     * The tag goes in as a plain string, while the storage form of the type is chosen by checking
     * its class rather than the instance, so every call takes the same branch.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("tag", this.tag)
        // Parcelable is tried first, so a type that implements both is parcelled; an enum passes
        // the Serializable check because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            __outBundle.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            __outBundle.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, for callers
     * that keep arguments in a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("tag", this.tag)
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            __outSavedStateHandle.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            __outSavedStateHandle.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
            // Set before any read, so that parcelled or serialized type values are rebuilt with
            // the class loader that can resolve this package's classes.
            bundle.classLoader = ErrorDialogFragmentArgs::class.java.classLoader
            val tag : String?
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag")
                if (tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val type : ErrorDialogType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) || Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    // Reads whatever was stored under the key; a value of some other class fails
                    // this cast with ClassCastException, not IllegalArgumentException.
                    type = bundle.get("type") as ErrorDialogType?
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ErrorDialogFragmentArgs(tag, type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ErrorDialogFragmentArgs {
            val tag : String?
            if (savedStateHandle.contains("tag")) {
                tag = savedStateHandle.get<String?>("tag")
                if (tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val type : ErrorDialogType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) || Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    type = savedStateHandle.get<ErrorDialogType?>("type")
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ErrorDialogFragmentArgs(tag, type)
        }
    }
}
