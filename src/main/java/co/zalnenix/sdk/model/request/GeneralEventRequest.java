/*
 * Carries an event id and an event date, both as strings, which Gson serializes under eventId and
 * eventDate.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralEventRequest implements Serializable {

  @SerializedName("eventId")
  @Expose
  public String eventId;

  @SerializedName("eventDate")
  @Expose
  public String eventDate;

  /**
   * Values are stored unchanged and no date format is checked here, so callers decide the string's
   * format.
   */
  public GeneralEventRequest(String eventId, String eventDate) {
    this.eventId = eventId;
    this.eventDate = eventDate;
  }

  public String getEventDate() {
    return eventDate;
  }

  public String getEventId() {
    return eventId;
  }

  public void setEventDate(String eventDate) {
    this.eventDate = eventDate;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  @Override
  public String toString() {

    // Both values are quoted, so a null shows as 'null' inside quotes.
    return "GeneralEventRequest{" +
      "eventId='" + eventId + '\'' +
      ", eventDate='" + eventDate + '\'' +
      '}';
  }
}
