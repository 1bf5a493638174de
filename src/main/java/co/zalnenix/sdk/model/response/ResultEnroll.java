package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Result enroll.
 */
public class ResultEnroll extends GeneralResult {

    /**
     * The Token.
     */
    @SerializedName("token")
    @Expose
    public String token;
    /**
     * The Code validate.
     */
    @SerializedName("codeValidate")
    @Expose
    public String codeValidate;

    /**
     * Instantiates a new Result enroll.
     *
     * @param success the success
     * @param message the message
     * @param token   the token
     */
    public ResultEnroll(boolean success, String message, String token) {
        // codeValidate is not set here. It stays null until setCodeValidate is called or the
        // "codeValidate" key is deserialized.
        super(success, message);
        this.token = token;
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
     * Gets token.
     *
     * @return the token
     */
    public String getToken() {
        // This returns the token string as received, or null when the response carried none.
        return token;
    }

    /**
     * Sets code validate.
     *
     * @param codeValidate the code validate
     */
    public void setCodeValidate(String codeValidate) {
        this.codeValidate = codeValidate;
    }

    /**
     * Sets token.
     *
     * @param token the token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The success and message from GeneralResult are not part of this string.
     */
    @Override
    public String toString() {
        return "ResultEnroll{" +
                "token='" + token + '\'' +
                ", codeValidate='" + codeValidate + '\'' +
                '}';
    }
}
