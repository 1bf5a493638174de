package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;

/**
 * Hears the dismissal of the inbox's API error dialog: the loading state ends, so the inbox does
 * not stay behind the loading overlay once the error is read.
 */
public class ErrorDialogCallback implements CustomCallback {
    public final NotificationInboxViewModel viewModel;

    public ErrorDialogCallback(NotificationInboxViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object object) {
        NotificationInboxViewModel.loading.postValue(false);
    }

    @Override
    public void onError(String message) {
        viewModel.errorEvent.postValue(message);
    }
}
