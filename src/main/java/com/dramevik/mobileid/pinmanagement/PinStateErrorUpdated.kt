/*
 * Adds to PinStateAction for error states: rebuild as an error, or return the cleared variant.
 */
package com.dramevik.mobileid.pinmanagement

interface PinStateErrorUpdated : PinStateAction {
    fun recreateError(
        pinDigitCount: Int,
        actionButtonEnabled: Boolean
    ): PinState.Error

    fun errorCleared(): PinState.Error
}
