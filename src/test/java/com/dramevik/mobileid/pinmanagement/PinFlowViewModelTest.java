package com.dramevik.mobileid.pinmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.biometric.BiometricManager;

import com.dortavan.eid.R;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.biometric.BiometricService;
import com.dramevik.mid.unlock.pin.PinLockoutDuration;
import com.dramevik.mid.unlock.time.TimeProvider;
import com.dramevik.mobileid.authentication.pin.PinException;
import com.dramevik.mobileid.authentication.pin.PinFlowStatus;
import com.dramevik.mobileid.authentication.pin.PinManagementStep;
import com.dramevik.mobileid.authentication.pin.PinValuesNotMatchException;
import com.dramevik.mobileid.authentication.pin.PinVerificationAttempts;
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.pin.PinStorage;
import com.dramevik.testing.TestSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** PIN creation: collect, confirm, save the length and move on; mistakes come back as error states or lockouts. */
@RunWith(RobolectricTestRunner.class)
public class PinFlowViewModelTest {

    private static final long NOW = 1_700_000_000_000L;
    private static final PinRange SIX_DIGITS = new PinRange(new IntRange(6, 6));

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(app);
    private final PinStorage pinStorage = new PinStorage(new InMemoryCache());
    private final Settings settings = new TestSettings(null, null, null, null);
    private final TimeProvider clock = new TimeProvider() {
        @Override public Object getCurrentTimeMillis(Continuation<? super Long> c) { return NOW; }
    };

    private final PinFlowViewModel viewModel = new PinFlowViewModel(
            new BiometricService(new InMemoryCache(), BiometricManager.from(app)),
            pinStorage,
            new PinErrorFlow(new PinLockoutDuration(clock)),
            new PinFlowStateAdapter(resources, settings, pinStorage),
            new ConnectivityNetworkMonitor(app));

    private PinFlowNextNavigation next() {
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getNavigateNext().getValue().getContentIfNotHandled();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void error(PinFlowStatus status, Exception cause) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.onError(status, new PinException(cause), SIX_DIGITS, (Continuation) cont));
    }

    @Test
    public void createdPinLengthIsSavedAndFlowGoesToTheHubWithoutBiometrics() {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class)))
                .setCanAuthenticate(false);

        viewModel.onStepChanged(PinManagementStep.CREATE_PIN_COLLECT, SIX_DIGITS);
        assertEquals(app.getString(R.string.mid_wl_create_pin_title), viewModel.getStepState().getValue().getTitle());
        viewModel.onPinValueChanged(5, SIX_DIGITS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, viewModel.getNavigateNext().getValue());
        viewModel.onPinValueChanged(6, SIX_DIGITS);
        assertSame(PinFlowNextNavigation.NextStep.INSTANCE, next());

        viewModel.onStepChanged(PinManagementStep.CREATE_PIN_CONFIRM, SIX_DIGITS);
        viewModel.onPinValueChanged(6, SIX_DIGITS);
        next();
        viewModel.onSuccess();
        assertSame(PinFlowNextNavigation.NavigationHub.INSTANCE, next());
        assertEquals(6, pinStorage.getPinLength());
    }

    @Test
    public void mismatchedConfirmationResumesWithAnErrorShownOnce() throws Exception {
        viewModel.onStepChanged(PinManagementStep.CREATE_PIN_CONFIRM, SIX_DIGITS);
        error(new PinFlowStatus.Unlocked(PinVerificationAttempts.Unlimited.INSTANCE), new PinValuesNotMatchException());
        assertSame(PinFlowNextNavigation.Resume.INSTANCE, next());

        viewModel.onStepChanged(PinManagementStep.CREATE_PIN_COLLECT, SIX_DIGITS);
        PinState shown = viewModel.getStepState().getValue();
        assertTrue(shown instanceof PinState.Error.PinDidntMatch);
        assertEquals(app.getString(R.string.mid_wl_create_pin_prompt_error), shown.getErrorMessage());
        // Typing again clears the message; the next step shows the standard screen.
        viewModel.onPinValueChanged(1, SIX_DIGITS);
        assertEquals("", viewModel.getStepState().getValue().getErrorMessage());
        viewModel.onStepChanged(PinManagementStep.CREATE_PIN_CONFIRM, SIX_DIGITS);
        assertTrue(viewModel.getStepState().getValue() instanceof PinState.Standard.ConfirmPin);
    }

    @Test
    public void updatedPinConfirmationFinishesTheFlow() {
        viewModel.onStepChanged(PinManagementStep.UPDATE_PIN_COLLECT, SIX_DIGITS);
        assertEquals(app.getString(R.string.mid_wl_create_pin_update_title), viewModel.getStepState().getValue().getTitle());
        viewModel.onStepChanged(PinManagementStep.UPDATE_PIN_CONFIRM, SIX_DIGITS);
        viewModel.onPinValueChanged(6, SIX_DIGITS);
        next();
        viewModel.onSuccess();
        assertSame(PinFlowNextNavigation.Finish.INSTANCE, next());
    }

    @Test
    public void blockedPinRedirectsWithTheRemainingLockout() throws Exception {
        viewModel.onStepChanged(PinManagementStep.VERIFY_CURRENT_PIN, SIX_DIGITS);
        error(new PinFlowStatus.Locked(new PinException(new PinVerificationBlockedException(NOW + 60_000))),
                new PinVerificationBlockedException(NOW + 60_000));
        PinFlowNextNavigation.RedirectWithLockout redirect = (PinFlowNextNavigation.RedirectWithLockout) next();
        assertEquals(60_000L, redirect.getLockoutTime());
    }
}
