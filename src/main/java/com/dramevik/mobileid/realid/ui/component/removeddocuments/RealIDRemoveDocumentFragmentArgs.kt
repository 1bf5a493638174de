/*
 * Holds the two required navigation arguments of the remove-document screen, a flow string and a
 * FlowType, and converts them to and from a Bundle or a SavedStateHandle. The writers and the
 * readers use the same keys, "flow" and "flowType", so each reader recovers what its matching
 * writer stored. FlowType is stored as Parcelable if its class implements that interface,
 * otherwise as Serializable, and any other class makes both writers and both readers throw
 * UnsupportedOperationException. Neither argument has a default, so a missing key or a null value
 * makes a reader throw IllegalArgumentException.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.FlowType
import java.io.Serializable

data class RealIDRemoveDocumentFragmentArgs(
    val flow: String,
    val flowType: FlowType
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("flow", this.flow)
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; the test is on the class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.putParcelable("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.putSerializable("flowType", this.flowType as Serializable)
        } else {
            // A Kotlin enum class extends java.lang.Enum, which implements Serializable, so an
            // enum takes the branch above and never reaches this throw.
            throw UnsupportedOperationException(FlowType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("flow", this.flow)
        // SavedStateHandle.set accepts the value as it is, but the same type test is kept so this
        // writer accepts and rejects the same FlowType types as toBundle.
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.set("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.set("flowType", this.flowType as Serializable)
        } else {
            throw UnsupportedOperationException(FlowType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDRemoveDocumentFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the FlowType
            // class if it was stored as Parcelable or Serializable.
            bundle.classLoader = RealIDRemoveDocumentFragmentArgs::class.java.classLoader
            val __flow : String?
            if (bundle.containsKey("flow")) {
                __flow = bundle.getString("flow")
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            val __flowType : FlowType?
            if (bundle.containsKey("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
                    // bundle.get returns Any?, and the cast to FlowType? lets a stored null reach
                    // the null check below, while a stored value of another type fails with
                    // ClassCastException.
                    __flowType = bundle.get("flowType") as FlowType?
                } else {
                    throw UnsupportedOperationException(FlowType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, because every other path has already thrown.
            return RealIDRemoveDocumentFragmentArgs(__flow, __flowType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDRemoveDocumentFragmentArgs {
            val __flow : String?
            if (savedStateHandle.contains("flow")) {
                __flow = savedStateHandle["flow"]
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            val __flowType : FlowType?
            if (savedStateHandle.contains("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
                    // Follows the same rules as fromBundle, but with no class loader step, since
                    // the handle returns the stored object directly.
                    __flowType = savedStateHandle.get<FlowType?>("flowType")
                } else {
                    throw UnsupportedOperationException(FlowType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return RealIDRemoveDocumentFragmentArgs(__flow, __flowType)
        }
    }
}
