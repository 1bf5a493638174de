/*
 * Body of an event on one notification: the notification id, the client user and the GSE
 * transaction id, exposed to Gson under the SDK's request keys. The share, reject and report
 * requests extend it with their own fields.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterNotificationEventRequest implements Serializable {

  @SerializedName("notificationID")
  @Expose
  public String notificationId;

  @SerializedName("clientUserID")
  @Expose
  public String clientUserID;

  @SerializedName("gseTransactionID")
  @Expose
  public String gseTransactionID;

  public RegisterNotificationEventRequest(String notificationId, String clientUserID,
                                          String gseTransactionID) {
    this.notificationId = notificationId;
    this.clientUserID = clientUserID;
    this.gseTransactionID = gseTransactionID;
  }
}
