/*
 * Action labels for survey events; the value string is what goes into the event.
 */
package com.dramevik.mobileid.realid.event

enum class RealIDSurveyAction(val value: String) {
    SAVE_SNAPSHOT("SaveSnapshot"),
    BACK("Back")
}
