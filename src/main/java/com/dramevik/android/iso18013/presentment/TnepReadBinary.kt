/*
 * Answers a read-binary APDU according to the state of the pending request. In the idle state it
 * serves READ_CC_COMMAND with CC_FILE_CONTENT. In the active state it casts the TNEP events to
 * TnepHandoverProcessor and returns either the message length in two bytes or a chunk of the
 * message sized by the command's length field. Any other state is refused. fileService.retryCount
 * persists between calls as the read offset, so successive chunk reads walk through the message.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.ByteContent.HexContent
import com.dramevik.android.iso18013.presentment.ByteContent.RawContent

internal class TnepReadBinary(
    apdu: ApduCommand,
    fileService: PendingRequest,
    private val tnep: PresentmentEvents
) : ApduCommandHandler(apdu, fileService) {

    @Throws(LegacyCoreException.CoreRuntimeFailure::class)
    override fun process(): ApduResponse {
        EngagementLoggerHolder.logger?.onLog(
            "ISO18013-Engagement", "DEBUG", false,
            "Selected File ${fileService.request}",
            "ReadBinary"
        )
        val accumulateResponsesOnReadBinary = when (fileService.request) {
            is StateBase.IdleState -> {
                if (apdu.sameAs(READ_CC_COMMAND.data)) {
                    ApduResponse.CombinedResponse(
                        CC_FILE_CONTENT,
                        ApduResponse.SuccessResponse
                    )
                } else {
                    ApduResponse.NoDiagnosisResponse
                }
            }
            is StateBase.ActiveState -> {
                // Returns exactly length bytes. When the message is longer than length, it copies
                // from offset retryCount and moves retryCount forward; otherwise it copies from 0.
                // Example: a 300-byte message read with length 256 gives bytes 0 to 255 and sets
                // retryCount to 256. The next read copies the last 44 bytes, leaves 212 zeros and
                // resets retryCount to 0.
                fun buildResponse(length: Short): ByteArray {
                    // The length arrives as a Short, so a two-byte field of 0x8000 or more becomes
                    // negative and is rejected here, as is anything above 256, such as 257.
                    if (length < 0 || length > 256) {
                        throw LegacyCoreException.CoreRuntimeFailure(
                            1123,
                            "NFC Handover Error :: Requested Message Size Not Supported"
                        )
                    }
                    // The array starts zero-filled, so any bytes that are not copied stay 0.
                    val payload = ByteArray(length.toInt())
                    when {
                        (tnep as TnepHandoverProcessor).getTnepMessage()?.size!! > length -> {
                            EngagementLoggerHolder.logger?.onLog(
                                "ISO18013-Engagement", "DEBUG", false,
                                "Read Binary  Starting Index of Message : ${fileService.retryCount}",
                                "ReadBinary"
                            )
                            val message = tnep.getTnepMessage()!!
                            // Clamping keeps the copy start inside the message; an offset equal to
                            // the size copies nothing.
                            val offset = fileService.retryCount.coerceIn(0, message.size)
                            System.arraycopy(
                                message,
                                offset,
                                payload,
                                0,
                                minOf(length.toInt(), message.size - offset)
                            )
                            // The offset advances only while more than length bytes remain from
                            // it; otherwise the next read starts at 0 again.
                            fileService.retryCount =
                                when {
                                    tnep.getTnepMessage()?.size!!.minus(fileService.retryCount) > length
                                    -> fileService.retryCount.plus(
                                        length
                                    )
                                    else -> 0
                                }
                        }
                        else -> {
                            // The whole message fits in one read, so the offset is reset.
                            fileService.retryCount = 0
                            val message = tnep.getTnepMessage()!!
                            System.arraycopy(message, 0, payload, 0, minOf(length.toInt(), message.size))
                        }
                    }
                    EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement", "DEBUG", false,
                        "Read Binary :  Response Size : $length, Response to send : ${HexEncoder.toHex(
                            payload
                        )} ",
                        "ReadBinary"
                    )
                    return payload
                }

                // Request for the two-byte message length field
                if (apdu.p1 == 0.toByte() && apdu.p2 == 0.toByte() && apdu.lc == 2.toByte()) {
                    val tnepProcessor = tnep as TnepHandoverProcessor
                    EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement", "DEBUG", false,
                        "onPrepareOutput",
                        "Tnep"
                    )
                    val nLen = tnepProcessor.getTnepMessage()?.size!!
                    EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement", "DEBUG", false,
                        "Read Binary : Get Message Length : $nLen",
                        "ReadBinary"
                    )
                    // The size is written with toBytes(2) and followed by the success status.
                    val response = ApduResponse.CombinedResponse(
                        RawContent(nLen.toBytes(2)),
                        ApduResponse.SuccessResponse
                    )
                    EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement", "DEBUG", false,
                        "Read Binary is Validate :  ${HexEncoder.toHex(
                            response.bytes
                        )}",
                        "ReadBinary"
                    )
                    response
                } else {
                    val nsdHandover = tnep as TnepHandoverProcessor
                    EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement", "DEBUG", false,
                        "TNEP On Send",
                        "Tnep"
                    )
                    // prepareHandoverMessage runs once, because switching to SENT_SELECT_MESSAGE
                    // makes later reads skip it; it runs before the message is read for the chunk
                    // below.
                    if (nsdHandover.getSelectState() == SelectState.PREPARE_SELECT_MESSAGE) {
                        nsdHandover.prepareHandoverMessage()
                        EngagementLoggerHolder.logger?.onLog(
                            "ISO18013-Engagement", "DEBUG", false,
                            "Message Sent",
                            "Tnep"
                        )
                        nsdHandover.setSelectState(SelectState.SENT_SELECT_MESSAGE)
                    }

                    // A length byte of 0 means the length follows in the next two bytes, big-endian
                    if (apdu.rawCommand.size < 5) {
                        throw LegacyCoreException.CoreRuntimeFailure(
                            1123,
                            "NFC Handover Error :: Requested Message Size Not Supported"
                        )
                    }
                    // Examples: a byte 4 of 0x80 gives 128, because masking avoids a negative
                    // value, and bytes 0x00 0x01 0x00 give 256. A zero byte 4 without two
                    // following bytes gives 0, which yields an empty payload.
                    val expectedLen: Short = if (apdu.rawCommand[4].toInt() == 0 && apdu.rawCommand.size > 6)
                        (((apdu.rawCommand[5].toInt() and 0xff) shl 8) + (apdu.rawCommand[6].toInt() and 0xff)).toShort()
                    else (apdu.rawCommand[4].toInt() and 0xff).toShort()

                    EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement", "DEBUG", false,
                        "Read Binary : Received length to Read : $expectedLen  ,  Message Length : ${nsdHandover.getTnepMessage()?.size!!}",
                        "ReadBinary"
                    )

                    // The chunk is followed by the success status; buildResponse may throw
                    // CoreRuntimeFailure before this response is built.
                    val combinedResponseVal = ApduResponse.CombinedResponse(
                        RawContent(buildResponse(expectedLen)),
                        ApduResponse.SuccessResponse
                    )
                    combinedResponseVal
                }

            }
            else -> {
                ApduResponse.NotAllowedResponse
            }
        }

        return accumulateResponsesOnReadBinary
    }

    companion object {
        val READ_CC_COMMAND: HexContent = HexContent("00B000000F")
        val CC_FILE_CONTENT: HexContent = HexContent("000F20010001000406000101000000")
    }
}
