/*
 * Carries two required string navigation arguments, `documentType` and `jurisdictionId`, for the
 * request screen, and converts them to and from a `Bundle` or a `SavedStateHandle`. `toBundle` and
 * `toSavedStateHandle` write both values under fixed keys. `fromBundle` and `fromSavedStateHandle`
 * read those same keys back and throw `IllegalArgumentException` when a key is absent or holds
 * null. A round trip through either container rebuilds an equal instance only while the key
 * strings on the writing and reading sides stay identical.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IsoRequestFragmentArgs(
    val documentType: String,
    val jurisdictionId: String
) : NavArgs {
    /**
     * The keys written here must match the keys that `fromBundle` checks, or the read side reports
     * the argument as missing.
     */
    fun toBundle(): Bundle {
        @Suppress("DEPRECATION")
        return Bundle().apply {
            putString("documentType", this@IsoRequestFragmentArgs.documentType)
            putString("jurisdictionId", this@IsoRequestFragmentArgs.jurisdictionId)
        }
    }

    /**
     * Both values go into a new handle, in the form that `fromSavedStateHandle` expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        @Suppress("DEPRECATION")
        return SavedStateHandle().apply {
            set("documentType", this@IsoRequestFragmentArgs.documentType)
            set("jurisdictionId", this@IsoRequestFragmentArgs.jurisdictionId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IsoRequestFragmentArgs {
            // Points the bundle's class loader at this class's loader before any value is read, so
            // that unparceling resolves classes through it.
            bundle.classLoader = IsoRequestFragmentArgs::class.java.classLoader
            val __documentType : String?
            if (bundle.containsKey("documentType")) {
                __documentType = bundle.getString("documentType")
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            // `jurisdictionId` is checked only after `documentType` passes, so when both are
            // missing the error names `documentType`.
            val __jurisdictionId : String?
            if (bundle.containsKey("jurisdictionId")) {
                __jurisdictionId = bundle.getString("jurisdictionId")
                if (__jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            return IsoRequestFragmentArgs(__documentType, __jurisdictionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsoRequestFragmentArgs {
            // Applies the same presence-then-null checks as `fromBundle`, in the same order, but
            // skips the class-loader step.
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
            return IsoRequestFragmentArgs(__documentType, __jurisdictionId)
        }
    }
}
