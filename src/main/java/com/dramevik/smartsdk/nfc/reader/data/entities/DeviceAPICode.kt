/*
 * Holds the integer codes that client exceptions pass up the hierarchy: MalformedRequest for
 * BadRequestException, CanceledSession for ForbiddenException and InvalidScript for
 * InvalidRapduException.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

/**
 * Holds API error codes
 */
object DeviceAPICode {
    val MalformedRequest: Int = 5400
    val CanceledSession: Int = 5403
    val SessionDoNotExist: Int = 5404
    val SessionIsStarted: Int = 5405
    val SessionIsClosed: Int = 5405
    val ScriptProcessingConflict: Int = 5409
    val SessionHasExpired = 5410
    val InvalidScript = 5422
    val ServiceIssue = 5500
}
