/*
 * Bundles the observable outputs of one request with a callback, so a single object can be handed
 * to whatever runs the request and reports loading, success, errors, completion and status.
 */
package co.zalnenix.sdk;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.util.SingleLiveEvent;

import java.io.Serializable;

public class RequestState implements Serializable {
    public MutableLiveData<Boolean> loading;
    public SingleLiveEvent<Boolean> success;
    public SingleLiveEvent<String> errorMessage;
    public SingleLiveEvent<Boolean> completed;
    public MutableLiveData<EStatus> status;
    public CustomCallback callback;

    /**
     * Each reference is stored as given, so the LiveData objects stay shared with the caller that
     * created them and both sides observe the same values.
     */
    public RequestState(
            String errorReason,
            String documentName,
            MutableLiveData<Boolean> loading,
            SingleLiveEvent<Boolean> success,
            SingleLiveEvent<String> errorMessage,
            SingleLiveEvent<Boolean> completed,
            MutableLiveData<EStatus> status,
            CustomCallback callback
    ) {
        this.loading = loading;
        this.success = success;
        this.errorMessage = errorMessage;
        this.completed = completed;
        this.status = status;
        this.callback = callback;
    }
}
