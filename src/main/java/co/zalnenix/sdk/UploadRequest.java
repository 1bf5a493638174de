package co.zalnenix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the call that asks for an attachment's file: the holder's document number, the
 * attachment's document id and whether the document was opened from its navigation.
 */
public class UploadRequest implements Serializable {

    @SerializedName("documentNumber")
    @Expose
    public String documentNumber;

    @SerializedName("documentID")
    @Expose
    public String documentID;

    @SerializedName("documentNavigation")
    @Expose
    public boolean documentNavigation;

    public UploadRequest(String documentNumber, String documentID, boolean documentNavigation) {
        this.documentNumber = documentNumber;
        this.documentID = documentID;
        this.documentNavigation = documentNavigation;
    }
}
