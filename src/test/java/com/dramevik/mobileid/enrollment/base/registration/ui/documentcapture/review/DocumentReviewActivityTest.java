package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.sdk.error.ErrorDialogBuilder;
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor;
import com.dramevik.mobileid.enrollment.base.DocumentSideViewModelFactory;
import com.dramevik.mobileid.enrollment.base.EnrollmentNavigatorFactory;
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator;
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine;
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side;
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider;
import com.dramevik.mobileid.sdk.core.tools.BitmapUtilsKt;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel;
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider;
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestDoubles;

import mid.sdk.api.AndroidResourcesDefinition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The review screen shows the cropped capture of the side that its extra names, taken from the enrollment cache. */
@RunWith(RobolectricTestRunner.class)
public class DocumentReviewActivityTest {
    private final InMemoryCache enrollmentCache = new InMemoryCache();
    private KoinApplication koin;

    @Before
    public void startKoin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Module module = new Module(false);
        TestKoin.single(module, EnrollmentCacheProvider.class, new EnrollmentCacheProvider(name -> enrollmentCache));
        TestKoin.single(module, FaceStorage.class, new FaceStorage(enrollmentCache));
        TestKoin.single(module, Settings.class, TestDoubles.untouched(Settings.class));
        TestKoin.single(module, PostEnrollment.class, TestDoubles.untouched(PostEnrollment.class));
        TestKoin.single(module, IpvEngine.class, TestDoubles.untouched(IpvEngine.class));
        TestKoin.single(module, NetworkAwareExecutor.class, TestDoubles.untouched(NetworkAwareExecutor.class));
        TestKoin.single(module, ErrorDialogBuilder.class, TestDoubles.untouched(ErrorDialogBuilder.class));
        TestKoin.factory(module, ResourcesProvider.class, AndroidResourcesDefinition.INSTANCE::invoke);
        TestKoin.factory(module, EnrollmentNavigator.class, EnrollmentNavigatorFactory.INSTANCE::invoke);
        TestKoin.factory(module, DocumentReviewViewModel.class, DocumentSideViewModelFactory.INSTANCE::invoke);
        koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, app);
        koin.modules(module);
        DependenciesStore.INSTANCE.initialize(koin.getKoin());
    }

    @After
    public void stopKoin() {
        ShadowLooper.idleMainLooper();
        koin.close();
    }

    private static String capture(int width, int height) {
        return BitmapUtilsKt.toBase64(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void showsTheCroppedCaptureOfTheSideGivenByItsExtra() throws Exception {
        enrollmentCache.set("FrontImageCropped", capture(30, 30));
        enrollmentCache.set("BackImage", capture(60, 20));
        enrollmentCache.set("BackImageCropped", capture(48, 16));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentReviewActivity.class)
                .putExtra(DocumentReviewActivity.KEY_DOCUMENT_SIDE, Side.BACK);
        DocumentReviewActivity screen = Robolectric.buildActivity(DocumentReviewActivity.class, intent).setup().get();
        ImageView preview = screen.getBinding().getRootView();
        for (int i = 0; i < 2000 && preview.getDrawable() == null; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }

        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(48, shown.getWidth());
        assertEquals(16, shown.getHeight());
        assertEquals(16, preview.getLayoutParams().height);
        assertEquals(60, screen.getViewModel().getPreviewBitmap().getWidth());

        // Once the preview is ready (back confirms, the up button shows), the continue button sends the pages.
        ActionBar bar = screen.getSupportActionBar();
        for (int i = 0; i < 2000 && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(content.getChildAt(content.getChildCount() - 1).isEnabled());
    }
}
