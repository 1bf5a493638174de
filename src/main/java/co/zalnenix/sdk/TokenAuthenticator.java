/*
 * Lets OkHttp retry a request that received a 401. It clears the stored token, runs
 * ServiceInitialize.continueLoginUserBeforeTokenSync, and resends the request with an
 * authorization header built from whatever token PrefsStore returns after that call. Any other
 * status code returns null, and so does a chain of three or more responses, so OkHttp stops
 * retrying.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
   public static Request reauthenticate(Response response) {
      Response r = response;

      // Counts this response plus every earlier one in the chain; gives up at three.
      int count;
      // For example, the first 401 has no prior response, so count is 1 and the request is
      // retried. The third 401 has two prior responses, so count is 3 and the method returns null.
      for(count = 1; (r = r.priorResponse()) != null; ++count) {
      }

      return count >= 3 ? null : response.request().newBuilder().header((String) Parameters.getValue(ParameterKey.HEADER_AUTHORIZATION), (String) Parameters.getValue(ParameterKey.BEARER_HEADER) + PrefsStore.getToken(AppContextHolder.application.getApplicationContext())).build();
   }

   @Override
   public Request authenticate(Route route, Response response) {
      if (response.code() == 401) {
         // Serializes concurrent 401 handling on this authenticator, so clearing, login and header
         // building do not interleave.
         synchronized(this) {
            PrefsStore.saveRaw(AppContextHolder.application.getApplicationContext(), "TOKEN", (String)null);
            ServiceInitialize.continueLoginUserBeforeTokenSync();
            return reauthenticate(response);
         }
      } else {
         return null;
      }
   }
}
