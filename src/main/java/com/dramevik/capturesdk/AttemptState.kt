/*
 * Mutable record of one capture session's sequence, start time, group id and attempt number
 * (starting at 1), with a fixed 30-minute timeout.
 */
package com.dramevik.capturesdk

import java.util.concurrent.TimeUnit

// To track capture attempts
class AttemptState(
    var sequence: Int = 0,
    var startTime: Long = 0,
    var attemptGroupUuid: String = "",
    var attemptNumber: Int = 1
) {
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(30) // 30 minutes timeout
}
