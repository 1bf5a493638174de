package co.zalnenix.sdk.model.response;

import co.zalnenix.sdk.model.entities.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type Result notification.
 */
public class ResultNotification extends GeneralResult {

    /**
     * The Notifications.
     */
    @SerializedName("notifications")
    @Expose
    public List<Notification> notifications;
    /**
     * The Notify certificate expiration.
     */
    @SerializedName("notifyCertificateExpiration")
    @Expose
    public Boolean notifyCertificateExpiration;
    /**
     * The Last notification.
     */
    @SerializedName("lastNotification")
    @Expose
    public Boolean lastNotification;
    /**
     * The Code validate.
     */
    @SerializedName("codeValidate")
    @Expose
    public String codeValidate;

    /**
     * Instantiates a new Result notification.
     *
     * @param success                    the success
     * @param notifications              the notifications
     * @param message                    the message
     * @param notifyCertificateExpiration the notify certificate expiration
     * @param lastNotification           the last notification
     * @param codeValidate               the code validate
     */
    public ResultNotification(boolean success, List<Notification> notifications, String message, Boolean notifyCertificateExpiration, Boolean lastNotification, String codeValidate) {
        // The argument order differs from the parent: success comes first, then notifications,
        // then message. Swapping the two String-compatible positions would not compile, but
        // reordering the Boolean arguments would pass silently.
        super(success, message);
        this.notifications = notifications;
        this.notifyCertificateExpiration = notifyCertificateExpiration;
        this.lastNotification = lastNotification;
        this.codeValidate = codeValidate;
    }

    /**
     * Gets code validate.
     *
     * @return the code validate
     */
    public String getCodeValidate() {
        return codeValidate;
    }

    /**
     * Gets last notification.
     *
     * @return the last notification
     */
    public Boolean getLastNotification() {
        // The Boolean wrapper is null when the key is absent. Unboxing without a check throws
        // NullPointerException.
        return lastNotification;
    }

    /**
     * Gets notifications.
     *
     * @return the notifications
     */
    public List<Notification> getNotifications() {
        // The list is returned by reference and may be null. An empty list and a missing key are
        // different cases.
        return notifications;
    }

    /**
     * Gets notify certificate expiration.
     *
     * @return the notify certificate expiration
     */
    public Boolean getNotifyCertificateExpiration() {
        // This may be null when the server omits "notifyCertificateExpiration". Treat null
        // separately from false before unboxing.
        return notifyCertificateExpiration;
    }

    /**
     * Sets code validate.
     *
     * @param codeValidate the code validate
     */
    public void setCodeValidate(String codeValidate) {
        this.codeValidate = codeValidate;
    }

    /**
     * Sets last notification.
     *
     * @param lastNotification the last notification
     */
    public void setLastNotification(Boolean lastNotification) {
        this.lastNotification = lastNotification;
    }

    /**
     * Sets notifications.
     *
     * @param notifications the notifications
     */
    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    /**
     * Sets notify certificate expiration.
     *
     * @param notifyCertificateExpiration the notify certificate expiration
     */
    public void setNotifyCertificateExpiration(Boolean notifyCertificateExpiration) {
        this.notifyCertificateExpiration = notifyCertificateExpiration;
    }

    @Override
    public String toString() {
        // The notifications are printed through each entity's own toString.
        return "ResultNotification{" +
                "notifications=" + notifications +
                ", notifyCertificateExpiration=" + notifyCertificateExpiration +
                ", lastNotification=" + lastNotification +
                ", codeValidate='" + codeValidate + '\'' +
                '}';
    }
}
