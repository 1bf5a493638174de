/*
 * Request body naming a client user, the GSE and client transaction ids, a guid and a date, all as
 * strings exposed to Gson under the same keys. It matches MobileEnrollRequest field for field,
 * except that a date takes the place of the test flag. Instances implement Serializable.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationMobileRequest implements Serializable {

  @SerializedName("clientUserID")
  @Expose
  public String clientUserID;

  @SerializedName("gseTransactionID")
  @Expose
  public String gseTransactionID;

  @SerializedName("clientTransactionID")
  @Expose
  public String clientTransactionID;

  @SerializedName("guid")
  @Expose
  public String guid;

  /**
   * Passed through as given; the class neither parses nor formats it.
   */
  @SerializedName("date")
  @Expose
  public String date;

  /**
   * The argument order matches the field order. Because all five are Strings, swapping the two
   * transaction ids would not be caught by the compiler.
   */
  public NotificationMobileRequest(String clientUserID,
                                   String gseTransactionID,
                                   String clientTransactionID,
                                   String guid,
                                   String date) {

    this.clientUserID = clientUserID;
    this.gseTransactionID = gseTransactionID;
    this.clientTransactionID = clientTransactionID;
    this.guid = guid;
    this.date = date;
  }

  public String getClientTransactionID() {
    return clientTransactionID;
  }

  public String getClientUserID() {
    return clientUserID;
  }

  public String getDate() {
    return date;
  }

  public String getGseTransactionID() {
    return gseTransactionID;
  }

  public String getGuid() {
    return guid;
  }

  public void setClientTransactionID(String clientTransactionID) {
    this.clientTransactionID = clientTransactionID;
  }

  public void setClientUserID(String clientUserID) {
    this.clientUserID = clientUserID;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setGseTransactionID(String gseTransactionID) {
    this.gseTransactionID = gseTransactionID;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  @Override
  public String toString() {

    // Prints all five fields in quotes, so a null shows as 'null'.
    return "NotificationMobileRequest{" +
      "clientUserID='" + clientUserID + '\'' +
      ", gseTransactionID='" + gseTransactionID + '\'' +
      ", clientTransactionID='" + clientTransactionID + '\'' +
      ", guid='" + guid + '\'' +
      ", date='" + date + '\'' +
      '}';
  }
}
