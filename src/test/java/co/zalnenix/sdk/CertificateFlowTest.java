package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import co.zalnenix.sdk.model.request.CertificateRequest;
import co.zalnenix.sdk.model.response.CertificateResponse;
import co.zalnenix.sdk.util.SingleLiveEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** The certificate flow keeps the credentials the server hands back only when all of them came. Storing a complete
 *  set and enrolling go through the encrypted store and the network check, which read hidden names (README). */
@RunWith(RobolectricTestRunner.class)
public class CertificateFlowTest {

    @Test
    public void aResponseWithoutThePasswordStoresNothingAndEndsTheLoading() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("certificate-test", Context.MODE_PRIVATE);
        PrefsStore.prefs = prefs;
        SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        CertificateResponse body = new CertificateResponse(200, "OK", null, new CertificateResponse.Result(true, "OK",
                new CertificateResponse.Certificate("user-1", null, "2030-01-01")));

        // The activity is only used once the credentials are complete.
        CertificateFlow.handleResponse(null, new CertificateRequest("1234567890"), Response.success(body), loading, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, loading.getValue());
        assertTrue(prefs.getAll().isEmpty());
        PrefsStore.prefs = null;
    }
}
