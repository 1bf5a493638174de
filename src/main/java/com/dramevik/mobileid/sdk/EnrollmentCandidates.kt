/*
 * Supplies the enrollment candidates through a suspending call.
 */
package com.dramevik.mobileid.sdk

interface EnrollmentCandidates {
    /**
     * Retrieves the list of [EnrollmentCandidate].
     *
     * @return a list of [EnrollmentCandidate].
     */
    suspend fun candidates(): List<EnrollmentCandidate>
}
