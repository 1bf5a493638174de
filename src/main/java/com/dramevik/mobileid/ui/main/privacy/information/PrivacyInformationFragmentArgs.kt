/*
 * Holds the five arguments the privacy information screen is opened with and converts them to and
 * from a Bundle or a SavedStateHandle. The writers (toBundle, toSavedStateHandle) and the readers
 * (fromBundle, fromSavedStateHandle) use the same literal key strings, one per property name, so a
 * round trip gives back an equal object. Every argument is required and none has a default. A
 * missing key or a null value makes the readers throw IllegalArgumentException instead of building
 * a partial object.
 */
package com.dramevik.mobileid.ui.main.privacy.information

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * As a data class, two instances are equal exactly when all five values match, and its copy,
 * equals and hashCode cover all five.
 */
data class PrivacyInformationFragmentArgs(
    val credentialId: String,
    val credentialName: String,
    val documentType: String,
    val jurisdictionId: String,
    val privacyDirectNavigation: Boolean
) : NavArgs {
    /**
     * Writes each property under a key equal to its name. If a key is renamed here but not in
     * fromBundle, the read fails with the "missing" exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        result.putBoolean("privacyDirectNavigation", this.privacyDirectNavigation)
        return result
    }

    /**
     * Fills a new handle with the same five keys, so fromSavedStateHandle can read it back without
     * error.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["credentialId"] = this.credentialId
        result["credentialName"] = this.credentialName
        result["documentType"] = this.documentType
        result["jurisdictionId"] = this.jurisdictionId
        result["privacyDirectNavigation"] = this.privacyDirectNavigation
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyInformationFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read, so any parcelled content is unpacked with the app's loader.
            bundle.classLoader = PrivacyInformationFragmentArgs::class.java.classLoader
            val credentialId: String
            val credentialName: String
            val documentType: String
            val jurisdictionId: String
            val privacyDirectNavigation: Boolean
            // Checking containsKey before reading separates two failures: a key that is absent and
            // a key that is present but mapped to null. Each gets its own exception message.
            if (bundle.containsKey("credentialId")) {
                credentialId = bundle.getString("credentialId")
                    ?: throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("credentialName")) {
                credentialName = bundle.getString("credentialName")
                    ?: throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("documentType")) {
                documentType = bundle.getString("documentType")
                    ?: throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("jurisdictionId")) {
                jurisdictionId = bundle.getString("jurisdictionId")
                    ?: throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }

            // getBoolean returns false when the key is absent, so the containsKey guard is the
            // only thing that makes this argument required. Without it, a missing flag would
            // silently read as false.
            if (bundle.containsKey("privacyDirectNavigation")) {
                privacyDirectNavigation = bundle.getBoolean("privacyDirectNavigation")
            } else {
                throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
            }

            // Reached only after all five reads succeed. Reads go in the order credentialId,
            // credentialName, documentType, jurisdictionId, privacyDirectNavigation, so the first
            // failing key in that order decides which exception is thrown.
            return PrivacyInformationFragmentArgs(credentialId, credentialName, documentType, jurisdictionId, privacyDirectNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyInformationFragmentArgs {
            val credentialId: String
            val credentialName: String
            val documentType: String
            val jurisdictionId: String
            val privacyDirectNavigation: Boolean
            if (savedStateHandle.contains("credentialId")) {
                credentialId = savedStateHandle.get<String>("credentialId")
                    ?: throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("credentialName")) {
                credentialName = savedStateHandle.get<String>("credentialName")
                    ?: throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("documentType")) {
                documentType = savedStateHandle.get<String>("documentType")
                    ?: throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("jurisdictionId")) {
                jurisdictionId = savedStateHandle.get<String>("jurisdictionId")
                    ?: throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("privacyDirectNavigation")) {
                // A SavedStateHandle stores the flag as a nullable object, not a primitive. A key
                // that is present but mapped to null has to be rejected by hand here, where the
                // Bundle path cannot meet that case.
                val storedValue: Boolean? = savedStateHandle.get<Boolean>("privacyDirectNavigation")
                if (storedValue != null) {
                    privacyDirectNavigation = storedValue
                } else {
                    throw IllegalArgumentException("Argument \"privacyDirectNavigation\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
            }

            return PrivacyInformationFragmentArgs(credentialId, credentialName, documentType, jurisdictionId, privacyDirectNavigation)
        }
    }
}
