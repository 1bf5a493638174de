/*
 * Report body for a notification flagged as an error or as spam. It carries the parent's
 * identifiers, a reason, an observation and a spam flag. One class serves both kinds of report,
 * and the spam boolean tells them apart.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterNotificationReportErrorOrSpamRequest
  extends RegisterNotificationEventRequest {

  /**
   * Serialized as reason, and the field below as observation, matching the keys used by the reject
   * request.
   */
  @SerializedName("reason")
  @Expose
  public String optionName;

  @SerializedName("observation")
  @Expose
  public String reportObservation;

  /**
   * A primitive, so it is always sent as true or false; false marks the error report.
   */
  @SerializedName("spam")
  @Expose
  public boolean spam;

  public RegisterNotificationReportErrorOrSpamRequest(String notificationId,
                                                      String clientUserID,
                                                      String gseTransactionID,
                                                      String optionName,
                                                      String reportObservation,
                                                      boolean spam) {

    super(notificationId, clientUserID, gseTransactionID);

    this.optionName = optionName;
    this.reportObservation = reportObservation;
    this.spam = spam;
  }

  public String getOptionName() {
    return optionName;
  }

  public String getReportObservation() {
    return reportObservation;
  }

  public boolean isSpam() {
    return spam;
  }

  public void setOptionName(String optionName) {
    this.optionName = optionName;
  }

  public void setReportObservation(String reportObservation) {
    this.reportObservation = reportObservation;
  }

  public void setSpam(boolean spam) {
    this.spam = spam;
  }
}
