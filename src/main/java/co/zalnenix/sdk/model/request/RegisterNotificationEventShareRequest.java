/*
 * Extends the notification-event request with the app the notification was shared to, sent as
 * sharedApp.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterNotificationEventShareRequest extends
  RegisterNotificationEventRequest {

  @SerializedName("sharedApp")
  @Expose
  public String sharedApp;

  public RegisterNotificationEventShareRequest(String notificationId,
                                               String clientUserID,
                                               String gseTransactionID,
                                               String sharedApp) {

    // The notification, client user and GSE transaction ids go to the parent unchanged; only
    // sharedApp is kept here.
    super(notificationId, clientUserID, gseTransactionID);

    this.sharedApp = sharedApp;
  }

  public String getSharedApp() {
    return sharedApp;
  }

  public void setSharedApp(String sharedApp) {
    this.sharedApp = sharedApp;
  }
}
