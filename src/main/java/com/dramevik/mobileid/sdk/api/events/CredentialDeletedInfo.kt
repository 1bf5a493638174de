package com.dramevik.mobileid.sdk.api.events

class CredentialDeletedInfo(val credentialId: String, val credentialFriendlyNames: Map<String, String>)
