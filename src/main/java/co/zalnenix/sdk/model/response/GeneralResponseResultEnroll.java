package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type General response result enroll.
 */
public class GeneralResponseResultEnroll extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public ResultEnroll result;

    /**
     * Instantiates a new General response result enroll.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     */
    public GeneralResponseResultEnroll(int code, String message, String detail) {
        // Unlike the other responses, the result is not a constructor argument. It stays null
        // until setResult or deserialization of the "result" key.
        super(code, message, detail);
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public ResultEnroll getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(ResultEnroll result) {
        this.result = result;
    }

    /**
     * Only the result is printed. The code, message and detail are omitted.
     */
    @Override
    public String toString() {
        return "GeneralResponseResultEnroll{" +
                "result=" + result +
                '}';
    }
}
