package com.dramevik.mobileid.sdk

/**
 * Interface describing subjects related to enrollment
 */
@ExperimentalSdkApi
interface EnrollmentStatus {
    /**
     * Checks if there is already an identity enrollment in progress
     * @return true if there is a saved identity to resume, false otherwise
     */
    suspend fun canResume(): Boolean
}
