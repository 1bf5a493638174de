/*
 * Sealed root of repository errors, whose message defaults to an empty string.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

sealed class RepositoryException(msg: String = ""): Exception(msg)
