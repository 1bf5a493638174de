/*
 * Error meaning the session has completed; the message is fixed.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionCompletedException : DocumentReadingException(message = "The session is completed")
