/*
 * Lets data binding set the indicator state through the mid:qrCodeState attribute.
 */
package com.dramevik.mobileid.qrscanner.indicator

import androidx.databinding.BindingAdapter

@BindingAdapter("mid:qrCodeState")
fun QRCodeScanIndicatorView.setState(
    newState: ScanIndicatorView.State
) {
    state = newState
}
