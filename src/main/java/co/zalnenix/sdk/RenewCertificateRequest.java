/*
 * Carries the four values of a certificate renewal request for Gson serialization, where each
 * @SerializedName fixes the JSON key. toString prints all four fields, the IDs included.
 */
package co.zalnenix.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RenewCertificateRequest implements Serializable {

    @SerializedName("clientUserID")
    public String clientUserID;
    @SerializedName("gseTransactionID")
    public String gseTransactionID;
    @SerializedName("clientTransactionID")
    public String clientTransactionID;
    /**
     * The key is "aprove" with this exact spelling, regardless of the field's name.
     */
    @SerializedName("aprove")
    public boolean aprove;


    public RenewCertificateRequest(String clientUserID, String gseTransactionID, String clientTransactionID, boolean aprove) {
        this.clientUserID = clientUserID;
        this.gseTransactionID = gseTransactionID;
        this.clientTransactionID = clientTransactionID;
        this.aprove = aprove;
    }

    @Override
    public String toString() {
        return "RenewCertificateRequest{" +
                "clientUserID='" + clientUserID + '\'' +
                ", gseTransactionID='" + gseTransactionID + '\'' +
                ", clientTransactionID='" + clientTransactionID + '\'' +
                ", aprove=" + aprove +
                '}';
    }
}
