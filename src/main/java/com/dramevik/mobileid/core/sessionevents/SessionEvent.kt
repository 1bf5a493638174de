/*
 * Closed set of event types that SessionEvents can publish.
 */
package com.dramevik.mobileid.core.sessionevents

sealed interface SessionEvent
