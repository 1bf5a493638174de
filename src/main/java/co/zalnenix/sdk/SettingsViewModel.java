package co.zalnenix.sdk;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import co.zalnenix.sdk.model.enums.SettingsOptionKey;

public class SettingsViewModel extends ViewModel {

    public void navigateToOption(View view, SettingsOptionKey option) {
        // Looked up on every click: a kept controller would outlive the view it came from.
        NavController navController = Navigation.findNavController(view);
        if (option == SettingsOptionKey.BACK_UP_OPTION) {
            navController.navigate(R.id.action_settingsFragment_to_viewBackupFragment);
        } else if (option == SettingsOptionKey.DATA_USE_OPTION) {
            navController.navigate(R.id.action_settingsFragment_to_dataUseSettingsFragment);
        }
    }
}
