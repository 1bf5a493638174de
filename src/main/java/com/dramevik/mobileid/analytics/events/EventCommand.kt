/*
 * A single-method command: implementors perform their side effect, here tagging an analytics
 * event, when send() is called.
 */
package com.dramevik.mobileid.analytics.events

interface EventCommand {
    fun send()
}
