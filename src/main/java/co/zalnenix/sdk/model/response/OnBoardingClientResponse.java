package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type On boarding client response.
 */
public class OnBoardingClientResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Instantiates a new On boarding client response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     * @param result  the result
     */
    public OnBoardingClientResponse(int code, String message, String detail, Result result) {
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
        return "OnBoardingClientResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * The type Result.
     */
    public static class Result implements Serializable {

        /**
         * The Success.
         */
        @SerializedName("success")
        @Expose
        public Boolean success;
        /**
         * The Gse transaction id.
         */
        @SerializedName("gseTransactionID")
        @Expose
        public String gseTransactionID;
        /**
         * The M id uid.
         */
        @SerializedName("mIDuid")
        @Expose
        public String mIDuid;
        /**
         * The Dramevik cert uid.
         */
        @SerializedName("dramevikCert_uid")
        @Expose
        public String dramevikCert_uid;


        /**
         * Instantiates a new Result.
         *
         * @param success         the success
         * @param gseTransactionID the gse transaction id
         * @param mIDuid          the m id uid
         * @param dramevikCert_uid  the dramevik cert uid
         */
        public Result(Boolean success, String gseTransactionID, String mIDuid, String dramevikCert_uid) {
            // The identifiers are stored as received and are not checked. The Boolean success may
            // be null when the key is absent.
            this.success = success;
            this.gseTransactionID = gseTransactionID;
            this.mIDuid = mIDuid;
            this.dramevikCert_uid = dramevikCert_uid;
        }

        /**
         * Gets gse transaction id.
         *
         * @return the gse transaction id
         */
        public String getGseTransactionID() {
            // This returns the "gseTransactionID" value as received, or null.
            return gseTransactionID;
        }

        /**
         * Gets dramevik cert uid.
         *
         * @return the dramevik cert uid
         */
        public String getDramevikCert_uid() {
            // The method name keeps the underscore of the field and of the "dramevikCert_uid" JSON
            // key.
            return dramevikCert_uid;
        }

        /**
         * Gets success.
         *
         * @return the success
         */
        public Boolean getSuccess() {
            // This may return null. Check it before unboxing to boolean.
            return success;
        }

        /**
         * Gets m id uid.
         *
         * @return the m id uid
         */
        public String getmIDuid() {
            // The lowercase "m" after "get" follows the field name mIDuid. Serialization still
            // uses the "mIDuid" key from the annotation.
            return mIDuid;
        }

        /**
         * Sets gse transaction id.
         *
         * @param gseTransactionID the gse transaction id
         */
        public void setGseTransactionID(String gseTransactionID) {
            this.gseTransactionID = gseTransactionID;
        }

        /**
         * Sets dramevik cert uid.
         *
         * @param dramevikCert_uid the dramevik cert uid
         */
        public void setDramevikCert_uid(String dramevikCert_uid) {
            this.dramevikCert_uid = dramevikCert_uid;
        }

        /**
         * Sets success.
         *
         * @param success the success
         */
        public void setSuccess(Boolean success) {
            this.success = success;
        }

        /**
         * Sets m id uid.
         *
         * @param mIDuid the m id uid
         */
        public void setmIDuid(String mIDuid) {
            this.mIDuid = mIDuid;
        }

        @Override
        public String toString() {
            // All four fields are printed as received.
            return "Result{" +
                    "success=" + success +
                    ", gseTransactionID='" + gseTransactionID + '\'' +
                    ", mIDuid='" + mIDuid + '\'' +
                    ", dramevikCert_uid='" + dramevikCert_uid + '\'' +
                    '}';
        }
    }
}
