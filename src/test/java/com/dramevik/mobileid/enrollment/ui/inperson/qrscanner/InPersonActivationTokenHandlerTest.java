package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dramevik.mid.sdk.MidSdkEnrollment;
import com.dramevik.mobileid.qrhandler.QrErrorType;
import com.dramevik.mobileid.qrhandler.QrHandler;
import com.dramevik.mobileid.sdk.ActivationToken;
import com.dramevik.testing.TestDoubles;

import java.net.URI;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In-person QR: the code's four fields make the activation token; a bad code is reported as broken and can be scanned again. */
@RunWith(RobolectricTestRunner.class)
public class InPersonActivationTokenHandlerTest {

    @Test
    public void activationTokenKeepsOtpDigitsAndDropsTheTransactionsPath() {
        ActivationToken token = ActivationToken.Companion.parse("tx-1,access,https://ipv.example/api/transactions/,0042");
        assertEquals("tx-1", token.getTransactionId());
        assertEquals("access", token.getAccessToken());
        assertEquals(URI.create("https://ipv.example/api/"), token.getUrl());
        assertEquals("0042", token.getOtp());
        assertEquals(URI.create("https://ipv.example/api/"),
                ActivationToken.Companion.parse("tx-1,access,https://ipv.example/api/transactions,1").getUrl());

        for (String bad : new String[]{"tx,access,https://ipv.example/,12,x", "tx,,https://ipv.example/,12",
                "tx,access,https://ipv.example/,12a", ",access,https://ipv.example/,12", "tx,access,not a url,12"}) {
            try {
                ActivationToken.Companion.parse(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void brokenCodeIsReportedEveryTimeItIsScanned() throws Exception {
        InPersonActivationTokenHandler handler =
                new InPersonActivationTokenHandler(TestDoubles.untouched(MidSdkEnrollment.class));
        for (int scan = 0; scan < 2; scan++) {
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> handler.handle("not,an,activation code", (Continuation) cont));
            assertTrue(result instanceof QrHandler.HandleResult.Failure);
            assertEquals(QrErrorType.BROKEN_QR, ((QrHandler.HandleResult.Failure) result).getErrorType());
        }
    }
}
