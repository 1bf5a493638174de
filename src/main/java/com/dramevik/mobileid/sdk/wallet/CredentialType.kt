package com.dramevik.mobileid.sdk.wallet

/**
 * Wallet credential type
 */
class CredentialType(val jurisdictionId: String, val documentType: String)
