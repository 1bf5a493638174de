package co.zalnenix.sdk.model.response;

import co.zalnenix.sdk.model.entities.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type General event result response.
 */
public class GeneralEventResultResponse implements Serializable {

    /**
     * The notification may be null when the event carries none. The entity is held as given.
     */
    @SerializedName("notification")
    @Expose
    public Notification notification;
    /**
     * This is a primitive, so a missing "success" key reads as false, not as absent.
     */
    @SerializedName("success")
    @Expose
    public boolean success;
    /**
     * This is a primitive, so a missing "eventId" key reads as 0, which cannot be told apart from
     * a real id of 0.
     */
    @SerializedName("eventId")
    @Expose
    public int eventId;

    /**
     * Instantiates a new General event result response.
     *
     * @param notification the notification
     * @param success      the success
     * @param eventId      the event id
     */
    public GeneralEventResultResponse(Notification notification, boolean success, int eventId) {
        // The values are stored as passed, with no validation.
        this.notification = notification;
        this.success = success;
        this.eventId = eventId;
    }

    /**
     * Gets event id.
     *
     * @return the event id
     */
    public int getEventId() {
        return eventId;
    }

    /**
     * Gets notification.
     *
     * @return the notification
     */
    public Notification getNotification() {
        return notification;
    }

    /**
     * Is success boolean.
     *
     * @return the boolean
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Sets event id.
     *
     * @param eventId the event id
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Sets notification.
     *
     * @param notification the notification
     */
    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    /**
     * Sets success.
     *
     * @param success the success
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The notification is printed through its own toString.
     */
    @Override
    public String toString() {
        return "GeneralEventResultResponse{" +
                "notification=" + notification +
                ", success=" + success +
                ", eventId=" + eventId +
                '}';
    }
}
