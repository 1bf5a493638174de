/*
 * Error meaning the session has already been closed; the message is fixed.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionClosedException : DocumentReadingException(message = "Session is already closed")
