/*
 * Gson-mapped reply to a sign-reject notification. GeneralResponse supplies the common code,
 * message and description, and the JSON "result" object is held as a GeneralEventResultResponse,
 * with plain accessors and a toString that shows only that field.
 */
package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignRejectNotificationResponse extends GeneralResponse {
    public SignRejectNotificationResponse(int code, String message, String description,
                                          GeneralEventResultResponse generalEventResultResponse) {
        super(code, message, description);
        this.generalEventResultResponse = generalEventResultResponse;
    }

    @Expose
    @SerializedName("result")
    public GeneralEventResultResponse generalEventResultResponse;

    public GeneralEventResultResponse getGeneralEventResultResponse() {
        return generalEventResultResponse;
    }

    public void setGeneralEventResultResponse(GeneralEventResultResponse generalEventResultResponse) {
        this.generalEventResultResponse = generalEventResultResponse;
    }

    @Override
    public String toString() {
        return "SignRejectNotificationResponse{" +
                "generalEventResultResponse=" + generalEventResultResponse +
                '}';
    }
}
