/*
 * Response of the SDK's login: its result carries the session token that the SDK's calls send
 * as their bearer token.
 */
package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse extends GeneralResponse implements Serializable {

  @SerializedName("result")
  @Expose
  public Result result;

  public LoginResponse(int code, String message, String description, Result result) {
    super(code, message, description);
    this.result = result;
  }

  /** The token of the result, or null when the response has none. */
  public String getToken() {
    return result != null ? result.token : null;
  }

  public static class Result implements Serializable {
    @SerializedName("token")
    @Expose
    public String token;
  }
}
