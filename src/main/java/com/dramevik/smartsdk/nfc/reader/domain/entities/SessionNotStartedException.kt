/*
 * Error for an operation on a session that has not started.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionNotStartedException : DocumentReadingException(message = "Cannot perform operation with session that is not started")
