/*
 * Error type for a failed script, reusing DocumentReadingException with a fixed message.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class ScriptFailedException : DocumentReadingException(message = "Updated script was failed")
