/*
 * Holds the current profile id for the whole process; it keeps the not-activated placeholder until
 * setProfileID stores a value.
 */
package com.dramevik.common.capturesdk.core.license.internal

internal object ProfileInfoHolder {
    const val DEFAULT_PROFILE_ID_VALUE = "NOT_ACTIVATED"
    var profileId: String = DEFAULT_PROFILE_ID_VALUE

    /**
     * The JvmName keeps this function from clashing on the JVM with the getter generated for the
     * profileId property.
     */
    @JvmName("profileIdValue")
    fun getProfileId(): String {
        return profileId
    }

    internal fun setProfileID(id: String) {
        this.profileId = id
    }
}
