package com.dramevik.capturesdk

import java.util.Date
import java.util.UUID
import kotlin.math.abs

internal class SessionTracker {
    private val createdAt: Date
        get() = Date()
    var currentSession: AttemptState = AttemptState()
    
    fun updateSession(sequence: Int) {
        currentSession = if (sequence != currentSession.sequence || abs(currentSession.startTime - createdAt.time) > currentSession.timeoutMillis) {
            AttemptState(
                startTime = createdAt.time,
                attemptGroupUuid = UUID.randomUUID().toString(),
                sequence = sequence
            )
        } else {
            kotlin.run {
                currentSession.attemptNumber++
                currentSession.startTime = createdAt.time
                currentSession
            }
        }
    }

    fun beginSession(sequence: Int) {
        (currentSession.attemptGroupUuid ?: "").isNotEmpty().takeIf { !it }?.also {
            currentSession = AttemptState(
                startTime = createdAt.time,
                attemptGroupUuid = UUID.randomUUID().toString(),
                sequence = sequence,
                attemptNumber = currentSession.attemptNumber
            )
        }
    }
}
