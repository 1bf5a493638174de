/*
 * Answers SELECT APDUs by exact byte comparison with four fixed commands. Both application-select
 * forms, with and without the trailing byte, only log. Selecting the control file sets the shared
 * PendingRequest to IdleState, and selecting the message file sets it to ActiveState, recording
 * which file was chosen. Any other command returns FileNotFoundResponse, while every match returns
 * SuccessResponse.
 */
package com.dramevik.android.iso18013.presentment

class SelectFileCommand(apdu: ApduCommand, fileService: PendingRequest) : ApduCommandHandler(apdu, fileService) {

    companion object {
        /**
         * hexToBytes returns null only for null input, so these empty-array fallbacks never apply
         * to the literals; an odd-length literal would instead throw when the companion
         * initializes.
         */
        private val selectAidApdu = ByteUtils.hexToBytes("00A4040007D2760000850101") ?: ByteArray(0)
        private val selectAidWithSuffixApdu = ByteUtils.hexToBytes("00A4040007D276000085010100") ?: ByteArray(0)
        private val selectCcFileApdu = ByteUtils.hexToBytes("00A4000C02E103") ?: ByteArray(0)
        private val selectNdefFileApdu = ByteUtils.hexToBytes("00A4000C020001") ?: ByteArray(0)
    }

    override fun process(): ApduResponse {
        when {
            apdu.sameAs(SelectFileCommand.selectAidApdu) || apdu.sameAs(SelectFileCommand.selectAidWithSuffixApdu) -> {
                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement",
                    "DEBUG",
                    false,
                    "Select AID Command",
                    className
                )
            }

            apdu.sameAs(SelectFileCommand.selectCcFileApdu) -> {
                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement",
                    "DEBUG",
                    false,
                    "Select Control File Command",
                    className
                )
                // Overwrites whatever state a previous select left, so repeated selects simply
                // switch between the two states.
                fileService.request = StateBase.IdleState
            }

            apdu.sameAs(SelectFileCommand.selectNdefFileApdu) -> {
                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement",
                    "DEBUG",
                    false,
                    "Select Message File Command",
                    className
                )
                fileService.request = StateBase.ActiveState
            }

            else -> {
                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement",
                    "TBS",
                    false,
                    "Command Not Found",
                    className
                )
                // An early return here skips the success response at the end of the method.
                return ApduResponse.FileNotFoundResponse
            }
        }
        return ApduResponse.SuccessResponse
    }

    /**
     * Computed from the runtime class on every access and used only as the log tag.
     */
    val className: String
        get() = javaClass.name
}
