/*
 * Holds the three arguments of the privacy context selection screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys credentialId, credentialName and
 * privacyDirectNavigation. Each writer pairs with the reader of the same container, so a value
 * written by toBundle comes back equal from fromBundle. The readers have no defaults: a missing
 * key or a null string fails with IllegalArgumentException before any object is built.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PrivacyContextSelectionFragmentArgs(
    val credentialId: String,
    val credentialName: String,
    val privacyDirectNavigation: Boolean
) : NavArgs {
    /**
     * Example: args of ("c1", "Card", true) become a Bundle with those three entries, and
     * fromBundle on that Bundle returns an equal data class instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putBoolean("privacyDirectNavigation", this.privacyDirectNavigation)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        result.set("credentialName", this.credentialName)
        result.set("privacyDirectNavigation", this.privacyDirectNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyContextSelectionFragmentArgs {
            // The loader is set before the first read, since the bundle uses it when it unparcels
            // its stored values.
            bundle.classLoader = PrivacyContextSelectionFragmentArgs::class.java.classLoader
            val credentialIdArg: String?
            if (bundle.containsKey("credentialId")) {
                val credentialId = bundle.getString("credentialId")
                if (credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                } else {
                    credentialIdArg = credentialId
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

            val credentialNameArg: String?
            if (bundle.containsKey("credentialName")) {
                val credentialName = bundle.getString("credentialName")
                if (credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                } else {
                    credentialNameArg = credentialName
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }

            // The boolean keeps a containsKey check because getBoolean on an absent key yields
            // false, which would be taken as a real value.
            return PrivacyContextSelectionFragmentArgs(
                credentialIdArg,
                credentialNameArg,
                if (bundle.containsKey("privacyDirectNavigation")) bundle.getBoolean("privacyDirectNavigation") else throw IllegalArgumentException(
                    "Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue"
                )
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyContextSelectionFragmentArgs {
            val credentialIdArg: String
            if (savedStateHandle.contains("credentialId")) {
                // The indexed get returns null both for an absent key and for a stored null; the
                // contains check above separates those two cases.
                val credentialId: String? = savedStateHandle["credentialId"]
                if (credentialId == null) {
                    throw IllegalArgumentException(
                        "Argument \"credentialId\" is marked as non-null but was passed a null value"
                    )
                } else {
                    credentialIdArg = credentialId
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

            val credentialNameArg: String
            if (savedStateHandle.contains("credentialName")) {
                val credentialName: String? = savedStateHandle["credentialName"]
                if (credentialName == null) {
                    throw IllegalArgumentException(
                        "Argument \"credentialName\" is marked as non-null but was passed a null value"
                    )
                } else {
                    credentialNameArg = credentialName
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }

            // Without this check an absent flag would reach the elvis below and be reported as a
            // null value instead of a missing argument.
            if (!savedStateHandle.contains("privacyDirectNavigation")) {
                throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
            }

            return PrivacyContextSelectionFragmentArgs(
                credentialIdArg,
                credentialNameArg, savedStateHandle.get<Boolean>("privacyDirectNavigation")
                    ?: throw IllegalArgumentException(
                        "Argument \"privacyDirectNavigation\" " +
                                "of type boolean does not support null values"
                    )
            )
        }
    }
}
