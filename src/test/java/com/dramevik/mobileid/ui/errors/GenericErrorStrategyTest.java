package com.dramevik.mobileid.ui.errors;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GenericErrorStrategyTest {

    @Test
    public void retriesTwiceThenRunsFinalAndStartsANewCycle() {
        GenericErrorStrategy strategy = new GenericErrorStrategy();
        List<String> calls = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            strategy.select(() -> { calls.add("retry"); return kotlin.Unit.INSTANCE; },
                    () -> { calls.add("final"); return kotlin.Unit.INSTANCE; });
        }
        assertEquals(List.of("retry", "retry", "final", "retry"), calls);
    }

    @Test
    public void resetRetriesGivesTheFullRetryCountAgain() {
        GenericErrorStrategy strategy = new GenericErrorStrategy();
        List<String> calls = new ArrayList<>();
        strategy.select(() -> { calls.add("retry"); return kotlin.Unit.INSTANCE; },
                () -> { calls.add("final"); return kotlin.Unit.INSTANCE; });
        strategy.select(() -> { calls.add("retry"); return kotlin.Unit.INSTANCE; },
                () -> { calls.add("final"); return kotlin.Unit.INSTANCE; });
        strategy.resetRetries();
        strategy.select(() -> { calls.add("retry"); return kotlin.Unit.INSTANCE; },
                () -> { calls.add("final"); return kotlin.Unit.INSTANCE; });
        assertEquals(List.of("retry", "retry", "retry"), calls);
    }
}
