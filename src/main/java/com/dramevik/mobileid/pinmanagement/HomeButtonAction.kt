/*
 * Two-value enum that separates closing from going back for a home button.
 */
package com.dramevik.mobileid.pinmanagement

enum class HomeButtonAction {
    CLOSE,
    BACK
}
