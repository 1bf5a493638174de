package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import co.zalnenix.sdk.model.enums.SettingsOptionKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings entries navigate with the controller of the view they are tapped on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {

    /** Fragment destinations as plain ones: only where the actions lead is looked at. */
    private static final class PlainNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination("fragment");
        }
    }

    private static NavHostController settingsController() {
        NavHostController controller = new NavHostController(RuntimeEnvironment.getApplication());
        controller.getNavigatorProvider().addNavigator("fragment", new PlainNavigator());
        controller.setGraph(R.navigation.nav_graph_sdk_settings);
        return controller;
    }

    /** The view model outlives a rotation; the recreated screen's tap goes through the new host's controller. */
    @Test
    public void aTapAfterTheViewIsRecreatedNavigatesWithTheNewViewsController() {
        SettingsViewModel viewModel = new SettingsViewModel();
        View oldView = new View(RuntimeEnvironment.getApplication());
        NavHostController oldController = settingsController();
        Navigation.setViewNavController(oldView, oldController);
        viewModel.navigateToOption(oldView, SettingsOptionKey.DATA_USE_OPTION);
        assertEquals(R.id.dataUseSettingsFragment, oldController.getCurrentDestination().getId());

        View newView = new View(RuntimeEnvironment.getApplication());
        NavHostController newController = settingsController();
        Navigation.setViewNavController(newView, newController);
        viewModel.navigateToOption(newView, SettingsOptionKey.BACK_UP_OPTION);

        assertEquals(R.id.viewBackupFragment, newController.getCurrentDestination().getId());
    }
}
