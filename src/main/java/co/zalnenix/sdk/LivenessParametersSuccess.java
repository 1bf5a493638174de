package co.zalnenix.sdk;

import co.zalnenix.sdk.model.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response to an UploadRequest: its result is the attachment's file data, which the callers'
 * callbacks take as a String.
 */
public class LivenessParametersSuccess extends GeneralResponse {

    @SerializedName("result")
    @Expose
    public String result;

    public LivenessParametersSuccess(int code, String message, String description, String result) {
        super(code, message, description);
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
