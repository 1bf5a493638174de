package com.dramevik.android.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dramevik.android.logging.api.model.LogLevel;
import org.junit.Test;

public class ISO18013LoggerTest {

    private static ISO18013Logger logger(LogLevel... levels) {
        return new ISO18013Logger.Builder().enableLogs(levels, null).build();
    }

    @Test
    public void personalDataIsLoggedOnlyWithDebugLevel() {
        ISO18013Logger troubleshooting = logger(LogLevel.TROUBLESHOOTING);
        assertTrue(troubleshooting.log(1L, "plain", "Transfer", "TBS", "", false));
        assertFalse(troubleshooting.log(1L, "personal", "Transfer", "TBS", "", true));

        assertTrue(logger(LogLevel.DEBUG).log(1L, "personal", "Transfer", "TBS", "", true));
    }

    @Test
    public void noneTurnsEveryLevelOff() {
        assertFalse(logger(LogLevel.DEBUG, LogLevel.NONE).log(1L, "plain", "Transfer", "TBS", "", false));
    }
}
