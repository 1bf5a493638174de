package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Notification response.
 */
public class NotificationResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public ResultNotification result;

    /**
     * Instantiates a new Notification response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     * @param result  the result
     */
    public NotificationResponse(int code, String message, String detail, ResultNotification result) {
        // The result is stored as given and may be null.
        super(code, message, detail);
        this.result = result;
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public ResultNotification getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(ResultNotification result) {
        this.result = result;
    }

    /**
     * Only the result is printed.
     */
    @Override
    public String toString() {
        return "NotificationResponse{" +
                "result=" + result +
                '}';
    }
}
