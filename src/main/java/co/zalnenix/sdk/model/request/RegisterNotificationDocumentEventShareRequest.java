/*
 * Adds the app a notification document was shared to onto the parent document-event request; it is
 * serialized under sharedApp.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterNotificationDocumentEventShareRequest extends
  RegisterNotificationDocumentEventRequest {

  @SerializedName("sharedApp")
  @Expose
  public String sharedApp;

  public RegisterNotificationDocumentEventShareRequest(String notificationId,
                                                       String documentId,
                                                       String clientUserID,
                                                       String gseTransactionID,
                                                       String sharedApp) {

    // The parent constructor receives the notification, document, client user and GSE transaction
    // ids in that order; sharedApp is set afterwards.
    super(notificationId, documentId, clientUserID, gseTransactionID);

    // May be null; it is stored as given.
    this.sharedApp = sharedApp;
  }

  public String getSharedApp() {
    return sharedApp;
  }

  public void setSharedApp(String sharedApp) {
    this.sharedApp = sharedApp;
  }
}
