/*
 * Finish actions, each carrying a string value equal to its name.
 */
package com.dramevik.mid.sdk.error.model

public enum class FinishAction(public val value: String) {
    BACK("BACK"),
    RESTART_ENROLLMENT("RESTART_ENROLLMENT"),
    FINISH_APP("FINISH_APP"),
}
