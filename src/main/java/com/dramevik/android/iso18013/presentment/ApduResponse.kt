/*
 * Models the replies sent back for command APDUs, each built from bytes that end in a two-byte
 * status word. Fixed replies are singletons, and CombinedResponse puts a payload in front of
 * another reply's bytes.
 */
package com.dramevik.android.iso18013.presentment

sealed class ApduResponse(val message: ByteContent) {
    object SuccessResponse : ApduResponse(successStatus)
    object FileNotFoundResponse : ApduResponse(fileNotFoundStatus)
    object NotAllowedResponse : ApduResponse(notAllowedStatus)
    object NoDiagnosisResponse : ApduResponse(noDiagnosisStatus)
    /** Execution error (64 00): ends the handover session. */
    object EndOfSessionResponse : ApduResponse(executionErrorStatus)

    /**
     * The payload comes first and the state's bytes follow it. For example, a 3-byte payload
     * combined with SuccessResponse gives 5 bytes ending in 90 00.
     */
    class CombinedResponse(
        responseMessage: ByteContent,
        responseState: ApduResponse
    ) : ApduResponse(
        ByteContent.RawContent(responseMessage.data + responseState.message.data)
    )

    val bytes get() = message.data

    override fun toString() = "ApduResponse: ${ByteContent.HexContent(message.data.toHexString() ?: "")}"

    /**
     * Each code is written as hex and decoded by HexContent into two bytes. executionErrorStatus
     * is private, so only EndOfSessionResponse carries it.
     */
    companion object StatusCodes {
        val successStatus = ByteContent.HexContent("9000")
        val fileNotFoundStatus = ByteContent.HexContent("6A82")
        private val executionErrorStatus = ByteContent.HexContent("6400")
        val notAllowedStatus = ByteContent.HexContent("6900")
        val noDiagnosisStatus = ByteContent.HexContent("6F00")
    }
}
