package com.dramevik.mobileid.sdk.features.enrollment.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage;
import com.google.gson.Gson;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NFC enrollment processing: the server's NFC_PHASE state decides whether to show errors, finish, wait or restart. */
@RunWith(RobolectricTestRunner.class)
public class NfcStepDelayCheckerTest {

    private final InMemoryCache cache = new InMemoryCache();
    private final NfcStepDelayChecker checker = new NfcStepDelayChecker(new NfcEnrollmentStorage(cache));

    private static IpvFailureStep step(String state, String errors) {
        TransactionResponse response = new Gson().fromJson("{\"id\":\"t1\",\"businessProcessName\":\"enroll\","
                + "\"nfcSessionId\":\"nfc-1\",\"status\":{\"states\":{\"NFC_PHASE\":\"" + state + "\"},"
                + "\"errors\":" + errors + "}}", TransactionResponse.class);
        return (IpvFailureStep) new NfcPhaseMapper().toEnrollmentStep(response);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private CaptureStep await(IpvFailureStep step) throws Exception {
        return (CaptureStep) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> checker.awaitStepAllowed(step, new RetryPolicy(), (Continuation) cont));
    }

    @Test
    public void notSetPhaseIsPolledUntilRetriesRunOutAndAcceptedPhaseFinishes() throws Exception {
        IpvFailureStep pending = step("NOT_SET", "{}");
        assertEquals("nfc-1", pending.getNfcSessionId());
        assertSame(CaptureStep.ReviewStep.INSTANCE, await(pending));
        assertSame(CaptureStep.ReviewStep.INSTANCE, await(pending));
        assertSame(CaptureStep.StartStep.INSTANCE, await(pending));

        assertSame(CaptureStep.DoneStep.INSTANCE, await(step("ACCEPTED", "{}")));
        // A finished phase resets the poll counter, so the next wait starts over.
        assertEquals(null, cache.get("COUNTER_NFC_REMOTE_STEP"));
    }

    @Test
    public void serverErrorsWinOverStateAndMissingSessionIsRejected() throws Exception {
        CaptureStep result = await(step("ACCEPTED",
                "{\"NFC\":[{\"code\":\"E101\"},{\"code\":\"E102\"}],\"DOC\":[{\"code\":\"E201\"}]}"));
        assertEquals(Arrays.asList("E101", "E102", "E201"), ((CaptureStep.CodesStep) result).getCodes());

        TransactionResponse noSession = new Gson().fromJson(
                "{\"id\":\"t1\",\"businessProcessName\":\"enroll\",\"status\":{\"states\":{},\"errors\":{}}}",
                TransactionResponse.class);
        assertThrows(IllegalArgumentException.class, () -> new NfcPhaseMapper().toEnrollmentStep(noSession));
    }
}
