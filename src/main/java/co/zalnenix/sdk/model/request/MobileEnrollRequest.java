/*
 * Builds the body of a mobile enrollment call from the client user, the GSE and client transaction
 * ids, a guid and a test flag. Every field is exposed to Gson under its own name. The class also
 * implements Serializable.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MobileEnrollRequest implements Serializable {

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
   * A primitive, so it always serializes as true or false. It defaults to false if Gson builds the
   * object from JSON that lacks the key.
   */
  @SerializedName("test")
  @Expose
  public boolean test;

  /**
   * Takes the five values in field order and stores them without checks.
   */
  public MobileEnrollRequest(String clientUserID,
                             String gseTransactionID,
                             String clientTransactionID,
                             String guid,
                             boolean test) {

    this.clientUserID = clientUserID;
    this.gseTransactionID = gseTransactionID;
    this.clientTransactionID = clientTransactionID;
    this.guid = guid;
    this.test = test;
  }

  public String getClientTransactionID() {
    return clientTransactionID;
  }

  public String getClientUserID() {
    return clientUserID;
  }

  public String getGseTransactionID() {
    return gseTransactionID;
  }

  public String getGuid() {
    return guid;
  }

  public boolean isTest() {
    return test;
  }

  public void setClientTransactionID(String clientTransactionID) {
    this.clientTransactionID = clientTransactionID;
  }

  public void setClientUserID(String clientUserID) {
    this.clientUserID = clientUserID;
  }

  public void setGseTransactionID(String gseTransactionID) {
    this.gseTransactionID = gseTransactionID;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setTest(boolean test) {
    this.test = test;
  }

  @Override
  public String toString() {

    // Lists all five fields; the strings are quoted and the flag is not.
    return "MobileEnrollRequest{" +
      "clientUserID='" + clientUserID + '\'' +
      ", gseTransactionID='" + gseTransactionID + '\'' +
      ", clientTransactionID='" + clientTransactionID + '\'' +
      ", guid='" + guid + '\'' +
      ", test=" + test +
      '}';
  }
}
