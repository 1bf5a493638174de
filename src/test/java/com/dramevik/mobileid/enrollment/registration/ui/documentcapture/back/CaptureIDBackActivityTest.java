package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dortavan.eid.R;
import com.dramevik.mid.error.code.ErrorCode;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.enrollment.capture.barcode.ResultSink;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;
import com.microblink.view.recognition.RecognizerRunnerView;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The back-of-ID barcode capture: on a device that can scan, the camera view fills its holder and the screen stays on
 * while resumed; after 20 seconds without a scan the autofocus hint shows. A device without a camera gets the PDF417
 * scanner's error code for that status.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureIDBackActivityTest {
    private Application app;
    private KoinApplication sdk;

    @Before
    public void startKoin() {
        app = RuntimeEnvironment.getApplication();
        Analytics analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
                new Class<?>[] {Analytics.class}, (p, m, a) -> null);
        Module module = new Module(false);
        TestKoin.single(module, Analytics.class, analytics);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module, CaptureIdBackDI.INSTANCE.module()));
        // the scanned barcode is kept in the enrollment SDK's cache
        Module sdkModule = new Module(false);
        InMemoryCache enrollmentCache = new InMemoryCache();
        TestKoin.single(sdkModule, EnrollmentCacheProvider.class, new EnrollmentCacheProvider(name -> enrollmentCache));
        sdk = KoinApplication.Companion.init().modules(sdkModule);
        DependenciesStore.INSTANCE.initialize(sdk.getKoin());
    }

    @After
    public void stopKoin() {
        ShadowLooper.idleMainLooper();
        GlobalContext.INSTANCE.stopKoin();
        sdk.close();
    }

    @Test
    public void showsTheCameraThenTheAutofocusHintAfterTwentySeconds() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CaptureIDBackActivity activity = Robolectric.buildActivity(CaptureIDBackActivity.class).setup().get();

        ViewGroup holder = activity.findViewById(R.id.v_camera_holder);
        assertTrue(holder.getChildAt(0) instanceof RecognizerRunnerView);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        View hint = activity.findViewById(R.id.autofocus_failed);
        assertEquals(View.GONE, hint.getVisibility());

        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void aDeviceWithoutCameraGetsThePdf417ScannerErrorCode() throws Exception {
        RecognizerRunnerCoordinator coordinator = new RecognizerRunnerCoordinator(
                new RecognizerRunnerView(app), TestDoubles.untouched(ResultSink.class), null);
        assertEquals(new ErrorCode(70301), coordinator.checkRecognizerSupport());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        assertNull(coordinator.checkRecognizerSupport());
    }
}
