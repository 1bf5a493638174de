/*
 * Holds one recorded event waiting to be uploaded: a local id and a type, plus the date, event
 * code, notification and attachment identifiers, and optional observation and reason text. The two
 * sync request wrappers send lists of these under "notifications" or "attachments". The class also
 * implements Serializable.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SyncEvent implements Serializable {

  public Integer id;

  public int type;

  @SerializedName("date")
  @Expose
  public String date;

  @SerializedName("eventId")
  @Expose
  public int eventId;

  @SerializedName("notificationID")
  @Expose
  public String notificationID;

  @SerializedName("attachmentID")
  @Expose
  public String attachmentID;

  @SerializedName("observation")
  @Expose
  public String observation;

  @SerializedName("reason")
  @Expose
  public String reason;

  /**
   * Stores every argument as given, without checks, so null strings stay null.
   */
  public SyncEvent(Integer id,
                   int type,
                   String date,
                   int eventId,
                   String notificationID,
                   String attachmentID,
                   String observation,
                   String reason) {

    this.id = id;
    this.type = type;
    this.date = date;
    this.eventId = eventId;
    this.notificationID = notificationID;
    this.attachmentID = attachmentID;
    this.observation = observation;
    this.reason = reason;
  }

  public String getAttachmentID() {

    return attachmentID;
  }

  public String getDate() {

    return date;
  }

  public int getEventId() {

    return eventId;
  }

  public Integer getId() {

    return id;
  }

  public String getNotificationID() {

    return notificationID;
  }

  public String getObservation() {

    return observation;
  }

  public String getReason() {

    return reason;
  }

  public int getType() {

    return type;
  }

  public void setAttachmentID(String attachmentID) {

    this.attachmentID = attachmentID;
  }

  public void setDate(String date) {

    this.date = date;
  }

  public void setEventId(int eventId) {

    this.eventId = eventId;
  }

  public void setId(Integer id) {

    this.id = id;
  }

  public void setNotificationID(String notificationID) {

    this.notificationID = notificationID;
  }

  public void setObservation(String observation) {

    this.observation = observation;
  }

  public void setReason(String reason) {

    this.reason = reason;
  }

  public void setType(int type) {

    this.type = type;
  }
}
