/*
 * Sealed base for store errors, so every subclass must share this package and module.
 */
package com.dramevik.smartsdk.error

sealed class BioStoreException(message: String) :
    Exception(message)
