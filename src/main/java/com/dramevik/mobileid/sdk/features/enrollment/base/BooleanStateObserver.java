/*
 * Forwards each Boolean emitted by an observed source to the ready flag of the front ID capture
 * view model given to the constructor.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import androidx.lifecycle.Observer;

public final class BooleanStateObserver implements Observer<Boolean> {
    public final CaptureIdFrontViewModel target;

    @Override
    public final void onChanged(Boolean t) {
        // Unboxing throws NullPointerException if a null value is emitted.
        boolean it = (Boolean) t;
        this.target.setReady(it);
    }

    public BooleanStateObserver(CaptureIdFrontViewModel viewModel) {
        this.target = viewModel;
    }
}
