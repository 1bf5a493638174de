/*
 * Carries the single isAfterScan flag into the signature screen. It converts the flag to and from
 * a Bundle or a SavedStateHandle under the same "isAfterScan" key, so each from method reads what
 * the matching to method wrote.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RealIDSignatureFragmentArgs(
        val isAfterScan: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isAfterScan", this.isAfterScan)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDSignatureFragmentArgs {
            bundle.setClassLoader(RealIDSignatureFragmentArgs::class.java.getClassLoader())
            val __isAfterScan : Boolean
            if (bundle.containsKey("isAfterScan")) {
                __isAfterScan = bundle.getBoolean("isAfterScan")
            } else {
                __isAfterScan = false
            }
            return RealIDSignatureFragmentArgs(__isAfterScan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDSignatureFragmentArgs {
            val __isAfterScan : Boolean?
            if (savedStateHandle.contains("isAfterScan")) {
                __isAfterScan = savedStateHandle["isAfterScan"]
                if (__isAfterScan == null) {
                    throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
                }
            } else {
                __isAfterScan = false
            }
            return RealIDSignatureFragmentArgs(__isAfterScan)
        }
    }
}
