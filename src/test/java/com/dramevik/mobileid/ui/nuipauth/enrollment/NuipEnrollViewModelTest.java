package com.dramevik.mobileid.ui.nuipauth.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dortavan.eid.configuration.EnvironmentProvider;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.ui.errors.ErrorAction;
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigApiProvider;
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigRequest;
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigService;
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollAttributes;
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollModel;
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.TokenProvider;
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.NuipEnrollConfigProvider;
import com.dramevik.mobileid.ui.nuipauth.enrollment.errors.NuipErrorType;
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.NuipEnrollViewModel;
import com.dramevik.testing.TestSettings;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NUIP enrolment: the document check posts to the server and either goes on with its answer or opens the error with the retries left. */
@RunWith(RobolectricTestRunner.class)
public class NuipEnrollViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> bodies = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final TokenProvider tokens = new TokenProvider();
    private HttpServer server;
    private NuipEnrollViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String nuip = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("\"nuip\":\"ok\"") ? "ok" : "bad";
            byte[] body = bodies.get(nuip).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Authorization", "Bearer tok-1 ");
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(codes.get(nuip), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        EnvironmentCustomSettings custom = new EnvironmentCustomSettings(new InMemoryCache());
        custom.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        Environment environment = new EnvironmentProvider(app, custom);
        Settings settings = new TestSettings(null, () -> new UUID(1, 2), environment, null);
        NuipEnrollConfigRequest request = new NuipEnrollConfigRequest(new NuipEnrollConfigApiProvider(new Json(new HashMap<>()), settings), tokens);
        viewModel = new NuipEnrollViewModel(new AndroidResourcesProvider(app),
                new NuipEnrollConfigProvider(new NuipEnrollConfigService(request)));
        bodies.put("ok", "{\"email\":\"a@example.com\",\"retries\":1,\"maxRetry\":3}");
        codes.put("ok", 200);
        bodies.put("bad", "{\"errorCode\":\"E7\",\"errorMessage\":\"Not found\",\"retries\":2,\"maxRetry\":3,\"maxValidationRetries\":5}");
        codes.put("bad", 400);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void acceptedDocumentPublishesTheAttributesAndKeepsTheToken() throws Exception {
        viewModel.getDataValidateDocument(new NuipEnrollModel("ok", "captcha"));
        NuipEnrollAttributes attributes = await(viewModel.getResponseExtendLock());
        assertEquals("a@example.com", attributes.getEmail());
        assertEquals(3, attributes.getMaxRetry());
        assertEquals("tok-1", tokens.get());
        assertEquals(Boolean.FALSE, viewModel.getClearData().getValue());
    }

    @Test
    public void rejectedDocumentClearsTheInputAndShowsTheServerErrorWithRetriesLeft() throws Exception {
        viewModel.getDataValidateDocument(new NuipEnrollModel("other", "captcha"));
        NavigationCommand.To toError = (NavigationCommand.To) await(viewModel.getNavigationCommands()).peekContent();
        assertTrue(viewModel.getClearData().getValue());
        assertEquals("E7", Global.Companion.getErrorCode());
        Bundle args = toError.getArguments();
        NuipErrorType.Generic error = null;
        for (String key : args.keySet()) {
            if (args.get(key) instanceof NuipErrorType.Generic) error = (NuipErrorType.Generic) args.get(key);
        }
        assertEquals(app.getString(R.string.intents_email_info_title, "2", "3"), error.getIntents());
        assertEquals("Not found", error.getMessage());

        viewModel.errorDialogResult(ErrorAction.DECLINE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NavigationCommand.FinishFlow.INSTANCE, viewModel.getNavigationCommands().getValue().peekContent());
    }
}
