package com.dramevik.capture.document.wrapper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Document capture gives up after the use case's timeout unless the scan stops counting first. */
@RunWith(RobolectricTestRunner.class)
public class TimeoutCounterTest {

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void timeoutFiresOnceAfterTheGivenSecondsUnlessStopped() {
        AtomicInteger timeouts = new AtomicInteger();
        TimeoutCounter counter = new TimeoutCounter(10);
        counter.setTimeoutCallback(() -> { timeouts.incrementAndGet(); return Unit.INSTANCE; });

        counter.startCounting();
        wait(5);
        counter.stopCounting();
        wait(10);
        assertEquals(0, timeouts.get());

        counter.startCounting();
        counter.startCounting();
        wait(9);
        assertEquals(0, timeouts.get());
        wait(2);
        assertEquals(1, timeouts.get());

        // After a timeout a new capture attempt counts again from the start.
        counter.startCounting();
        wait(11);
        assertEquals(2, timeouts.get());
    }
}
