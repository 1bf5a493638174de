/*
 * The event types that SessionEvents can publish.
 */
package com.dramevik.mobileid.core.sessionevents

interface SessionEvent
