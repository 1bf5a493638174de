package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Notification mobile response.
 */
public class NotificationMobileResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public ResultNotificationMobile result;

    /**
     * Instantiates a new Notification mobile response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     */
    public NotificationMobileResponse(int code, String message, String detail) {
        // The result is not a constructor argument. It stays null until setResult or Gson fills
        // the "result" key.
        super(code, message, detail);
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public ResultNotificationMobile getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(ResultNotificationMobile result) {
        this.result = result;
    }

    /**
     * Only the result is printed.
     */
    @Override
    public String toString() {
        return "NotificationMobileResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * The type Result notification mobile.
     */
    public static class ResultNotificationMobile implements Serializable {

        /**
         * The Success.
         */
        @SerializedName("success")
        @Expose
        public Boolean success;
        /**
         * The Message.
         */
        @SerializedName("message")
        @Expose
        public String message;
        /**
         * The Code validate.
         */
        @SerializedName("codeValidate")
        @Expose
        public Integer codeValidate;
        /**
         * The Internal code.
         */
        @SerializedName("internalCode")
        @Expose
        public String internalCode;


        /**
         * Instantiates a new Result notification mobile.
         *
         * @param success      the success
         * @param message      the message
         * @param codeValidate the code validate
         * @param internalCode the internal code
         */
        public ResultNotificationMobile(Boolean success, String message, Integer codeValidate, String internalCode) {
            // Wrapper types are used so a key missing from the JSON stays null instead of
            // defaulting to false or 0.
            this.success = success;
            this.message = message;
            this.codeValidate = codeValidate;
            this.internalCode = internalCode;
        }

        /**
         * Gets code validate.
         *
         * @return the code validate
         */
        public Integer getCodeValidate() {
            // This may return null. Unboxing it to int without a check throws
            // NullPointerException.
            return codeValidate;
        }

        /**
         * Gets internal code.
         *
         * @return the internal code
         */
        public String getInternalCode() {
            return internalCode;
        }

        /**
         * Gets message.
         *
         * @return the message
         */
        public String getMessage() {
            return message;
        }

        /**
         * Gets success.
         *
         * @return the success
         */
        public Boolean getSuccess() {
            // This may return null. Using it directly in an if condition unboxes it and throws
            // NullPointerException when the key was absent.
            return success;
        }

        /**
         * Sets code validate.
         *
         * @param codeValidate the code validate
         */
        public void setCodeValidate(Integer codeValidate) {
            this.codeValidate = codeValidate;
        }

        /**
         * Sets internal code.
         *
         * @param internalCode the internal code
         */
        public void setInternalCode(String internalCode) {
            this.internalCode = internalCode;
        }

        /**
         * Sets message.
         *
         * @param message the message
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Sets success.
         *
         * @param success the success
         */
        public void setSuccess(Boolean success) {
            this.success = success;
        }

        @Override
        public String toString() {
            // The null wrapper fields print as the text null.
            return "ResultNotificationMobile{" +
                    "success=" + success +
                    ", message='" + message + '\'' +
                    ", codeValidate=" + codeValidate +
                    ", internalCode='" + internalCode + '\'' +
                    '}';
        }
    }
}
