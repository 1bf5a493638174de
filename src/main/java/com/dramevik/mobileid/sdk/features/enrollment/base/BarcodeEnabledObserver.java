/*
 * LiveData observer that forwards each Boolean emission to the view model's setEnabled.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import androidx.lifecycle.Observer;

public final class BarcodeEnabledObserver implements Observer<Boolean> {
    public final DocumentCaptureViewModel handler;

    public BarcodeEnabledObserver(DocumentCaptureViewModel handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Boolean value) {
        // Unboxing a null emission throws NullPointerException, so the observed source must emit
        // non-null values.
        boolean enabled = (Boolean) value;

        handler.setEnabled(enabled);

    }
}
