package com.dramevik.mobileid.developer.settings.model

import androidx.annotation.StringRes
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.developer.R

internal enum class LkmsLicenseStatus(@StringRes val resId: Int) {

    NOT_AVAILABLE(R.string.mid_wl_settings_label_lkms_license_not_available),
    NOT_ACTIVE(R.string.mid_wl_settings_label_lkms_license_not_active),
    ACTIVATING(R.string.mid_wl_settings_label_lkms_license_activating),
    DEACTIVATING(R.string.mid_wl_settings_label_lkms_license_deactivating),
    ACTIVE(R.string.mid_wl_settings_label_lkms_license_active),
    ACTIVATION_ERROR(R.string.mid_wl_settings_label_lkms_license_activation_error);

    companion object {
        fun getLabel(resourcesProvider: ResourcesProvider, status: LkmsLicenseStatus): String {
            return resourcesProvider.getString(status.resId)
        }
    }
}
