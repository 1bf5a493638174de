/*
 * Names the biometric operation kind; its name is sent as the type attribute.
 */
package com.dramevik.mobileid.analytics

enum class OperationType {
    ENROLLMENT,
    AUTHORIZATION
}
