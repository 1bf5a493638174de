package com.dramevik.mobileid.sdk.features.enrollment.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.sdk.http.Json;
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper;
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity;
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity;
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter;
import com.dramevik.mobileid.sdk.analytics.Analytics;
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider;
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound;
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator;
import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider;
import com.dramevik.testing.TestDoubles;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Back of the ID: a capture without a barcode is the front shown again, so the screen reopens in flip mode; the third time counts as a failed try. */
@RunWith(RobolectricTestRunner.class)
public class DocumentCaptureViewModelTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCaptureWithoutBarcodeAsksToFlipTheDocumentThenCountsAsAFailedTry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InMemoryCache cache = new InMemoryCache();
        List<String> scanner = new ArrayList<>();
        ScanDocumentCoordinator camera = (ScanDocumentCoordinator) Proxy.newProxyInstance(ScanDocumentCoordinator.class.getClassLoader(),
                new Class<?>[]{ScanDocumentCoordinator.class}, (p, m, a) -> { scanner.add(m.getName()); return null; });
        List<String> events = new ArrayList<>();
        Analytics analytics = new Analytics() {
            @Override public void tagEvent(String name, Map<String, String> attributes) { events.add(name); }
            @Override public void tagScreen(String name) { }
            @Override public void updatePushToken(String token) { }
        };
        DocumentCaptureViewModel viewModel = new DocumentCaptureViewModel(new AndroidNavigator(app), new DocumentImagesStore(cache),
                new Json(), camera, new AnalyticsEventReporter(analytics, cache), new CameraShutterSound(app),
                new NextActionProvider(TestDoubles.untouched(GetAccessibilityDialogConditionUseCase.class)),
                new CounterAttemptHelper(cache, CounterAttemptHelper.COUNTER_IMAGE_CAPTURE),
                new CounterAttemptHelper(cache, CounterAttemptHelper.COUNTER_IMAGE_FLIP),
                TestDoubles.untouched(EnrollmentCrisisManagementCenter.class));
        viewModel.initialize(new Intent().putExtra("skip_back_review_intent_arg", true));
        DocumentImageProvider noImage = TestDoubles.untouched(DocumentImageProvider.class);

        viewModel.onBarcodesRead(Collections.emptyList(), noImage);
        Intent flip = shadowOf(app).getNextStartedActivity();
        assertEquals(CaptureIdBackImageActivity.class.getName(), flip.getComponent().getClassName());
        assertTrue(flip.getBooleanExtra("flip_document_mode_intent_arg", false));
        assertTrue(flip.getBooleanExtra("skip_back_review_intent_arg", false));
        assertTrue(viewModel.getDestroyRequests().getValue());
        assertEquals("1", cache.get(CounterAttemptHelper.COUNTER_IMAGE_FLIP));

        viewModel.onBarcodesRead(Collections.emptyList(), noImage);
        shadowOf(app).getNextStartedActivity();
        viewModel.onBarcodesRead(Collections.emptyList(), noImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cache.get(CounterAttemptHelper.COUNTER_IMAGE_FLIP));
        assertEquals("1", cache.get(CounterAttemptHelper.COUNTER_IMAGE_CAPTURE));
        assertEquals(ErrorLivenessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, events.size());
        assertEquals(List.of("observeTracking", "pause", "pause", "pause"), scanner);
    }
}
