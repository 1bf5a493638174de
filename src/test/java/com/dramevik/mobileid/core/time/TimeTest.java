package com.dramevik.mobileid.core.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.URL;
import java.time.LocalDate;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server time: where it is fetched from, when the device clock stands in, and date parsing for display. */
@RunWith(RobolectricTestRunner.class)
public class TimeTest {

    private static TimeProvider fixed(long millis) {
        return new TimeProvider() {
            @Override
            public Object getCurrentTimeMillis(Continuation<? super Long> c) {
                return millis;
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static long now(TimeProvider provider) throws Exception {
        return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> provider.getCurrentTimeMillis((Continuation) cont));
    }

    @Test
    public void serverTimeIsPreferredAndZeroMeansUnavailable() throws Exception {
        assertEquals(1_700_000_000_000L, now(new CurrentTimestamp(fixed(5L), fixed(1_700_000_000_000L))));
        assertEquals(5L, now(new CurrentTimestamp(fixed(5L), fixed(ServerTimeProvider.DEFAULT))));
    }

    @Test
    public void serverTimeConfigResolvesConfigurationUrlAndLetsAnExplicitUrlWin() throws Exception {
        ServerTimeConfig fromBase = new ServerTimeConfig.Builder().baseUrl("https://wallet.example/api/").build();
        assertEquals("https://wallet.example/api/.well-known/configuration", fromBase.getWalletConfigUrl());

        ServerTimeConfig explicit = new ServerTimeConfig.Builder()
                .walletConfigURL(new URL("https://cfg.example/tenant/config.json"))
                .baseUrl("https://wallet.example/api/")
                .build();
        assertEquals("https://cfg.example/tenant/config.json", explicit.getWalletConfigUrl());
        assertEquals("https://cfg.example/", explicit.getBaseUrl());

        assertThrows(NullPointerException.class, () -> new ServerTimeConfig.Builder().walletConfigURL(null).build());
    }

    @Test
    public void isoDatesAreReformattedAndBadInputIsShownAsGiven() {
        assertEquals("Mar 5, 2024",
                JavaTime.INSTANCE.convertISOToFormatAccordingToFormatStyle("2024-03-05", FormatStyle.MEDIUM, Locale.US));
        assertEquals("2024-13-40",
                JavaTime.INSTANCE.convertISOToFormatAccordingToFormatStyle("2024-13-40", FormatStyle.MEDIUM, Locale.US));
        assertEquals(LocalDate.of(1990, 7, 4),
                JavaTime.INSTANCE.toLocalDate("7/4/1990", JavaTime.INSTANCE.getUSADateFormat()));
        assertEquals(LocalDate.of(2024, 3, 5), JavaTime.INSTANCE.toLocalDate(JavaTime.INSTANCE.toDate(LocalDate.of(2024, 3, 5))));
    }
}
