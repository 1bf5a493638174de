package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dramevik.mid.sdk.http.ErrorHandler;
import com.dramevik.mid.sdk.http.HttpClient;
import com.dramevik.mid.sdk.http.ResponseError;
import com.dramevik.mid.sdk.http.UpgradeRequiredException;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlingInterceptorTest {

    private static final Request REQUEST = new Request.Builder().url("https://wallet.example/api").build();

    private static Interceptor.Chain answering(int code, String body) {
        return new Interceptor.Chain() {
            @Override public Request request() { return REQUEST; }
            @Override public Response proceed(Request request) {
                return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
                        .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
            }
            @Override public Connection connection() { return null; }
            @Override public Call call() { throw new UnsupportedOperationException(); }
            @Override public int connectTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withConnectTimeout(int t, TimeUnit u) { return this; }
            @Override public int readTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withReadTimeout(int t, TimeUnit u) { return this; }
            @Override public int writeTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withWriteTimeout(int t, TimeUnit u) { return this; }
        };
    }

    @Test
    public void removedDeviceAndOutdatedAppAnswersReachTheErrorHandler() throws Exception {
        List<ResponseError.Type> received = new ArrayList<>();
        ErrorHandlingInterceptor interceptor = new ErrorHandlingInterceptor(received::add);

        interceptor.intercept(answering(403, "{\"error\":\"device_removed\"}"));
        interceptor.intercept(answering(406, "{\"message\":\"outdated_version\"}"));
        interceptor.intercept(answering(403, "{\"error\":\"something_else\"}"));
        interceptor.intercept(answering(500, "{\"error\":\"device_removed\"}"));
        interceptor.intercept(answering(403, "not json"));

        assertEquals(List.of(ResponseError.Type.DEVICE_REMOVED, ResponseError.Type.OUTDATED_VERSION,
                ResponseError.Type.UNKNOWN, ResponseError.Type.UNKNOWN), received);
    }

    @Test
    public void outdatedVersionAnswerRequiresAnUpgrade() throws Exception {
        ErrorHandler.Companion.requireProperResponse(retrofit2.Response.error(403,
                ResponseBody.create("{\"error\":\"outdated_version\"}", MediaType.get("application/json"))));
        try {
            ErrorHandler.Companion.requireProperResponse(retrofit2.Response.error(406,
                    ResponseBody.create("{\"error\":\"outdated_version\"}", MediaType.get("application/json"))));
            fail("no upgrade required");
        } catch (UpgradeRequiredException expected) {
        }
    }

    interface StatusApi {
        @GET("status")
        retrofit2.Call<ResponseBody> status();
    }

    @Test
    public void callerStillReadsTheErrorBodyThatTheInterceptorRead() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"outdated_version\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(406, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            List<ResponseError.Type> received = new ArrayList<>();
            HttpClient client = new HttpClient.Builder().withBaseUrl("http://localhost:" + server.getAddress().getPort())
                    .withErrorHandler(received::add).build();
            retrofit2.Response<ResponseBody> response = client.createService(StatusApi.class).status().execute();

            assertEquals(List.of(ResponseError.Type.OUTDATED_VERSION), received);
            try {
                ErrorHandler.Companion.requireProperResponse(response);
                fail("no upgrade required");
            } catch (UpgradeRequiredException expected) {
            }
        } finally {
            server.stop(0);
        }
    }
}
