/*
 * Pairs a credential's identifier with its midUid for event payloads.
 */
package com.dramevik.mobileid.systemevents.api

class EventCredentialData(
    val midUid: String,
    val credentialId: String
)
