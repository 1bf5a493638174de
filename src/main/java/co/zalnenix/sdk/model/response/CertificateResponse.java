package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Certificate response.
 */
public class CertificateResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Instantiates a new Certificate response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     * @param result  the result
     */
    public CertificateResponse(int code, String message, String detail, Result result) {
        // The result is kept as given. A null result stays null until it is set.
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
        return "CertificateResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * The type Result.
     */
    public static class Result extends GeneralResult {

        /**
         * The Certificate.
         */
        @SerializedName("certificate")
        @Expose
        public Certificate certificate;
        /**
         * The Code validate.
         */
        @SerializedName("codeValidate")
        @Expose
        public String codeValidate;

        /**
         * Instantiates a new Result.
         *
         * @param success     the success
         * @param message     the message
         * @param certificate the certificate
         */
        public Result(boolean success, String message, Certificate certificate) {
            // codeValidate is not a constructor argument. It stays null until setCodeValidate is
            // called or Gson reads the "codeValidate" key.
            super(success, message);
            this.certificate = certificate;
        }

        /**
         * Gets certificate.
         *
         * @return the certificate
         */
        public Certificate getCertificate() {
            return certificate;
        }

        /**
         * Gets code validate.
         *
         * @return the code validate
         */
        public String getCodeValidate() {
            return codeValidate;
        }

        /**
         * Sets certificate.
         *
         * @param certificate the certificate
         */
        public void setCertificate(Certificate certificate) {
            this.certificate = certificate;
        }

        /**
         * Sets code validate.
         *
         * @param codeValidate the code validate
         */
        public void setCodeValidate(String codeValidate) {
            this.codeValidate = codeValidate;
        }

        @Override
        public String toString() {
            // The certificate is printed through its own toString, followed by codeValidate.
            return "Result{" +
                    "certificate=" + certificate +
                    ", codeValidate='" + codeValidate + '\'' +
                    '}';
        }
    }

    /**
     * The type Certificate.
     */
    public static class Certificate implements Serializable {

        /**
         * The Username.
         */
        @SerializedName("username")
        @Expose
        public String username;
        /**
         * The Password.
         */
        @SerializedName("password")
        @Expose
        public String password;
        /**
         * The Expiration date.
         */
        @SerializedName("expirationDate")
        @Expose
        public String expirationDate;

        /**
         * Instantiates a new Certificate.
         *
         * @param username       the username
         * @param password       the password
         * @param expirationDate the expiration date
         */
        public Certificate(String username, String password, String expirationDate) {
            // All three values are stored as plain strings with no parsing. The expiration date
            // keeps whatever format the server sent.
            this.username = username;
            this.password = password;
            this.expirationDate = expirationDate;
        }

        /**
         * Gets expiration date.
         *
         * @return the expiration date
         */
        public String getExpirationDate() {
            // This is the raw string from the "expirationDate" key. Any comparison with the
            // current time needs parsing by the caller.
            return expirationDate;
        }

        /**
         * Gets password.
         *
         * @return the password
         */
        public String getPassword() {
            return password;
        }

        /**
         * Gets username.
         *
         * @return the username
         */
        public String getUsername() {
            return username;
        }

        /**
         * Sets expiration date.
         *
         * @param expirationDate the expiration date
         */
        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        /**
         * Sets password.
         *
         * @param password the password
         */
        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Sets username.
         *
         * @param username the username
         */
        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return "Certificate{" +
                    "username='" + username + '\'' +
                    ", password='" + (password == null ? null : "****") + '\'' +
                    ", expirationDate='" + expirationDate + '\'' +
                    '}';
        }
    }
}
