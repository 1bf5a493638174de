package com.dortavan.eid.ui.onboarding;

import static org.junit.Assert.assertTrue;

import com.dramevik.android.commons.cache.Cache;
import com.dramevik.mid.unlock.time.TimeProvider;
import com.dramevik.mobileid.common.configuration.EnrollmentTimeout;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.core.sessionevents.SessionEvents;
import com.dramevik.testing.TestSettings;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The enrolment session is timed from the local clock when the server's clock can't be had (it answers 0). */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTimeoutDialogStarterTest {

    @Test
    public void withoutTheServersClockTheSessionStartsNow() throws Exception {
        Map<String, String> values = new ConcurrentHashMap<>();
        Cache cache = new Cache() {
            @Override public String get(String key) { return values.get(key); }
            @Override public void set(String key, String value) { values.put(key, value); }
            @Override public boolean contains(String key) { return values.containsKey(key); }
            @Override public void remove(String key) { values.remove(key); }
            @Override public void removeAll() { values.clear(); }
        };
        TimeProvider noServer = new TimeProvider() {
            @Override public Object getCurrentTimeMillis(Continuation<? super Long> continuation) { return 0L; }
        };
        Environment environment = (Environment) Proxy.newProxyInstance(Environment.class.getClassLoader(),
                new Class<?>[]{Environment.class}, (p, m, a) -> new EnrollmentTimeout(30, 20, 60));
        OnBoardingTimeoutCache timeoutCache = new OnBoardingTimeoutCache(cache);
        OnBoardingTimeoutDialogStarter starter = new OnBoardingTimeoutDialogStarter(new SessionEvents(), timeoutCache,
                noServer, new TestSettings(null, null, environment, null),
                new OnBoardingTimeoutDialogStarter.MakeDelayUseCase());

        long before = System.currentTimeMillis();
        Job job = starter.waitAndShowDialog(OnBoardingTimeoutDialogStarter.StartType.NEW);
        for (int i = 0; i < 100 && !values.containsKey(OnBoardingTimeoutCache.ENROLLMENT_START_DATE); i++) {
            Thread.sleep(50);
        }
        job.cancel(null);

        // Counted from 1970, the session ended before it began.
        assertTrue(timeoutCache.getEnrollmentStartDate() >= before);
    }
}
