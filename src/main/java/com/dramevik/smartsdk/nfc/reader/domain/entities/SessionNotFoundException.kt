/*
 * Error meaning no such session exists; the message is fixed.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class SessionNotFoundException : DocumentReadingException(message = "Session does not exist")
