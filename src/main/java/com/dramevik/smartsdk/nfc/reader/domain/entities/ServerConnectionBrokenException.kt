/*
 * Error for a broken server connection, carrying a fixed message.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class ServerConnectionBrokenException : DocumentReadingException(message = "Client error occurred")
