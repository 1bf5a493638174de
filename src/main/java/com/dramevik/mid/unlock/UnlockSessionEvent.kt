package com.dramevik.mid.unlock

import com.dramevik.mobileid.core.sessionevents.SessionEvent

object UnlockSessionEvent : SessionEvent
