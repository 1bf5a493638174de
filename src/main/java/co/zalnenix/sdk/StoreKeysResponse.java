/*
 * Gson-mapped reply for a document-keys request: the fields inherited from GeneralResponse plus a
 * result holding a success flag, a message and a list of stored keys, each with its company id and
 * load status.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.response.GeneralResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoreKeysResponse extends GeneralResponse {

    @SerializedName("result")
    public StoreKeysResult result;

    public StoreKeysResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "StoreKeysResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * Passes zero and nulls to GeneralResponse; Gson uses this no-argument constructor and then
     * fills the real field values from the JSON.
     */
    protected StoreKeysResponse() {
        super(0, null, null);
    }

    public static class StoreKeysResult implements Serializable {

        @SerializedName("success")
        public boolean success;

        @SerializedName("message")
        public String message;

        /**
         * Read from the JSON name keys; a reply without it leaves the list null.
         */
        @SerializedName("keys")
        public List<StoreKey> keys;

        public List<StoreKey> getKeys() {
            return keys;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "success=" + success +
                    ", message='" + message + '\'' +
                    ", keyList=" + keys +
                    '}';
        }
    }

    public static class StoreKey implements Serializable {

        @SerializedName("key")
        public String key;

        /**
         * The Java name differs from the JSON name idCompany, which the annotation maps.
         */
        @SerializedName("idCompany")
        public String companyId;

        @SerializedName("loadStatus")
        public boolean loadStatus;

        public String getCompanyId() {
            return companyId;
        }

        public boolean getLoadStatus() {
            return loadStatus;
        }

        @Override
        public String toString() {
            return "Key{" +
                    "key='" + key + '\'' +
                    ", idCompany='" + companyId + '\'' +
                    ", loadStatus=" + loadStatus +
                    '}';
        }
    }
}
