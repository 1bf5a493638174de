/*
 * Error meaning the session has failed; the message is fixed.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionFailedException : DocumentReadingException(message = "The session is failed")
