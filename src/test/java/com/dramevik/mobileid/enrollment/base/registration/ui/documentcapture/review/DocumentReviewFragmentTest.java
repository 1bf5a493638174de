package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.sdk.error.ErrorDialogBuilder;
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor;
import com.dramevik.mobileid.enrollment.base.EnrollmentNavigatorFactory;
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator;
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine;
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side;
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment;
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.sdk.core.tools.BitmapUtilsKt;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewArgs;
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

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

/**
 * The compose review of a captured page: with the page's capture at hand the review stays open; without one, the
 * page is captured again (the back's image capture opens) and the review closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentReviewFragmentTest {
    private final InMemoryCache enrollmentCache = new InMemoryCache();
    private KoinApplication koin;

    @Before
    public void startKoin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Module module = new Module(false);
        TestKoin.single(module, EnrollmentCacheProvider.class, new EnrollmentCacheProvider(name -> enrollmentCache));
        TestKoin.single(module, Settings.class, TestDoubles.untouched(Settings.class));
        TestKoin.single(module, PostEnrollment.class, TestDoubles.untouched(PostEnrollment.class));
        TestKoin.single(module, IpvEngine.class, TestDoubles.untouched(IpvEngine.class));
        TestKoin.single(module, NetworkAwareExecutor.class, TestDoubles.untouched(NetworkAwareExecutor.class));
        TestKoin.single(module, ErrorDialogBuilder.class, TestDoubles.untouched(ErrorDialogBuilder.class));
        TestKoin.factory(module, EnrollmentNavigator.class, EnrollmentNavigatorFactory.INSTANCE::invoke);
        koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, app);
        koin.modules(module, DocumentReviewDI.INSTANCE.module());
        DependenciesStore.INSTANCE.initialize(koin.getKoin());
    }

    @After
    public void stopKoin() {
        ShadowLooper.idleMainLooper();
        koin.close();
    }

    /** Waits until the screen closes, or half a second for a screen that is to stay open. */
    private FragmentActivity review(Side side, boolean closes) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DocumentReviewFragment fragment = new DocumentReviewFragment();
        fragment.setArguments(new DocumentReviewArgs(side).toBundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < (closes ? 2000 : 100) && !activity.isFinishing(); i++) {
            Thread.sleep(5); // the capture is read on the IO dispatcher
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void withTheCaptureAtHandTheReviewStaysOpen() throws Exception {
        enrollmentCache.set("BackImageCropped", BitmapUtilsKt.toBase64(Bitmap.createBitmap(48, 16, Bitmap.Config.ARGB_8888)));
        FragmentActivity activity = review(Side.BACK, false);

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutACaptureThePageIsCapturedAgain() throws Exception {
        FragmentActivity activity = review(Side.BACK, true);

        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureIdBackImageActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("skip_back_review_intent_arg", true));
    }
}
