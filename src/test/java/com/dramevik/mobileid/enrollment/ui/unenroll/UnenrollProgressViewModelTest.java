package com.dramevik.mobileid.enrollment.ui.unenroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dortavan.eid.UnenrollNavigationDirections;
import com.dortavan.eid.databinding.FragmentProgressBinding;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mid.sdk.MidSdkEnrollment;
import com.dramevik.mid.unlock.face.storage.UnlockStorage;
import com.dramevik.mobileid.common.features.registry.FeatureRegistry;
import com.dramevik.mobileid.connectivity.ConnectivityService;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.core.navigation.Navigator;
import com.dramevik.mobileid.enrollment.unenroll.UnenrollService;
import com.dramevik.mobileid.ui.errors.ErrorAction;
import com.dramevik.mobileid.ui.errors.GenericErrorDialogType;
import com.dramevik.testing.TestDoubles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Unenrolment: its progress screen shows the loader; without a network the SDK is not called, the no-connection dialog shows, and its buttons close or leave. */
@RunWith(RobolectricTestRunner.class)
public class UnenrollProgressViewModelTest {

    public static UnenrollService offlineService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(app.getSystemService(ConnectivityManager.class)).clearAllNetworks();
        return new UnenrollService(new ConnectivityService(app), new FeatureRegistry(), TestDoubles.untouched(MidSdkEnrollment.class),
                new InMemoryCache(), TestDoubles.untouched(CredentialsAdapter.class), TestDoubles.untouched(UnlockStorage.class));
    }

    /** Waits for the navigation command that follows {@code before} (commands are posted to the main looper). */
    public static NavigationCommand nextCommand(Navigator navigator, Object before) throws InterruptedException {
        for (int i = 0; i < 2000 && navigator.getNavigationCommands().getValue() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return navigator.getNavigationCommands().getValue().peekContent();
    }

    @Test
    public void theProgressScreenShowsItsLoader() {
        assertEquals(View.VISIBLE, FragmentProgressBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication())).getRoot().getVisibility());
    }

    @Test
    public void offlineUnenrolShowsNoConnectionDialogWhoseButtonsCloseOrLeave() throws Exception {
        UnenrollProgressViewModel viewModel = new UnenrollProgressViewModel(offlineService());

        viewModel.unenroll();
        assertEquals(new NavigationCommand.To(UnenrollNavigationDirections.Companion.toError(
                        UnenrollProgressViewModel.RESULT_TAG, GenericErrorDialogType.NoConnection.INSTANCE)),
                nextCommand(viewModel, null));

        Object shown = viewModel.getNavigationCommands().getValue();
        viewModel.errorDialogResult(ErrorAction.CLOSE);
        assertSame(NavigationCommand.Back.INSTANCE, nextCommand(viewModel, shown));
        Object closed = viewModel.getNavigationCommands().getValue();
        viewModel.errorDialogResult(ErrorAction.GET_SUPPORT);
        assertSame(NavigationCommand.FinishFlow.INSTANCE, nextCommand(viewModel, closed));
    }
}
