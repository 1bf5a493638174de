/*
 * Carries the one required navigation argument, the enrollment flow, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "enrollmentFlow". Each direction stores the flow as
 * Parcelable first and as Serializable second. It throws UnsupportedOperationException when the
 * type is neither. The readers also reject a missing key or a null value with
 * IllegalArgumentException.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class EnrollmentWaysFragmentArgs(
    val enrollmentFlow: EnrollmentFlow
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared type, not on the value. An enum, for example, is
        // Serializable through java.lang.Enum and is not Parcelable, so it is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.putParcelable("enrollmentFlow", this.enrollmentFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.putSerializable("enrollmentFlow", this.enrollmentFlow as Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, but writes into a fresh SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.set("enrollmentFlow", this.enrollmentFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.set("enrollmentFlow", this.enrollmentFlow as Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollmentWaysFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable classes through this
            // app's loader.
            bundle.classLoader = EnrollmentWaysFragmentArgs::class.java.classLoader
            val __enrollmentFlow : EnrollmentFlow?
            if (bundle.containsKey("enrollmentFlow")) {
                // Errors come in this order: a missing key first, then an unsupported type, then a
                // stored null.
                if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    __enrollmentFlow = bundle.get("enrollmentFlow") as EnrollmentFlow?
                    if (__enrollmentFlow == null) {
                        throw IllegalArgumentException("Argument \"enrollmentFlow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollmentFlow\" is missing and does not have an android:defaultValue")
            }
            return EnrollmentWaysFragmentArgs(__enrollmentFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollmentWaysFragmentArgs {
            val __enrollmentFlow : EnrollmentFlow?
            if (savedStateHandle.contains("enrollmentFlow")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
                    // This is an unchecked typed get; unlike fromBundle, no class loader is set
                    // first.
                    __enrollmentFlow = savedStateHandle.get<EnrollmentFlow?>("enrollmentFlow")
                    if (__enrollmentFlow == null) {
                        throw IllegalArgumentException("Argument \"enrollmentFlow\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollmentFlow\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let the nullable local pass as the non-null constructor
            // argument.
            return EnrollmentWaysFragmentArgs(__enrollmentFlow)
        }
    }
}
