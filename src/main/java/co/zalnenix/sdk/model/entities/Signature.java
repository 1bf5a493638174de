/*
 * Records one signature on a document, with its ID, certificate serial, signer, date and status
 * held as strings. Gson maps each field through its SerializedName key. Attachment holds a list of
 * these, and each signature also keeps its own documentID.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Does not override equals, so two signatures with the same signatureID stay distinct in
 * collections.
 */
public class Signature implements Serializable {

    @SerializedName("signatureID")
    @Expose
    public String signatureID;
    @SerializedName("certificateSerial")
    @Expose
    public String certificateSerial;
    @SerializedName("signer")
    @Expose
    public String signer;
    /**
     * The date stays a string as received; no format is checked.
     */
    @SerializedName("signatureDate")
    @Expose
    public String signatureDate;
    /**
     * status is free text here, unlike the CurrentStatus object used by Attachment and
     * Notification.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("documentID")
    @Expose
    public String documentID;


    /**
     * Leaves every field null, to be filled by setters or by deserialization.
     */
    public Signature() {
    }

    /**
     * Assigns all six strings in parameter order. Every parameter has the same type, so two
     * swapped arguments still compile and land in the wrong fields.
     */
    public Signature(String signatureID, String certificateSerial, String signer, String signatureDate, String status, String documentID) {
        this.signatureID = signatureID;
        this.certificateSerial = certificateSerial;
        this.signer = signer;
        this.signatureDate = signatureDate;
        this.status = status;
        this.documentID = documentID;
    }

    public String getCertificateSerial() {
        return certificateSerial;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public String getSignatureID() {
        return signatureID;
    }

    public String getSigner() {
        return signer;
    }

    public String getStatus() {
        return status;
    }

    public void setCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }

    public void setSignatureID(String signatureID) {
        this.signatureID = signatureID;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
