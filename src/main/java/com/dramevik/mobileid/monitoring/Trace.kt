/*
 * A trace that can be started and stopped; Name fixes the set of traces and the label each reports
 * under.
 */
package com.dramevik.mobileid.monitoring

interface Trace {
    fun start()
    fun stop()

    enum class Name(val trace: String) {
        MID_SDK_UPDATE("mID SDK Update"),
        POST_ENROLLMENT("mID SDK Post Enrollment"),
        UNLOCK_TO_RENDERING("Unlock to rendering")
    }
}
