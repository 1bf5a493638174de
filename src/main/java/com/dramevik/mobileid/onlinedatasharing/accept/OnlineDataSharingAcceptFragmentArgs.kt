package com.dramevik.mobileid.onlinedatasharing.accept

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnlineDataSharingAcceptFragmentArgs(
    val credentialId: String,

    val notificationId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("notificationId", this.notificationId)
        result.putString("credentialId", this.credentialId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("notificationId", this.notificationId)
        result.set("credentialId", this.credentialId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlineDataSharingAcceptFragmentArgs {
            bundle.setClassLoader(OnlineDataSharingAcceptFragmentArgs::class.java.classLoader)
            val notificationId : String?
            if (bundle.containsKey("notificationId")) {
                notificationId = bundle.getString("notificationId")
                if (notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                notificationId = ""
            }
            val credentialId : String?
            if (bundle.containsKey("credentialId")) {
                credentialId = bundle.getString("credentialId")
                if (credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return OnlineDataSharingAcceptFragmentArgs(credentialId, notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnlineDataSharingAcceptFragmentArgs {
            val notificationId : String?
            if (savedStateHandle.contains("notificationId")) {
                notificationId = savedStateHandle["notificationId"]
                if (notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
                }
            } else {
                notificationId = ""
            }
            val credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                credentialId = savedStateHandle["credentialId"]
                if (credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return OnlineDataSharingAcceptFragmentArgs(credentialId, notificationId)
        }
    }
}
