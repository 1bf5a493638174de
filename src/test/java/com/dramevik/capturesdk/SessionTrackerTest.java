package com.dramevik.capturesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A capture attempt's session is timed from the attempt itself, not from when the tracker was made. */
public class SessionTrackerTest {

    @Test
    public void attemptsAreTimedWhenTheyHappen() throws Exception {
        SessionTracker tracker = new SessionTracker();
        Thread.sleep(50);

        long before = System.currentTimeMillis();
        tracker.updateSession(1);
        AttemptState first = tracker.getCurrentSession();
        assertTrue(first.getStartTime() >= before);

        Thread.sleep(50);
        long retry = System.currentTimeMillis();
        tracker.updateSession(1);
        assertEquals(first.getAttemptGroupUuid(), tracker.getCurrentSession().getAttemptGroupUuid());
        assertEquals(2, tracker.getCurrentSession().getAttemptNumber());
        assertTrue(tracker.getCurrentSession().getStartTime() >= retry);
    }
}
