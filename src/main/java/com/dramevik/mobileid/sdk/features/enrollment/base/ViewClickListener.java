/*
 * Click listener that passes its fixed index to a shared ClickHandler, letting one handler tell
 * several views apart by index rather than by the View argument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int index;

    public ViewClickListener(ClickHandler handler, int index) {
        super();
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {

        handler.handleClick(this.index);
    }

    public interface ClickHandler {
        void handleClick(int index);
    }


}
