/*
 * Single-method command interface, so callers can pass a lambda wherever an EventCommand is
 * expected.
 */
package com.dramevik.mobileid.sdk.analytics.events

fun interface EventCommand {
    /**
     * Takes no arguments and returns nothing, so a lambda must capture any data it sends.
     */
    fun send()
}
