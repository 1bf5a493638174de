/*
 * Both outcomes clear the loading state of the held DocumentRejectViewModel. Success posts true to
 * requestFailed only when data is a true Boolean, and errors post their message.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;

public class ViewModelCallback implements CustomCallback {

    public final DocumentRejectViewModel viewModel;

    public ViewModelCallback(DocumentRejectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        LoadingUtils.postLoadingState(viewModel.loadingState, false, false);
        // data must be null or a Boolean; any other type fails the cast.
        if (data != null && (Boolean) data) {
            viewModel.requestFailed.postValue(true);
        }
    }

    @Override
    public void onError(String errorMessage) {
        LoadingUtils.postLoadingState(viewModel.loadingState, false, false);
        viewModel.errorMessage.postValue(errorMessage);
    }
}
