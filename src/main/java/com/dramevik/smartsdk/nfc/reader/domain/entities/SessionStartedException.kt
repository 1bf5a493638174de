/*
 * Error meaning the session is already started; the message is fixed.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionStartedException : DocumentReadingException(message = "Session is already started")
