package com.dramevik.mobileid.sdk.features.enrollment.base;

import androidx.lifecycle.Observer;

public final class BarcodeEnabledObserver implements Observer {
    public final EnrollmentBarcodeHandler handler;

    public BarcodeEnabledObserver(EnrollmentBarcodeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is unboxed without a null check, so a null emission throws
        // NullPointerException.
        boolean enabled = (Boolean) value;

        handler.setEnabled(enabled);

    }
}
