package com.dramevik.mobileid.sdk.authentication.biometric

internal class BiometricVerificationErrorException(message: String) : RuntimeException(message)
