/*
 * Holds one document attached to a notification, as Gson reads it from or writes it to JSON. Each
 * field's SerializedName gives its JSON key, and @Expose keeps the field when Gson is set to
 * handle only exposed fields. Status comes as a nested CurrentStatus and signatures as a list of
 * Signature objects. Identity is the documentID alone, which equals compares when attachments are
 * matched in collections; toString prints only a short subset.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Attachment implements Serializable {

    @SerializedName("attachmentObservation")
    @Expose
    public String attachmentObservation;
    @SerializedName("attachmentReason")
    @Expose
    public String attachmentReason;
    /**
     * Boxed Boolean fields like this one stay null when their JSON key is absent, so unboxing one
     * in a condition needs a null check first.
     */
    @SerializedName("canDocumentShared")
    @Expose
    public Boolean canDocumentShared;
    @SerializedName("currentStatus")
    @Expose
    public CurrentStatus currentStatus;
    @SerializedName("documentID")
    @Expose
    public String documentID;
    @SerializedName("documentName")
    @Expose
    public String documentName;
    @SerializedName("fileExtension")
    @Expose
    public String fileExtension;
    @SerializedName("fileName")
    @Expose
    public String fileName;
    /**
     * Size is kept as the text received; nothing here parses it to a number.
     */
    @SerializedName("fileSize")
    @Expose
    public String fileSize;
    /**
     * The JSON key uses snake case ('filter_document') while the field is camel case.
     */
    @SerializedName("filter_document")
    @Expose
    public String filterDocument;
    @SerializedName("isRejected")
    @Expose
    public Boolean isRejected;
    @SerializedName("isSigned")
    @Expose
    public Boolean isSigned;
    /**
     * All dates in this class are plain strings as received; nothing here parses or orders them.
     */
    @SerializedName("notificationDate")
    @Expose
    public String notificationDate;
    @SerializedName("notificationID")
    @Expose
    public String notificationID;
    @SerializedName("readDate")
    @Expose
    public String readDate;
    @SerializedName("receivedDate")
    @Expose
    public String receivedDate;
    @SerializedName("receptionDate")
    @Expose
    public String receptionDate;
    @SerializedName("reqReadDate")
    @Expose
    public Boolean reqReadDate;
    @SerializedName("reqSignature")
    @Expose
    public Boolean reqSignature;
    @SerializedName("sharedDocumentName")
    @Expose
    public String sharedDocumentName;
    /**
     * Null until set or parsed; an empty JSON array yields an empty list instead.
     */
    @SerializedName("signatures")
    @Expose
    public List<Signature> signatures = null;

    /**
     * Primitive, so it reads false rather than null when the key is missing, given Gson runs the
     * implicit no-argument constructor that applies this initializer.
     */
    @Expose
    @SerializedName("isFavorite")
    public boolean isFavorite = false;

    /**
     * Two attachments are equal when their documentIDs match; every other field is ignored. The
     * argument is cast without a type check, so another type throws ClassCastException. Two null
     * documentIDs compare equal, while a null one against a set one gives
     * false. Example: two objects with ID 'A1' but different file names compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            return Objects.equals(((Attachment) obj).getDocumentID(), this.documentID);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(documentID);
    }

    public String getAttachmentObservation() {
        return attachmentObservation;
    }

    public String getAttachmentReason() {
        return attachmentReason;
    }

    public Boolean getCanDocumentShared() {
        return canDocumentShared;
    }

    public CurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFilterDocument() {
        return filterDocument;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public String getReadDate() {
        return readDate;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public String getReceptionDate() {
        return receptionDate;
    }

    /**
     * Getter for isRejected; the 'is' prefix is dropped here and in getSigned.
     */
    public Boolean getRejected() {
        return isRejected;
    }

    public Boolean getReqReadDate() {
        return reqReadDate;
    }

    public Boolean getReqSignature() {
        return reqSignature;
    }

    public String getSharedDocumentName() {
        return sharedDocumentName;
    }

    public List<Signature> getSignatures() {
        return signatures;
    }

    public Boolean getSigned() {
        return isSigned;
    }

    /**
     * Returns the primitive flag, so it never yields null.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setAttachmentObservation(String attachmentObservation) {
        this.attachmentObservation = attachmentObservation;
    }

    public void setAttachmentReason(String attachmentReason) {
        this.attachmentReason = attachmentReason;
    }

    public void setCanDocumentShared(Boolean canDocumentShared) {
        this.canDocumentShared = canDocumentShared;
    }

    public void setCurrentStatus(CurrentStatus currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * Writes the isFavorite field directly; the parameter name lacks the prefix.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFilterDocument(String filterDocument) {
        this.filterDocument = filterDocument;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setReceptionDate(String receptionDate) {
        this.receptionDate = receptionDate;
    }

    public void setRejected(Boolean rejected) {
        isRejected = rejected;
    }

    public void setReqReadDate(Boolean reqReadDate) {
        this.reqReadDate = reqReadDate;
    }

    public void setReqSignature(Boolean reqSignature) {
        this.reqSignature = reqSignature;
    }

    public void setSharedDocumentName(String sharedDocumentName) {
        this.sharedDocumentName = sharedDocumentName;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getSignatures.
     */
    public void setSignatures(List<Signature> signatures) {
        this.signatures = signatures;
    }

    public void setSigned(Boolean signed) {
        isSigned = signed;
    }

    /**
     * Lists only five fields, so the output leaves out status, signatures and the Boolean flags.
     */
    @Override
    public String toString() {
        return "Attachment{" +
                "documentID='" + documentID + '\'' +
                ", documentName='" + documentName + '\'' +
                ", receptionDate='" + receptionDate + '\'' +
                ", receivedDate='" + receivedDate + '\'' +
                ", isFavorite=" + isFavorite +
                '}';
    }
}
