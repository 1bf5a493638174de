package com.dramevik.mobileid.realid.event;

import static org.junit.Assert.assertEquals;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.testing.TestDoubles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The send-application authentication step is reported under the "RealID" name that its sibling events share. */
public class RealIDSendApplicationAuthenticationEventSenderTest {

    @Test
    public void beginIsNamedWithTheRealIdPrefix() throws Exception {
        List<String> events = new ArrayList<>();
        Analytics analytics = new Analytics() {
            @Override public void tagScreen(String screenName) { }
            @Override public void tagEvent(String eventName, Map<String, String> attributes) { events.add(eventName); }
            @Override public void updatePushToken(String token) { }
        };

        new RealIDSendApplicationAuthenticationEventSender(TestDoubles.untouched(Settings.class), analytics,
                new InMemoryCache()).begin();

        assertEquals(List.of("RealID Send Application Authentication"), events);
    }
}
