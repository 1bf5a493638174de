package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar;

/**
 * Binding of data_use_settings_fragment: the storage bar with its legend and the mobile data
 * switch. The fragment finds each view and builds it once all are present.
 */
public final class DataUseSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IndicatorBinding indicatorAnotherApps;
    public final IndicatorBinding indicatorOwnApp;
    public final LinearLayout llMemoryAppsStorage;
    public final LinearLayout llScrollData;
    public final LinearLayout llTotalMemory;
    public final StackedHorizontalProgressBar shpbDeviceMemorySettings;
    public final SwitchItemBinding swMobileDataEnabled;
    public final TextView tvAvailableDeviceStorageSettings;
    public final View vDividerSettings;

    public DataUseSettingsBinding(ConstraintLayout root, IndicatorBinding indicatorAnotherApps,
                                  IndicatorBinding indicatorOwnApp, LinearLayout llMemoryAppsStorage,
                                  LinearLayout llScrollData, LinearLayout llTotalMemory,
                                  StackedHorizontalProgressBar shpbDeviceMemorySettings,
                                  SwitchItemBinding swMobileDataEnabled, TextView tvAvailableDeviceStorageSettings,
                                  View vDividerSettings) {
        this.root = root;
        this.indicatorAnotherApps = indicatorAnotherApps;
        this.indicatorOwnApp = indicatorOwnApp;
        this.llMemoryAppsStorage = llMemoryAppsStorage;
        this.llScrollData = llScrollData;
        this.llTotalMemory = llTotalMemory;
        this.shpbDeviceMemorySettings = shpbDeviceMemorySettings;
        this.swMobileDataEnabled = swMobileDataEnabled;
        this.tvAvailableDeviceStorageSettings = tvAvailableDeviceStorageSettings;
        this.vDividerSettings = vDividerSettings;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
