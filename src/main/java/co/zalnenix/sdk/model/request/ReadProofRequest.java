/*
 * Holds a notification id, username, password and document number for Gson to serialize, with the
 * id sent under the key notificationID. SignRequest and SignRejectNotificationRequest extend it,
 * so these four fields appear in every signing or rejection body.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReadProofRequest implements Serializable {

  /**
   * The field name differs in case from the JSON key. Renaming the field is harmless, but changing
   * the annotation changes the wire format.
   */
  @SerializedName("notificationID")
  @Expose
  public String notificationId;

  @SerializedName("username")
  @Expose
  public String username;

  @SerializedName("password")
  @Expose
  public String password;

  @SerializedName("documentNumber")
  @Expose
  public String documentNumber;

  /**
   * Stores the four strings unchanged; subclasses pass them through super in this same order.
   */
  public ReadProofRequest(String notificationId,
                          String username,
                          String password,
                          String documentNumber) {

    this.notificationId = notificationId;
    this.username = username;
    this.password = password;
    this.documentNumber = documentNumber;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public String getNotificationId() {
    return notificationId;
  }

  public String getPassword() {
    return password;
  }

  public String getUsername() {
    return username;
  }

  public void setDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
  }

  public void setNotificationId(String notificationId) {
    this.notificationId = notificationId;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public String toString() {

    return "ReadProofRequest{" +
      "notificationId='" + notificationId + '\'' +
      ", username='" + username + '\'' +
      ", password='" + password + '\'' +
      ", documentNumber='" + documentNumber + '\'' +
      '}';
  }
}
