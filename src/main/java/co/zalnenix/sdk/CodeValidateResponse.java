package co.zalnenix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a 403 answer to a validation request: the server's validation code under "result", as in
 * every answer of the SDK's service.
 */
public class CodeValidateResponse {
    @Expose
    @SerializedName("result")
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("codeValidate")
        public String codeValidate;

        public String getCodeValidate() {
            return codeValidate;
        }
    }
}
