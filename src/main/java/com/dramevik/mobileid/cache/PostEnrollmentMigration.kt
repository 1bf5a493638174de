package com.dramevik.mobileid.cache

import com.dramevik.android.commons.cache.Cache

class PostEnrollmentMigration(private val cache: Cache) {

    /*
     * Needed when issuance is done but the Gluu step has not been marked as done yet.
     */
    fun isNeeded(): Boolean {
        return issuanceIsDone() && !cache.contains(GLUU_STEP_DONE_CACHE_KEY)
    }

    @Suppress("CyclomaticComplexMethod")
    fun apply() {
        var step = if (issuanceIsDone()) ALL_STEPS_DONE else NO_STEPS_DONE
        val cached = cache.get(LEGACY_CACHE_KEY)
        if (cached != null) {
            step = cached.toInt()
        }
        when (step) {
            NO_STEPS_DONE -> {}
            ALL_STEPS_DONE -> {
                markAsDone(ISSUANCE_STEP_DONE_CACHE_KEY)
                markAsDone(GLUU_STEP_DONE_CACHE_KEY)
            }
            // Only the issuance step was done
            1 -> markAsDone(ISSUANCE_STEP_DONE_CACHE_KEY)
        }
    }

    private fun markAsDone(step: String) {
        cache.set(step, "true")
    }

    /**
     * Issuance counts as done once a SCIM id is cached
     */
    private fun issuanceIsDone(): Boolean {
        return cache.contains("SCIM_ID")
    }

    fun cleanup() {
        cache.remove(LEGACY_CACHE_KEY)
    }

    companion object {
        @Deprecated("those cache entries will be deleted by the cleanup, will be removed together once we are sure all users have been migrated")
        const val LEGACY_CACHE_KEY = "POST_REGISTRATION_STEP"

        @Deprecated("those cache entries will be deleted by the cleanup, will be removed together once we are sure all users have been migrated")
        const val NO_STEPS_DONE = 0

        @Deprecated("those cache entries will be deleted by the cleanup, will be removed together once we are sure all users have been migrated")
        const val ISSUANCE_STEP_DONE_CACHE_KEY = "issuance_package_downloaded"

        @Deprecated("those cache entries will be deleted by the cleanup, will be removed together once we are sure all users have been migrated")
        const val GLUU_STEP_DONE_CACHE_KEY = "gluu_enrolled"

        @Deprecated("those cache entries will be deleted by the cleanup, will be removed together once we are sure all users have been migrated")
        const val ALL_STEPS_DONE = 2
    }
}
