/*
 * Passes a credential event on to the activity's events handler as a suspend call.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mid.sdk.events.CredentialDataEventType

suspend fun MainActivity.handleCredentialEvent(event: CredentialDataEventType) = mainActivityEventsHandler.handleEvent(event)
