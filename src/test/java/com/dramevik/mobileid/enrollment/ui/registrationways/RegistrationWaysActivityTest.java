package com.dramevik.mobileid.enrollment.ui.registrationways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dramevik.mid.sdk.MidSdkEnrollment;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.sdk.ResourcesProvider;
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethod;
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethods;
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData;
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.EnrollmentDeeplinkHandler;
import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonScanActivity;
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController;
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.WaysAdapter;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.enrollmentmore.MoreActivity;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/**
 * The choose-way-of-registration screen: titled "register", its list holds the ways adapter and loads the supported
 * ways from the SDK (which can't start here, so the load stops there), its loader is hidden once resumed, and its
 * options item opens the more screen even when tracking fails.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationWaysActivityTest {
    private EnrollmentController controller;

    @Before
    public void startKoin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Module module = new Module(false);
        TestKoin.single(module, ResourcesProvider.class, new AndroidResourcesProvider(app));
        EnrollmentMethods methods = new EnrollmentMethods(TestDoubles.untouched(MidSdkEnrollment.class));
        TestKoin.single(module, EnrollmentMethods.class, methods);
        controller = new EnrollmentController(methods, TestDoubles.untouched(DeeplinkData.class),
                TestDoubles.untouched(EnrollmentDeeplinkHandler.class), TestDoubles.untouched(MidSdkEnrollment.class));
        TestKoin.single(module, EnrollmentController.class, controller);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module, RegistrationWaysDI.INSTANCE.module()));
    }

    private final Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();

    @After
    public void stopKoin() {
        ShadowLooper.idleMainLooper();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheWaysListWithItsLoaderHidden() {
        Throwable[] stopped = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> stopped[0] = e);
        RegistrationWaysActivity activity = Robolectric.buildActivity(RegistrationWaysActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.register), activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.registrationWaysView);
        assertTrue(list.getAdapter() instanceof WaysAdapter);
        assertTrue(Arrays.stream(stopped[0].getStackTrace()).anyMatch(f -> f.getMethodName().equals("supportedMethods")));
        LoaderView loader = find((ViewGroup) activity.getWindow().getDecorView());
        assertEquals(View.GONE, loader.getVisibility());
    }

    @Test
    public void optionsItemOpensTheMoreScreenEvenWhenTrackingFails() {
        RegistrationWaysActivity activity = Robolectric.buildActivity(RegistrationWaysActivity.class).setup().get();

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_enrollment_options)));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aChosenWayOpensItsScreen() throws Exception {
        RegistrationWaysActivity activity = Robolectric.buildActivity(RegistrationWaysActivity.class).setup().get();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> controller.continueWithMethod(EnrollmentMethod.QrCode, continuation));
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InPersonScanActivity.class.getName(), started.getComponent().getClassName());
    }

    private static LoaderView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof LoaderView) return (LoaderView) child;
            if (child instanceof ViewGroup) {
                LoaderView found = find((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
