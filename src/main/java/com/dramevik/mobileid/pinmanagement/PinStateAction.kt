/*
 * Contract for a PinState: rebuild it for a digit count; both actions do nothing by default.
 */
package com.dramevik.mobileid.pinmanagement

interface PinStateAction {
    fun recreate(
        pinDigitCount: Int,
        actionButtonEnabled: Boolean
    ): PinState

    fun startPinValueChangedAction() {}

    fun startPinSuccessAction() {}
}
