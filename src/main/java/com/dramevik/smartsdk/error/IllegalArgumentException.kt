/*
 * A store error that carries only a message, and whose internal constructor limits creation to
 * this module.
 */
package com.dramevik.smartsdk.error

class IllegalArgumentException internal constructor(
    message: String
) : BioStoreException(message)
