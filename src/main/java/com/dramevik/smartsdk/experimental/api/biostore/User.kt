package com.dramevik.smartsdk.experimental.api.biostore

import java.util.UUID

/** A user row of the biometric store. */
data class User(val id: UUID, val name: String?)
