/*
 * The stages Expiration.getStatus chooses between, listed most urgent first.
 */
package com.dramevik.mobileid.remoterenewal.expiration

enum class ExpirationType {
    EXPIRED, THIRD_REMINDER, SECOND_REMINDER, FIRST_REMINDER, VALID
}
