package co.zalnenix.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Written from CompanySaltManager: one company's salt key, sent in a DocumentKeysRequest. */
public class CompanySalt implements Serializable {
    @SerializedName("documentNumber")
    public String documentNumber;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("key")
    public String key;

    public CompanySalt(String documentNumber, String companyId, String key) {
        this.documentNumber = documentNumber;
        this.companyId = companyId;
        this.key = key;
    }
}
