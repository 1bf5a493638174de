/*
 * Routes every system back press to the PIN flow activity's onCancel, so back cancels the flow.
 */
package pin;

import androidx.activity.OnBackPressedCallback;

import com.dramevik.mobileid.authentication.pin.internal.ui.PinFlowActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final PinFlowActivity activity;

    public BackPressCallback(PinFlowActivity activity) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses at
        // once.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.onCancel();
    }
}
