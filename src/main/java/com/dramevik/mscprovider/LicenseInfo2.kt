/*
 * Holds a profile id; toString prints it under the name LicenseInfo.
 */
package com.dramevik.mscprovider

data class LicenseInfo2(
    val profileId: String,
) {
    override fun toString(): String = "LicenseInfo(profileId=$profileId)"
}
