/*
 * Rejection request body: the parent's notification-event identifiers plus a chosen reason and a
 * free-text observation.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterNotificationRejectRequest extends
  RegisterNotificationEventRequest {

  /**
   * Named optionName in code but serialized under the JSON key reason.
   */
  @SerializedName("reason")
  @Expose
  public String optionName;

  /**
   * Likewise, reportObservation goes out under the key observation.
   */
  @SerializedName("observation")
  @Expose
  public String reportObservation;

  public RegisterNotificationRejectRequest(String notificationId,
                                           String clientUserID,
                                           String gseTransactionID,
                                           String optionName,
                                           String reportObservation) {

    // The three identifiers go to the parent first; the two text values are stored afterwards
    // without checks.
    super(notificationId, clientUserID, gseTransactionID);

    this.optionName = optionName;
    this.reportObservation = reportObservation;
  }

  public String getOptionName() {
    return optionName;
  }

  public String getReportObservation() {
    return reportObservation;
  }

  public void setOptionName(String optionName) {
    this.optionName = optionName;
  }

  public void setReportObservation(String reportObservation) {
    this.reportObservation = reportObservation;
  }
}
