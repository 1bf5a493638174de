/*
 * Body of the SDK's login: the holder's document number and the device guid, both kept in
 * PrefsStore. Exposed to Gson under their own names.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginRequest implements Serializable {

  @SerializedName("documentNumber")
  @Expose
  public String documentNumber;

  @SerializedName("guid")
  @Expose
  public String guid;

  public LoginRequest(String documentNumber, String guid) {
    this.documentNumber = documentNumber;
    this.guid = guid;
  }
}
