package com.dramevik.mobileid.sesssion

import com.dramevik.mobileid.core.sessionevents.SessionEvent

interface EnrollmentSessionEvent : SessionEvent {

    class SessionTimeoutStart(val remainingTimeInSeconds: Long) : EnrollmentSessionEvent
    class SessionTimeoutWarning(val remainingTimeInSeconds: Long) : EnrollmentSessionEvent
    object SessionExpired : EnrollmentSessionEvent
    class ExtendSession(val remainingTimeInSeconds: Long) : EnrollmentSessionEvent

}
