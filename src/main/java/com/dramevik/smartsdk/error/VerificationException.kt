package com.dramevik.smartsdk.error

/**
 * Thrown when the signed metadata of a capture could not be verified.
 */
class VerificationException : Exception()
