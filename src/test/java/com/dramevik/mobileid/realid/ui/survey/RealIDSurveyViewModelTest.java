package com.dramevik.mobileid.realid.ui.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender;
import com.dramevik.mobileid.realid.service.DocumentDataService;
import com.dramevik.testing.TestDoubles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Real ID survey: the page gets the saved answers through its bridge, its saves are kept, and Back returns to the requirements. */
@RunWith(RobolectricTestRunner.class)
public class RealIDSurveyViewModelTest {

    private final List<String> events = new ArrayList<>();
    private final Analytics analytics = new Analytics() {
        @Override public void tagScreen(String screenName) { }
        @Override public void tagEvent(String eventName, Map<String, String> attributes) { events.add(eventName + " " + attributes.get("Action")); }
        @Override public void updatePushToken(String token) { }
    };

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String saved(RealIDSurveyService service) throws Exception {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> service.getSnapshot((Continuation) cont));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void bridgeServesSavedSnapshotStoresNewOnesAndBackReturnsToRequirements() throws Exception {
        InMemoryCache cache = new InMemoryCache();
        RealIDSurveyService service = new RealIDSurveyService(cache, TestDoubles.untouched(DocumentDataService.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> service.saveSnapshot("{\"q1\":\"yes\"}", (Continuation) cont));
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        RealIDSurveyViewModel viewModel = new RealIDSurveyViewModel(new WebViewAdapter(webView), service,
                new RealIDAnalyticsEventSender(TestDoubles.untouched(Settings.class), analytics, cache));

        viewModel.prepareWebView();
        await(() -> shadowOf(webView).getJavascriptInterface(WebViewAdapter.WEBVIEW_NATIVE_INTERFACE_NAME) != null);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        SurveyInterfaceCallback bridge = (SurveyInterfaceCallback)
                shadowOf(webView).getJavascriptInterface(WebViewAdapter.WEBVIEW_NATIVE_INTERFACE_NAME);
        assertEquals("{\"q1\":\"yes\"}", bridge.getSnapshot());

        bridge.storeSnapshot("{\"q1\":\"no\"}");
        await(() -> events.contains("RealID Survey SaveSnapshot"));
        assertEquals("{\"q1\":\"no\"}", saved(service));

        bridge.back("1");
        await(() -> viewModel.getNavigationCommands().getValue() != null);
        assertEquals(new NavigationCommand.BackTo(R.id.realIDRequirementsFragment),
                viewModel.getNavigationCommands().getValue().peekContent());
        assertEquals(List.of("RealID Phase Begin", "RealID Survey SaveSnapshot", "RealID Survey Back"), events);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void loadedSnapshotIsPublishedOnlyAfterWebViewIsConfigured() throws Exception {
        InMemoryCache cache = new InMemoryCache();
        RealIDSurveyService service = new RealIDSurveyService(cache, TestDoubles.untouched(DocumentDataService.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> service.saveSnapshot("{\"q1\":\"yes\"}", (Continuation) cont));
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        RealIDSurveyViewModel viewModel = new RealIDSurveyViewModel(new WebViewAdapter(webView), service,
                new RealIDAnalyticsEventSender(TestDoubles.untouched(Settings.class), analytics, cache));
        List<Boolean> configuredOnLoad = new ArrayList<>();
        // the survey screen loads the page whenever the snapshot is set
        viewModel.getSnapshot().observeForever(snapshot -> {
            if (!"{}".equals(snapshot)) {
                configuredOnLoad.add(webView.getSettings().getJavaScriptEnabled()
                        && shadowOf(webView).getJavascriptInterface(WebViewAdapter.WEBVIEW_NATIVE_INTERFACE_NAME) != null);
            }
        });

        viewModel.prepareWebView();
        await(() -> !configuredOnLoad.isEmpty());
        assertEquals(List.of(true), configuredOnLoad);
    }
}
