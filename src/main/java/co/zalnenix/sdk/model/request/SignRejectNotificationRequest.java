/*
 * Extends the read-proof credentials with a signed flag, a reason and an observation for a
 * decision to sign or reject.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignRejectNotificationRequest extends ReadProofRequest {

  /**
   * A boxed Boolean, so it can be null. Gson then omits the key by default instead of sending
   * false.
   */
  @SerializedName("signed")
  @Expose
  public Boolean signed;

  /**
   * Sent as observation, and the field below as reason: the same keys the other reject requests
   * use.
   */
  @SerializedName("observation")
  @Expose
  public String reportObservation;

  @SerializedName("reason")
  @Expose
  public String optionName;

  public SignRejectNotificationRequest(String notificationId,
                                       String username,
                                       String password,
                                       String documentNumber,
                                       Boolean signed,
                                       String reportObservation,
                                       String optionName) {

    // The four credential values go through the ReadProofRequest constructor in its order: id,
    // username, password, document number.
    super(notificationId, username, password, documentNumber);

    this.signed = signed;
    this.reportObservation = reportObservation;
    this.optionName = optionName;
  }

  public String getOptionName() {
    return optionName;
  }

  public String getReportObservation() {
    return reportObservation;
  }

  public Boolean getSigned() {
    return signed;
  }

  public void setOptionName(String optionName) {
    this.optionName = optionName;
  }

  public void setReportObservation(String reportObservation) {
    this.reportObservation = reportObservation;
  }

  public void setSigned(Boolean signed) {
    this.signed = signed;
  }

  @Override
  public String toString() {
    // Shows only the three fields declared here, not the inherited ones.
    return "SignRejectNotificationRequest{" +
      "signed=" + signed +
      ", reportObservation='" + reportObservation + '\'' +
      ", optionName='" + optionName + '\'' +
      '}';
  }
}
