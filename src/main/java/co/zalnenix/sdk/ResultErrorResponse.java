package co.zalnenix.sdk;

import co.zalnenix.sdk.model.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultErrorResponse extends GeneralResponse {
    @Expose
    @SerializedName("result")
    public GeneralErrorResponse result;

    protected ResultErrorResponse() {
        super(0, null, null);
    }

    public GeneralErrorResponse getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResultErrorResponse{" +
                "result=" + result +
                '}';
    }
}
