/*
 * Handles one APDU while the pending request is in ActiveState, and answers NotAllowed otherwise.
 * P1 and P2 select the action. P2 0 with Lc 2 and data 00 00 clears the buffer. P2 2 with Lc above
 * 2 passes the first Lc data bytes to onUpdateBuffer. P2 0 with Lc 2 and other data validates the
 * second data byte as a buffer size. tnep must be a TnepHandoverProcessor, or the casts throw
 * ClassCastException.
 */
package com.dramevik.android.iso18013.presentment

import android.nfc.FormatException

class TnepApduHandler(
    apdu: ApduCommand,
    fileService: PendingRequest,
    val tnep: PresentmentMarker
) : ApduCommandHandler(apdu, fileService) {

    @Throws(FormatException::class)
    override fun process(): ApduResponse {
        return if (fileService.request is StateBase.ActiveState) {
            // This test runs before the size check, so data 00 00 clears the buffer instead of
            // validating a size of 0.
            if (apdu.p1 == 0.toByte() &&
                apdu.p2 == 0.toByte() &&
                apdu.lc == 2.toByte() &&
                apdu.data.contentEquals(
                    byteArrayOf(0, 0)
                )
            ) {
                (tnep as TnepHandoverProcessor).clearBuffer()
                ApduResponse.SuccessResponse
            } else if (apdu.p1 == 0.toByte() && apdu.p2 == 2.toByte() && apdu.lc.toUByte() > 2.toUByte()) {
                // lc is read as an unsigned byte
                val length = apdu.lc.toUByte().toInt()
                if (length > apdu.data.size) {
                    return ApduResponse.NoDiagnosisResponse
                }
                (tnep as TnepHandoverProcessor).onUpdateBuffer(
                        apdu.data.copyOfRange(
                            0,
                            length
                        )
                    )
                ApduResponse.SuccessResponse
            } else if (apdu.p1 == 0.toByte() &&
                apdu.p2 == 0.toByte() &&
                apdu.lc == 2.toByte() &&
                apdu.data.size >= 2
            ) {
                // For data 00 FF the byte reads as -1, and masking with 0xff gives 255.
                val apduLastByte = apdu.data[1].toInt()
                // treat the size byte as unsigned
                val lastDataByte =
                    if (apduLastByte < 0) apduLastByte and 0xff else apduLastByte
                val isSuccess =
                    (tnep as TnepHandoverProcessor).validateInputBufferSize(lastDataByte)
                if (isSuccess) ApduResponse.SuccessResponse else ApduResponse.NoDiagnosisResponse
            } else {
                return ApduResponse.NoDiagnosisResponse
            }
        } else {
            return ApduResponse.NotAllowedResponse
        }
    }
}
