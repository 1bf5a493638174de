/*
 * Serializable request body that pairs a document number with a list of company salts. Gson writes
 * the list under the JSON name listKeys, not keys.
 */
package co.zalnenix.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentKeysRequest implements Serializable {
    @SerializedName("documentNumber")
    public String documentNumber;
    @SerializedName("listKeys")
    public List<CompanySalt> keys;

    public DocumentKeysRequest(String documentNumber, List<CompanySalt> keys) {
        this.documentNumber = documentNumber;
        this.keys = keys;
    }
}
