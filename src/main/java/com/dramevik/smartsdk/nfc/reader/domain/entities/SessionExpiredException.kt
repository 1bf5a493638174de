/*
 * Error meaning the session has expired; the message is fixed.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionExpiredException : DocumentReadingException(message = "Session expired")
