package com.dramevik.mobileid.sdk.wallet

import com.dramevik.mobileid.credentials.api.KeyRotationStatus
import com.dramevik.mobileid.internal.credentials.CredentialRecord

/**
 * Key rotation requirements.
 *
 * @property requirements information about the credential key validity.
 */
@JvmInline
public value class KeyRotationRequired(public val requirements: Map<CredentialRecord, KeyRotationStatus>)
