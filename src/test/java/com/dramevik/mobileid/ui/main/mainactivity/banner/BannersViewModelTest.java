package com.dramevik.mobileid.ui.main.mainactivity.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavDestination;

import com.dramevik.mobileid.common.sdk.AndroidOrientationProvider;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main screen banner: shown in portrait on the documents and inbox tabs only, until dismissed; its action navigates. */
@RunWith(RobolectricTestRunner.class)
public class BannersViewModelTest {

    private static NavDestination tab(Tab tab) {
        NavDestination destination = new NavDestination("fragment");
        destination.setId(tab.getId());
        return destination;
    }

    private static BannersViewModel viewModel(BannerItem item) {
        BannerService service = new BannerService() {
            @Override public List<BannerItem> getBannerItems() { return Collections.singletonList(item); }
        };
        return new BannersViewModel(service,
                new BannerVisibilityController(new AndroidOrientationProvider(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void bannerFollowsTabAndOrientationAndCanBeDismissed() {
        BannersViewModel vm = viewModel(new BannerItem("Your ID expires soon", BannerAction.Dismiss.INSTANCE, "Later",
                BannerAction.Empty.INSTANCE, "", BannerType.SINGLE_LINE));
        assertEquals(Boolean.TRUE, vm.isVisible().getValue());

        vm.update(tab(Tab.MORE));
        assertEquals(Boolean.FALSE, vm.isVisible().getValue());
        vm.update(tab(Tab.INBOX));
        assertEquals(Boolean.TRUE, vm.isVisible().getValue());

        RuntimeEnvironment.setQualifiers("+land");
        vm.update(tab(Tab.DOCUMENTS));
        assertEquals(Boolean.FALSE, vm.isVisible().getValue());
        RuntimeEnvironment.setQualifiers("+port");

        vm.primaryAction();
        assertEquals(Boolean.FALSE, vm.isVisible().getValue());
        assertEquals(BannerState.DISMISSED, vm.getBannerState().getValue());
    }

    @Test
    public void navigatingBannerOpensItsDestination() {
        NavigationCommand renew = new NavigationCommand.ToAction("com.dramevik.mobileid.action.REMOTE_RENEWAL");
        BannersViewModel vm = viewModel(new BannerItem("Expired", new BannerAction.Navigate(renew), "Renew now",
                BannerAction.Empty.INSTANCE, "", BannerType.SINGLE_LINE));
        vm.primaryAction();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(renew, vm.getNavigationCommands().getValue().peekContent());
    }
}
