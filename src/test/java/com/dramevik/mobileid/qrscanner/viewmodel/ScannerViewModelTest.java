package com.dramevik.mobileid.qrscanner.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortavan.eid.configuration.InfoProvider;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.sdk.MidNotifications;
import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView;
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException;
import com.dramevik.mobileid.sdk.notifications.LoginRequestParseFailureException;
import com.dramevik.mobileid.sdk.notifications.Notifications;
import com.dramevik.mobileid.ui.claims.ClaimsQrHandler;
import com.dramevik.mobileid.ui.inbox.InboxNotificationData;
import com.dramevik.qrscanner.R;
import com.dramevik.testing.TestSettings;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scanning a sign-in QR code: each failure shows its own message, then the indicator resets after 1.5 s. */
@RunWith(RobolectricTestRunner.class)
public class ScannerViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Info info = new InfoProvider(app);
    private final Deque<RuntimeException> failures = new ArrayDeque<>();

    private final MidNotifications notifications = new MidNotifications() {
        @Override
        public Object notifications(Continuation<? super Notifications> c) {
            throw failures.pop();
        }
    };

    private final ScannerViewModel viewModel = new ScannerViewModel(new InMemoryCache(),
            new AndroidResourcesProvider(app),
            new TestSettings(null, null, null, info),
            new ClaimsQrHandler(notifications, new InboxNotificationData()));

    private void scan(String code) {
        viewModel.initProcess(code);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedScansShowTheirMessageAndResetAfterTheDelay() {
        failures.add(new LoginRequestParseFailureException("x"));
        scan("mid://login?bad");
        assertEquals(app.getString(R.string.mid_wl_qrcode_error_info_message_invalid, info.getAppName()),
                viewModel.getErrorMessage().getValue());
        assertEquals(ScanIndicatorView.State.ERROR, viewModel.getIndicatorState().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ScannerViewModel.INDICATOR_STATE_DELAY));
        assertEquals(ScanIndicatorView.State.DEFAULT, viewModel.getIndicatorState().getValue());
        assertNull(viewModel.getErrorMessage().getValue());
        assertEquals(Boolean.FALSE, viewModel.getLoadingVisible().getValue());

        // A failed code is not remembered, so scanning it again reaches the handler again.
        failures.add(new LoginAuthenticationFailureException(null, null));
        scan("mid://login?bad");
        assertEquals(app.getString(R.string.mid_wl_qrcode_error_info_message_brokenQr, info.getAppName()),
                viewModel.getErrorMessage().getValue());

        failures.add(new IllegalStateException("offline"));
        scan("mid://login?other");
        assertEquals(app.getString(R.string.mid_wl_qrcode_error_info_message), viewModel.getErrorMessage().getValue());
    }
}
