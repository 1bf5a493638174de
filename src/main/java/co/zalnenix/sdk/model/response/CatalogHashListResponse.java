package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type Catalog hash list response.
 */
public class CatalogHashListResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Instantiates a new Catalog hash list response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     * @param result  the result
     */
    public CatalogHashListResponse(int code, String message, String detail, Result result) {
        // The result is stored as given. A null result stays null until setResult or
        // deserialization fills it.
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
     * Only the result is printed. The code, message and detail held by GeneralResponse are not
     * part of this string.
     */
    @Override
    public String toString() {
        return "CatalogHashListResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * The type Result hash.
     */
    public static class ResultHash extends GeneralCatalogListResponse {

        /**
         * The Hash.
         */
        @SerializedName("hash")
        @Expose
        public String hash;

        /**
         * Instantiates a new Result hash.
         *
         * @param id    the id
         * @param value the value
         */
        public ResultHash(int id, String value) {
            // Only id and value go to the parent. The hash stays null until setHash is called or
            // Gson fills it from the "hash" key.
            super(id, value);
        }

        /**
         * Gets hash.
         *
         * @return the hash
         */
        public String getHash() {
            return hash;
        }

        /**
         * Sets hash.
         *
         * @param hash the hash
         */
        public void setHash(String hash) {
            this.hash = hash;
        }

        /**
         * The string shows only the hash. The id and value inherited from
         * GeneralCatalogListResponse are left out.
         */
        @Override
        public String toString() {
            return "ResultHash{" +
                    "hash='" + hash + '\'' +
                    '}';
        }
    }

    /**
     * The type Result.
     */
    public static class Result extends GeneralResult {

        /**
         * The Hashed list.
         */
        @SerializedName("hashedList")
        @Expose
        public List<ResultHash> hashedList;

        /**
         * Instantiates a new Result.
         *
         * @param success    the success
         * @param message    the message
         * @param hashedList the hashed list
         */
        public Result(boolean success, String message, List<ResultHash> hashedList) {
            // The list reference is kept as passed, so changes the caller makes to that list show
            // through getHashedList.
            super(success, message);
            this.hashedList = hashedList;
        }

        /**
         * Gets hashed list.
         *
         * @return the hashed list
         */
        public List<ResultHash> getHashedList() {
            return hashedList;
        }

        /**
         * Sets hashed list.
         *
         * @param hashedList the hashed list
         */
        public void setHashedList(List<ResultHash> hashedList) {
            this.hashedList = hashedList;
        }

        /**
         * Only hashedList is printed. The success flag and message from GeneralResult are not
         * included.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "hashedList=" + hashedList +
                    '}';
        }
    }
}
