package com.dramevik.mscprovider

import android.os.Build

/**
 * osVersion defaults to the running device's release string, read when the object is built.
 */
data class DeviceInfo(
    val id: String,
    val name: String,
    val osName: String = "Android",
    val osVersion: String = Build.VERSION.RELEASE
) {
    /**
     * Prints the name DeviceInfo, keeping log output stable.
     */
    override fun toString(): String =
        "DeviceInfo(id=$id, name=$name, osName=$osName, osVersion=$osVersion)"
}
