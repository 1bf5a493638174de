package com.dramevik.mobileid.ui.main.navigationhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The navigation hub continues a pending flow once per intent that asks for it. */
@RunWith(RobolectricTestRunner.class)
public class NavigationHubTest {

    @Test
    public void flaggedIntentNavigatesOnceAndOthersDoNot() {
        NavigationHub hub = new NavigationHub();
        AtomicInteger navigations = new AtomicInteger();

        Intent plain = new Intent();
        hub.navigate(plain, () -> { navigations.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals(0, navigations.get());

        Intent pending = new Intent().putExtra("continueNavigationFlow", true);
        hub.navigate(pending, () -> { navigations.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals(1, navigations.get());
        assertFalse(pending.hasExtra("continueNavigationFlow"));
        // A later onStart with the same intent does not repeat the flow.
        hub.navigate(pending, () -> { navigations.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals(1, navigations.get());
    }
}
