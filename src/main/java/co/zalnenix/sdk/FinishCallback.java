/*
 * Closes an AttachmentMenuController. A TRUE result posts LoadState.FINISHED with 500L and
 * finishes the owner. An error clears the owner's loading flag and posts FINISHED without
 * finishing.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.LoadState;

public class FinishCallback implements CustomCallback {
    public final AttachmentMenuController owner;

    public FinishCallback(AttachmentMenuController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        if (data == null) return;

        // FALSE leaves everything untouched, including the owner's loading flag.
        boolean deleted = Boolean.TRUE.equals((Boolean) data);

        if (deleted) {
            AttachmentMenuController.postLoadState(LoadState.FINISHED, 500L);
            owner.finish();
        }
    }

    @Override
    public void onError(String message) {
        if (owner.isLoading != null) {
            owner.isLoading.postValue(false);
        }
        AttachmentMenuController.postLoadState(LoadState.FINISHED, 500L);
    }
}
