package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal;

import static org.junit.Assert.assertSame;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcInfrastructureResult;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcRenewTokenResult;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcScannerController;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage;
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.ScanNfcAdapter;
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation;
import com.dramevik.testing.TestDoubles;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A renewal scan whose token can't be renewed offline ends on the connection error, not on "scanning". */
@RunWith(RobolectricTestRunner.class)
public class NfcCaptureViewModelTest {

    @Test
    public void offlineTokenRenewalShowsTheConnectionError() throws Exception {
        NfcScannerController offline = new NfcScannerController() {
            @Override
            public Object onScanningSuccess(Continuation<? super NfcInfrastructureResult> continuation) {
                throw new AssertionError("nothing was scanned");
            }

            @Override
            public Object renewNfcToken(String mrzLines, Continuation<? super NfcRenewTokenResult> continuation) {
                return NfcRenewTokenResult.NoInternetFailure.INSTANCE;
            }
        };
        NfcEnrollmentStorage storage = new NfcEnrollmentStorage(new InMemoryCache());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.saveMrzLInes("P<UTOERIKSSON", c));
        NfcCaptureViewModel model = new NfcCaptureViewModel(new NfcScanCallbackHandler(offline, storage,
                new NextActionProvider(TestDoubles.untouched(GetAccessibilityDialogConditionUseCase.class))), storage);

        ScanNfcAdapter reader = TestDoubles.untouched(ScanNfcAdapter.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> model.startScanning(reader, NfcLocation.TOP, true, c));

        assertSame(NfcError.ConnectionIssue.INSTANCE, ((ScanningState.Failure) model.getScanningState().getValue()).getError());
    }
}
