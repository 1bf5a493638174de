/*
 * Holds the license settings and makes them transferable both as a Serializable and as a
 * Parcelable. The Parcelable fields are written by hand in a fixed order.
 */
package com.dramevik.capture.document.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The license configuration.
 *
 * @property profileId The profile id provided for the license.
 * @property apiKey An API key that is required to use the SDK.
 * @property serverUrl The server URL that should be used to receive a connection to the SDK servers.
 * @property forceRefresh Setting for whether or not to force a license refresh.
 */
data class LicenseConfiguration(val profileId: String, val apiKey: String, val serverUrl: String, val forceRefresh: Boolean): Parcelable, Serializable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is stored as 1 or 0. createFromParcel must read the fields in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(profileId)
        out.writeString(apiKey)
        out.writeString(serverUrl)
        out.writeInt(if (forceRefresh) 1 else 0)
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LicenseConfiguration> {

        override fun createFromParcel(parcel: Parcel): LicenseConfiguration {
            // Any nonzero int becomes true, and a null string throws through !!.
            return LicenseConfiguration(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LicenseConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
