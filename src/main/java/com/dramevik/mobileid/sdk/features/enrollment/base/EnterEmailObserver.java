package com.dramevik.mobileid.sdk.features.enrollment.base;

import androidx.lifecycle.Observer;

import com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo.EnterEmailActivity;

/**
 * Observer that, whenever the observed value changes to a non-null value, tells the activity's
 * view model to recompute its state.
 */
public final class EnterEmailObserver implements Observer {
    public final EnterEmailActivity activity;

    public EnterEmailObserver(EnterEmailActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object newValue) {
        // A value that is not a Boolean throws ClassCastException here, before the null check.
        Boolean it = (Boolean) newValue;
        // Null emissions are skipped. Both true and false make the view model recompute its
        // submit state; the value itself is not used.
        if (it != null) {
            EnterEmailActivity activity2 = this.activity;

            activity2.getViewModel().updateSubmitState();
        }

    }
}
