package com.dramevik.mobileid.sdk.features.enrollment.base;

import androidx.lifecycle.Observer;

import com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo.EnterEmailActivity;

public final class EnterEmailObserver implements Observer {
    public final EnterEmailActivity activity;

    public EnterEmailObserver(EnterEmailActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean it = (Boolean) newValue;
        // Null emissions are skipped. Both true and false trigger a re-notify of the view model's
        // bindings.
        if (it != null) {
            EnterEmailActivity activity2 = this.activity;

            activity2.getViewModel().notifyChanged();
        }

    }
}
