package com.dramevik.mobileid.sdk.features.enrollment.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcEnrollmentActivity;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcEnrollmentViewModel;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragment;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragmentArgs;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialFragment;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel;
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.ScanNfcAdapter;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The NFC enrolment host opens its graph on the NFC tutorial; started without MRZ lines, the tutorial's
 *  to_issues_with_restart_error_fragment action leads to that error screen with the empty-MRZ code. */
@RunWith(RobolectricTestRunner.class)
public class NfcEnrollmentActivityTest {
    private KoinApplication koin;

    @Before
    public void startKoin() throws Exception {
        Module module = new Module(false);
        TestKoin.factory(module, NfcEnrollmentViewModel.class, (s, p) -> new NfcEnrollmentViewModel(new NfcEnrollmentStorage(new InMemoryCache())));
        TestKoin.factory(module, NfcTutorialViewModel.class, (s, p) -> new NfcTutorialViewModel());
        // The chip reader is never asked: with no MRZ lines the location lookup stops before it.
        ScanNfcAdapter chipReader = TestDoubles.untouched(ScanNfcAdapter.class);
        TestKoin.factory(module, ScanNfcAdapter.class, (s, p) -> chipReader);
        koin = KoinApplication.Companion.init().modules(module);
        DependenciesStore.INSTANCE.initialize(koin.getKoin());
    }

    @After
    public void stopKoin() {
        koin.close();
    }

    @Test
    public void startsOnTheTutorialAndWithoutMrzLinesOpensTheIssuesWithRestartError() throws InterruptedException {
        NfcEnrollmentActivity activity = Robolectric.buildActivity(NfcEnrollmentActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_nfc_enrollment);
        NavController nav = host.getNavController();
        for (int i = 0; i < 500 && !(shown(host) instanceof NfcIssuesWithRestartErrorFragment); i++) {
            Thread.sleep(20); // the location lookup runs on the IO dispatcher
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shown(host) instanceof NfcIssuesWithRestartErrorFragment);
        assertEquals(NfcError.EmptyMrzLines.INSTANCE.getErrorCode(),
                NfcIssuesWithRestartErrorFragmentArgs.fromBundle(shown(host).requireArguments()).getErrorCode());
        assertEquals(NfcTutorialFragment.class.getName(),
                ((FragmentNavigator.Destination) nav.getPreviousBackStackEntry().getDestination()).getClassName());
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
