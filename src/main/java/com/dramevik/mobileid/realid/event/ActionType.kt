/*
 * Action labels the begin and end senders write as the Action attribute.
 */
package com.dramevik.mobileid.realid.event

enum class ActionType(val value: String) {
    BEGIN("Begin"),
    END("End"),
    CLEAR("Clear"),
    ACCEPT("Accept")
}
