package com.dramevik.capturesdk

internal sealed class TimedEvent(val timeMillis: Long) {
    class Start(timeMillis: Long) : TimedEvent(timeMillis)
    class Stop(timeMillis: Long) : TimedEvent(timeMillis)
}
