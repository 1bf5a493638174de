/*
 * Models one notification received by the user, as Gson reads it from JSON. It holds sender data
 * (company, companyID), dates kept as strings, request and state flags, a CurrentStatus and a list
 * of Attachment documents. Each annotated field is bound to the JSON key in its SerializedName,
 * while statusId has no annotation and is set only through code or the default key. Identity rests
 * on notificationID alone through equals, and toString dumps every field, with the company, status
 * and attachment strings nested inside.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Notification implements Serializable {

    /**
     * Dates here are plain strings as received; nothing in this class parses or compares them.
     */
    @SerializedName("arrivalDate")
    @Expose
    public String arrivalDate;
    /**
     * Null until set or parsed. Each element's equals compares documentID, so list lookups such as
     * contains match attachments by ID.
     */
    @SerializedName("attachments")
    @Expose
    public List<Attachment> attachments = null;
    @SerializedName("canMarkedWrongNotification")
    @Expose
    public Boolean canMarkedWrongNotification;
    @SerializedName("canNotificationShared")
    @Expose
    public Boolean canNotificationShared;
    /**
     * The nested Company and the companyID string are separate fields, each filled from its own
     * JSON key.
     */
    @SerializedName("company")
    @Expose
    public Company company;
    @SerializedName("companyID")
    @Expose
    public String companyID;
    @SerializedName("currentStatus")
    @Expose
    public CurrentStatus currentStatus;
    @SerializedName("dateSpam")
    @Expose
    public String dateSpam;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("documentUser")
    @Expose
    public String documentUser;
    /**
     * The JSON key uses snake case ('filter_notification') while the field is camel case.
     */
    @SerializedName("filter_notification")
    @Expose
    public String filterNotification;
    /**
     * Boxed Boolean flags such as this one stay null when their key is missing, so unboxing one in
     * a condition needs a prior null check.
     */
    @SerializedName("isReadingFinishUserRequiredSignature")
    @Expose
    public Boolean isReadingFinishUserRequiredSignature;
    @SerializedName("isRejected")
    @Expose
    public Boolean isRejected;
    @SerializedName("isSigned")
    @Expose
    public Boolean isSigned;
    @SerializedName("isSpam")
    @Expose
    public Boolean isSpam;
    @SerializedName("isWrongNotification")
    @Expose
    public Boolean isWrongNotification;
    @SerializedName("notificationDate")
    @Expose
    public String notificationDate;
    @SerializedName("notificationID")
    @Expose
    public String notificationID;
    @SerializedName("notificationObservation")
    @Expose
    public String notificationObservation;
    @SerializedName("notificationReadDate")
    @Expose
    public String notificationReadDate;
    @SerializedName("notificationReason")
    @Expose
    public String notificationReason;
    @SerializedName("reqReadEvent")
    @Expose
    public Boolean reqReadEvent;
    @SerializedName("reqReceived")
    @Expose
    public Boolean reqReceived;
    @SerializedName("reqSignature")
    @Expose
    public Boolean reqSignature;
    @SerializedName("signatureDate")
    @Expose
    public String signatureDate;
    @SerializedName("subject")
    @Expose
    public String subject;

    public Integer statusId;

    /**
     * Notifications are equal when their notificationIDs match, whatever the other fields hold.
     * obj is cast without a type check, so a non-Notification argument throws ClassCastException.
     * A null ID on the argument throws NullPointerException, while a null ID here just gives
     * false. Example: two objects with ID 'N7' but different subjects compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            return ((Notification) obj).getNotificationID().equals(this.notificationID);
        }
    }

    @Override
    public int hashCode() {
        return notificationID == null ? 0 : notificationID.hashCode();
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Boolean getCanMarkedWrongNotification() {
        return canMarkedWrongNotification;
    }

    public Boolean getCanNotificationShared() {
        return canNotificationShared;
    }

    public Company getCompany() {
        return company;
    }

    public String getCompanyID() {
        return companyID;
    }

    public CurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getDateSpam() {
        return dateSpam;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentUser() {
        return documentUser;
    }

    public String getFilterNotification() {
        return filterNotification;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public String getNotificationObservation() {
        return notificationObservation;
    }

    public String getNotificationReadDate() {
        return notificationReadDate;
    }

    public String getNotificationReason() {
        return notificationReason;
    }

    /**
     * Getter for isReadingFinishUserRequiredSignature. The 'is' prefix is dropped here, as in
     * getRejected, getSigned, getSpam and getWrongNotification.
     */
    public Boolean getReadingFinishUserRequiredSignature() {
        return isReadingFinishUserRequiredSignature;
    }

    public Boolean getRejected() {
        return isRejected;
    }

    public Boolean getReqReadEvent() {
        return reqReadEvent;
    }

    public Boolean getReqReceived() {
        return reqReceived;
    }

    public Boolean getReqSignature() {
        return reqSignature;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public Boolean getSigned() {
        return isSigned;
    }

    public Boolean getSpam() {
        return isSpam;
    }

    /**
     * Separate from currentStatus; nothing here keeps the two in step.
     */
    public Integer getStatusId() {
        return statusId;
    }

    public String getSubject() {
        return subject;
    }

    public Boolean getWrongNotification() {
        return isWrongNotification;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getAttachments.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setCanMarkedWrongNotification(Boolean canMarkedWrongNotification) {
        this.canMarkedWrongNotification = canMarkedWrongNotification;
    }

    public void setCanNotificationShared(Boolean canNotificationShared) {
        this.canNotificationShared = canNotificationShared;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCurrentStatus(CurrentStatus currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDateSpam(String dateSpam) {
        this.dateSpam = dateSpam;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentUser(String documentUser) {
        this.documentUser = documentUser;
    }

    public void setFilterNotification(String filterNotification) {
        this.filterNotification = filterNotification;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public void setNotificationObservation(String notificationObservation) {
        this.notificationObservation = notificationObservation;
    }

    public void setNotificationReadDate(String notificationReadDate) {
        this.notificationReadDate = notificationReadDate;
    }

    public void setNotificationReason(String notificationReason) {
        this.notificationReason = notificationReason;
    }

    public void setReadingFinishUserRequiredSignature(Boolean readingFinishUserRequiredSignature) {
        isReadingFinishUserRequiredSignature = readingFinishUserRequiredSignature;
    }

    public void setRejected(Boolean rejected) {
        isRejected = rejected;
    }

    public void setReqReadEvent(Boolean reqReadEvent) {
        this.reqReadEvent = reqReadEvent;
    }

    public void setReqReceived(Boolean reqReceived) {
        this.reqReceived = reqReceived;
    }

    public void setReqSignature(Boolean reqSignature) {
        this.reqSignature = reqSignature;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }

    public void setSigned(Boolean signed) {
        isSigned = signed;
    }

    public void setSpam(Boolean spam) {
        isSpam = spam;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWrongNotification(Boolean wrongNotification) {
        isWrongNotification = wrongNotification;
    }

    /**
     * Prints every field, including statusId. Company and currentStatus contribute their own
     * toString, and each attachment adds its five-field summary inside the list text.
     */
    @Override
    public String toString() {
        return "Notification{" +
                "notificationID='" + notificationID + '\'' +
                ", subject='" + subject + '\'' +
                ", description='" + description + '\'' +
                ", notificationDate='" + notificationDate + '\'' +
                ", notificationReadDate='" + notificationReadDate + '\'' +
                ", arrivalDate='" + arrivalDate + '\'' +
                ", signatureDate='" + signatureDate + '\'' +
                ", reqReadEvent=" + reqReadEvent +
                ", reqSignature=" + reqSignature +
                ", reqReceived=" + reqReceived +
                ", isSigned=" + isSigned +
                ", isRejected=" + isRejected +
                ", isWrongNotification=" + isWrongNotification +
                ", isSpam=" + isSpam +
                ", notificationObservation='" + notificationObservation + '\'' +
                ", dateSpam='" + dateSpam + '\'' +
                ", company=" + company +
                ", notificationReason='" + notificationReason + '\'' +
                ", currentStatus=" + currentStatus +
                ", attachments=" + attachments +
                ", filterNotification='" + filterNotification + '\'' +
                ", companyID='" + companyID + '\'' +
                ", documentUser='" + documentUser + '\'' +
                ", isReadingFinishUserRequiredSignature=" + isReadingFinishUserRequiredSignature +
                ", canNotificationShared=" + canNotificationShared +
                ", canMarkedWrongNotification=" + canMarkedWrongNotification +
                ", statusId=" + statusId +
                '}';
    }
}
