/*
 * Carries the single required navigation argument, an IssuerUnenrollmentData, to and from a Bundle
 * or SavedStateHandle under the key "data". Each direction picks Parcelable or Serializable
 * storage by checking the declared class. Reading rejects a missing key or a null value, so a
 * built instance always holds non-null data.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IssuerUnenrollmentDialogArgs(
    val data: IssuerUnenrollmentData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared type, not the runtime object. When the type is both
        // Parcelable and Serializable, the Parcelable branch wins, and a type that is neither
        // throws before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so each reader accepts what the
     * matching writer produced.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IssuerUnenrollmentDialogArgs {
            // Set before reading so that a Parcelable of this app's class can be unmarshalled; the
            // framework's default loader may not find it.
            bundle.setClassLoader(IssuerUnenrollmentDialogArgs::class.java.classLoader)
            val __data : IssuerUnenrollmentData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java) ||
                    Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException
                    // rather than either of the messages below.
                    __data = bundle.get("data") as IssuerUnenrollmentData?
                } else {
                    throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is refused separately from an absent key, and each
                // case has its own message.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return IssuerUnenrollmentDialogArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IssuerUnenrollmentDialogArgs {
            // Follows the same checks and messages as fromBundle, but without the class loader
            // step.
            val __data : IssuerUnenrollmentData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java) ||
                    Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
                    __data = savedStateHandle.get<IssuerUnenrollmentData?>("data")
                } else {
                    throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return IssuerUnenrollmentDialogArgs(__data)
        }
    }
}
