/*
 * Relays the outcome of a CustomCallback to an AttachmentMenuController: an error posts the
 * FINISHED load state with 500L, and a success continues the controller's flow only when the
 * result is Boolean.TRUE.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.LoadState;

public class ResultCallback implements CustomCallback {

    public final AttachmentMenuController owner;

    public ResultCallback(AttachmentMenuController owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String error) {
        AttachmentMenuController.postLoadState(LoadState.FINISHED, 500L);
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj != null && Boolean.TRUE.equals((Boolean) obj)) {
            owner.continueFlow();
        }

    }
}
