/*
 * Carries the notificationId argument of the request screen and converts it to and from a Bundle
 * or a SavedStateHandle. Each writer stores the value under the same key that the matching reader
 * checks, so a round trip returns an equal object. When reading, an absent key falls back to the
 * constructor default. A key that is present but holds null throws IllegalArgumentException.
 */
package com.dramevik.mobileid.onlinedatasharing.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnlineDataSharingRequestFragmentArgs(
    val notificationId: String = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("notificationId", notificationId)
    }
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("notificationId", notificationId)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlineDataSharingRequestFragmentArgs {
            bundle.setClassLoader(OnlineDataSharingRequestFragmentArgs::class.java.getClassLoader())
            val notificationId : String?
            if (bundle.containsKey("notificationId")) {
                notificationId = bundle.getString("notificationId")
                // A key kept with a null value is an error, unlike a missing key, because the
                // field cannot hold null.
                if (notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                notificationId = ""
            }
            return OnlineDataSharingRequestFragmentArgs(notificationId)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OnlineDataSharingRequestFragmentArgs {
            val notificationId : String?
            if (savedStateHandle.contains("notificationId")) {
                notificationId = savedStateHandle["notificationId"]
                if (notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
                }
            } else {
                notificationId = ""
            }
            return OnlineDataSharingRequestFragmentArgs(notificationId)
        }
    }
}
