/*
 * Body of the certificate calls: the holder's document number, which CertificateFlow takes from
 * PrefsStore. Exposed to Gson under its own name.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateRequest implements Serializable {

  @SerializedName("documentNumber")
  @Expose
  public String documentNumber;

  public CertificateRequest(String documentNumber) {
    this.documentNumber = documentNumber;
  }
}
