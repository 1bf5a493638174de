/*
 * Lists the outcomes an error dialog button can trigger.
 */
package com.dramevik.mobileid.ui.errors

enum class ErrorAction {
    TRY_AGAIN,
    GET_SUPPORT,
    CLOSE,
    DECLINE,
    OTHER
}
