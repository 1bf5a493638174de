/*
 * Extends the enrollment info with a guid and a test flag for the enroll call; the parent's three
 * identifiers are copied from an existing UserEnrollInfo.
 */
package co.zalnenix.sdk.model.request;

import co.zalnenix.sdk.model.UserEnrollInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnrollRequest extends UserEnrollInfo {

  @SerializedName("guid")
  @Expose
  public String guid;

  @SerializedName("test")
  @Expose
  public Boolean test;

  /**
   * userEnrollInfo must be non-null, because its getters are called before any field is set.
   */
  public EnrollRequest(UserEnrollInfo userEnrollInfo, String guid, boolean test) {

    super(userEnrollInfo.getGetmIDuid(),
      userEnrollInfo.getGseTransactionID(),
      userEnrollInfo.getDramevikCert_uid());

    this.guid = guid;
    this.test = test;
  }

  public String getGuid() {
    return guid;
  }

  public boolean isTest() {
    return test;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setTest(boolean test) {
    this.test = test;
  }

  @Override
  public String toString() {

    // Only guid and test appear here; the inherited identifiers are left out.
    return "EnrollRequest{" +
      "guid='" + guid + '\'' +
      ", test=" + test +
      '}';
  }
}
