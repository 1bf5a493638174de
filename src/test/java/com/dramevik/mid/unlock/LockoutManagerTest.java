package com.dramevik.mid.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.dramevik.android.commons.cache.Cache;
import com.dramevik.mobileid.common.listener.LifecycleListener;
import com.dramevik.mobileid.common.sdk.ResourcesProvider;
import com.dramevik.mobileid.developer.R;
import com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel;
import com.dramevik.mobileid.developer.settings.model.SpinnerList;
import com.dramevik.testing.TestDoubles;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LockoutManagerTest {

    private final Map<String, String> values = new HashMap<>();
    private Application app;
    private LockoutManager manager;
    private Cache cache;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cache = new Cache() {
            @Override public String get(String key) { return values.get(key); }
            @Override public void set(String key, String value) { values.put(key, value); }
            @Override public boolean contains(String key) { return values.containsKey(key); }
            @Override public void remove(String key) { values.remove(key); }
            @Override public void removeAll() { values.clear(); }
        };
        UnlockFeatureStatus available = new UnlockFeatureStatus() {
            @Override public Object isAvailable(Continuation<? super Boolean> continuation) { return true; }
        };
        manager = new LockoutManager(app, cache, new LifecycleListener(), available);
    }

    private void lastInteractionMinutesAgo(long minutes) {
        values.put(LockoutManager.LAST_INTERACTION_KEY,
                String.valueOf(System.currentTimeMillis() - minutes * 60_000L));
    }

    @Test
    public void returningAfterTheLockoutDurationLocksAndOpensTheUnlockScreen() {
        lastInteractionMinutesAgo(2);
        manager.updateLockout();

        assertTrue(manager.getLocked().get());
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.dramevik.mid.unlock.app.AppUnlockActivity", started.getComponent().getClassName());
    }

    @Test
    public void recentInteractionOrDisabledLockoutKeepsTheAppOpen() {
        manager.resetLockoutTimer();
        manager.updateLockout();
        assertFalse(manager.getLocked().get());

        manager.getEnabled().set(false);
        lastInteractionMinutesAgo(30);
        manager.updateLockout();
        assertFalse(manager.getLocked().get());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockoutDurationChosenInTheDeveloperSettingsIsTheOneThatLocks() throws Exception {
        LoggedSettingsViewModel settings = new LoggedSettingsViewModel(TestDoubles.untouched(ResourcesProvider.class), cache);
        settings.setLockoutTimerDurationList(new SpinnerList(app, R.array.mid_wl_settings_array_lockout_timer_duration,
                R.array.mid_wl_settings_array_lockout_timer_duration_labels));
        settings.getLockoutTimerDuration().setValue(settings.getLockoutTimerDurationList().getLabel("5"));
        settings.save();

        lastInteractionMinutesAgo(2);
        manager.updateLockout();
        assertFalse(manager.getLocked().get());
        lastInteractionMinutesAgo(6);
        manager.updateLockout();
        assertTrue(manager.getLocked().get());
    }
}
