/*
 * Body of an event on one document of a notification: the notification-event identifiers plus
 * the document id.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterNotificationDocumentEventRequest extends RegisterNotificationEventRequest {

  @SerializedName("documentID")
  @Expose
  public String documentId;

  public RegisterNotificationDocumentEventRequest(String notificationId, String documentId,
                                                  String clientUserID, String gseTransactionID) {
    super(notificationId, clientUserID, gseTransactionID);
    this.documentId = documentId;
  }
}
