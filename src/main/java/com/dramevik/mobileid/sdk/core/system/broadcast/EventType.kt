/*
 * Names an event type; that name serves as the broadcast action string.
 */
package com.dramevik.mobileid.sdk.core.system.broadcast

interface EventType {
    val name: String
}
