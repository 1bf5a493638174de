/*
 * Holds a face score and its optional pass threshold.
 */
package com.dramevik.mobileid.authentication.face

class FaceAuthenticationScore(val score: Long, val threshold: Long?) {
    /**
     * A null threshold never passes, and a score of 80 passes a threshold of 80.
     */
    fun thresholdReached(): Boolean = (threshold != null && score >= threshold)
}
