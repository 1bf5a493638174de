/*
 * Gson response model that adds a single string result field to GeneralResponse, read from and
 * written to the JSON key result.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralEncryptResponse extends GeneralResponse {
    @SerializedName("result")
    @Expose
    public String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GeneralEncryptResponse{" +
                "result='" + result + '\'' +
                '}';
    }

    /**
     * Protected no-argument constructor that passes 0 and two nulls to the parent, so instances
     * can be created before result is filled in.
     */
    protected GeneralEncryptResponse() {
        super(0, null, null);
    }
}
