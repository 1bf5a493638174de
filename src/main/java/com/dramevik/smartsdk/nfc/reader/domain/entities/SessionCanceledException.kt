/*
 * Error meaning the session has already been canceled; the message is fixed.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionCanceledException : DocumentReadingException(message = "The session is already canceled")
