package com.dortavan.eid.ui.onboarding;

import static org.junit.Assert.assertTrue;

import com.dramevik.android.commons.cache.Cache;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.PendingStatusService;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mid.unlock.time.TimeProvider;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.analytics.events.EnrollmentAnalyticsEvent;
import com.dramevik.mobileid.analytics.events.EnrollmentEvent;
import com.dramevik.mobileid.common.accessibility.MidAccessibilityConditionProvider;
import com.dramevik.mobileid.common.configuration.EnrollmentTimeout;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.sdk.Navigator;
import com.dramevik.mobileid.core.sessionevents.SessionEvents;
import com.dramevik.mobileid.enrollment.CancelEnrollmentNavigator;
import com.dramevik.mobileid.enrollment.EnrollmentListener;
import com.dramevik.mobileid.sdk.Error;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestSettings;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The enrolment session is timed from the local clock when the server's clock can't be had (it answers 0), and its
 * reminders stop when the enrolment ends.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTimeoutDialogStarterTest {

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final OnBoardingTimeoutCache timeoutCache = new OnBoardingTimeoutCache(new Cache() {
        @Override public String get(String key) { return values.get(key); }
        @Override public void set(String key, String value) { values.put(key, value); }
        @Override public boolean contains(String key) { return values.containsKey(key); }
        @Override public void remove(String key) { values.remove(key); }
        @Override public void removeAll() { values.clear(); }
    });

    private OnBoardingTimeoutDialogStarter starter() {
        TimeProvider noServer = new TimeProvider() {
            @Override public Object getCurrentTimeMillis(Continuation<? super Long> continuation) { return 0L; }
        };
        Environment environment = (Environment) Proxy.newProxyInstance(Environment.class.getClassLoader(),
                new Class<?>[]{Environment.class}, (p, m, a) -> new EnrollmentTimeout(30, 20, 60));
        return new OnBoardingTimeoutDialogStarter(new SessionEvents(), timeoutCache,
                noServer, new TestSettings(null, null, environment, null),
                new OnBoardingTimeoutDialogStarter.MakeDelayUseCase());
    }

    @Test
    public void withoutTheServersClockTheSessionStartsNow() throws Exception {
        long before = System.currentTimeMillis();
        Job job = starter().waitAndShowDialog(OnBoardingTimeoutDialogStarter.StartType.NEW);
        for (int i = 0; i < 100 && !values.containsKey(OnBoardingTimeoutCache.ENROLLMENT_START_DATE); i++) {
            Thread.sleep(50);
        }
        job.cancel(null);

        // Counted from 1970, the session ended before it began.
        assertTrue(timeoutCache.getEnrollmentStartDate() >= before);
    }

    /** The enrolment's end (here an error) stops the reminders that are waiting, so none shows after it. */
    @Test
    public void anEndedEnrolmentStopsItsReminders() throws Exception {
        timeoutCache.saveEnrollmentStartDate(System.currentTimeMillis());
        OnBoardingTimeoutDialogWorkerRunner runner = new OnBoardingTimeoutDialogWorkerRunner(starter(),
                TestDoubles.untouched(MidAccessibilityConditionProvider.class));
        runner.waitForNextDialog();
        Field field = OnBoardingTimeoutDialogWorkerRunner.class.getDeclaredField("job");
        field.setAccessible(true);
        Job reminders = (Job) field.get(runner);
        Analytics analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
                new Class<?>[]{Analytics.class}, (p, m, a) -> null);
        EnrollmentListener listener = new EnrollmentListener(TestDoubles.untouched(Navigator.class),
                RuntimeEnvironment.getApplication(), new EnrollmentEvent(new EnrollmentAnalyticsEvent(
                        TestDoubles.untouched(Settings.class), analytics, new InMemoryCache())),
                TestDoubles.untouched(CancelEnrollmentNavigator.class), TestDoubles.untouched(CredentialsAdapter.class),
                TestDoubles.untouched(PendingStatusService.class), runner);

        listener.onError(new Error(0, "", ""));

        assertTrue(reminders.isCancelled());
    }
}
