package com.dramevik.capturesdk

import java.util.Date
import java.util.UUID
import kotlin.math.abs

internal class SessionTracker {
    private val now: Date
        get() = Date()
    var currentSession: AttemptState = AttemptState()
    
    fun updateSession(sequence: Int) {
        currentSession = if (sequence != currentSession.sequence || abs(currentSession.startTime - now.time) > currentSession.timeoutMillis) {
            AttemptState(
                startTime = now.time,
                attemptGroupUuid = UUID.randomUUID().toString(),
                sequence = sequence
            )
        } else {
            kotlin.run {
                currentSession.attemptNumber++
                currentSession.startTime = now.time
                currentSession
            }
        }
    }

    fun beginSession(sequence: Int) {
        (currentSession.attemptGroupUuid ?: "").isNotEmpty().takeIf { !it }?.also {
            currentSession = AttemptState(
                startTime = now.time,
                attemptGroupUuid = UUID.randomUUID().toString(),
                sequence = sequence,
                attemptNumber = currentSession.attemptNumber
            )
        }
    }
}
