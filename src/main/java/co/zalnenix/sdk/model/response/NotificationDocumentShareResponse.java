package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Notification document share response.
 */
public class NotificationDocumentShareResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Instantiates a new Notification document share response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     * @param result  the result
     */
    public NotificationDocumentShareResponse(int code, String message, String detail, Result result) {
        // The result is stored as given and may be null.
        super(code, message, detail);
        this.result = result;
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public Result getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Only the nested result is printed.
     */
    @Override
    public String toString() {
        return "NotificationDocumentShareResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * The type Result.
     */
    public static class Result implements Serializable {

        /**
         * The Notification id.
         */
        @SerializedName("notificationID")
        @Expose
        public String notificationID;
        /**
         * The File url encrypted.
         */
        @SerializedName("fileUrlEncrypted")
        @Expose
        public String fileUrlEncrypted;

        /**
         * The shared document name is read from the "sharedDocumentName" key. It is null when the
         * key is missing.
         */
        @SerializedName("sharedDocumentName")
        @Expose
        public String sharedDocumentName;

        /**
         * Instantiates a new Result.
         *
         * @param notificationID     the notification id
         * @param fileUrlEncrypted   the file url encrypted
         */
        public Result(String notificationID, String fileUrlEncrypted, String sharedDocumentName) {
            // All three strings are stored unchanged. The file URL is kept in the encrypted form
            // received and is never decoded in this class.
            this.notificationID = notificationID;
            this.fileUrlEncrypted = fileUrlEncrypted;
            this.sharedDocumentName = sharedDocumentName;
        }

        /**
         * Gets file url encrypted.
         *
         * @return the file url encrypted
         */
        public String getFileUrlEncrypted() {
            // This returns the value exactly as received. Decoding it is left to the caller.
            return fileUrlEncrypted;
        }

        /**
         * Gets notification id.
         *
         * @return the notification id
         */
        public String getNotificationID() {
            return notificationID;
        }

        /**
         * This returns null when the server sent no "sharedDocumentName".
         */
        public String getSharedDocumentName() {
            return sharedDocumentName;
        }

        /**
         * Sets file url encrypted.
         *
         * @param fileUrlEncrypted the file url encrypted
         */
        public void setFileUrlEncrypted(String fileUrlEncrypted) {
            this.fileUrlEncrypted = fileUrlEncrypted;
        }

        /**
         * Sets notification id.
         *
         * @param notificationID the notification id
         */
        public void setNotificationID(String notificationID) {
            this.notificationID = notificationID;
        }

        public void setSharedDocumentName(String sharedDocumentName) {
            this.sharedDocumentName = sharedDocumentName;
        }

        @Override
        public String toString() {
            // All three fields are printed, including the encrypted URL as received.
            return "Result{" +
                    "notificationID='" + notificationID + '\'' +
                    ", fileUrlEncrypted='" + fileUrlEncrypted + '\'' +
                    ", sharedDocumentName='" + sharedDocumentName + '\'' +
                    '}';
        }
    }
}
