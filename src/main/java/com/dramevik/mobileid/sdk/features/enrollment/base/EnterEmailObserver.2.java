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
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        // A value that is not a Boolean throws ClassCastException here, before the null check.
        Boolean value = (Boolean) t;
        // Any non-null value triggers the update; the value itself is not used.
        if (value != null) {
            this.activity.getViewModel().onStateChanged();
        }
    }
}
