package com.dramevik.mobileid.developer.settings

import androidx.lifecycle.MutableLiveData
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.developer.R
import com.dramevik.mobileid.developer.settings.model.SpinnerList
import com.dramevik.mobileid.developer.uidemo.UiDemoActivity

class LoggedSettingsViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val cache: Cache,
) : SettingsViewModel(), Navigator by DefaultNavigator() {
    lateinit var lockoutTimerDurationList: SpinnerList
    lateinit var securityLockoutTimerDurationList: SpinnerList

    val lockoutTimerDuration = MutableLiveData<String>()
    val securityLockoutTimerDuration = MutableLiveData<String>()

    override fun load() {
        lockoutTimerDuration.value =
            lockoutTimerDurationList.getLabel(cache.get(LOCKOUT_DURATION) ?: "")
        securityLockoutTimerDuration.value =
            securityLockoutTimerDurationList.getLabel(
                cache.get("SECURITY_LOCKOUT_DURATION") ?: "",
            )
    }

    override fun save() {
        if (!lockoutTimerDuration.value.isNullOrEmpty()) {
            cache.set(
                LOCKOUT_DURATION,
                lockoutTimerDurationList.getValue(lockoutTimerDuration.value!!),
            )
        }
        if (!securityLockoutTimerDuration.value.isNullOrEmpty()) {
            cache.set(
                "SECURITY_LOCKOUT_DURATION",
                securityLockoutTimerDurationList.getValue(securityLockoutTimerDuration.value!!),
            )
        }
    }

    fun onClearAppRating() {
        _showDialog.value = SettingsDialog(
            SettingsDialog.Type.CONFIRM,
            resourcesProvider.getString(R.string.mid_wl_settings_label_app_rating_clear),
            onPositive = {
                cache.remove(APP_RATING_DISABLED)
                cache.remove(APP_RATING_LAUNCH_COUNT)
                cache.remove(APP_RATING_VERSION)
            },
        )
    }

    fun openUIComponentsDemoScreen() {
        val cmd = NavigationCommand.ToFlow(UiDemoActivity::class.java)
        navigate(cmd)
    }

    companion object {
        const val APP_RATING_DISABLED = "APP_RATING_DISABLED"
        const val APP_RATING_LAUNCH_COUNT = "APP_RATING_LAUNCH_COUNT"
        const val APP_RATING_VERSION = "APP_RATING_VERSION"
        const val LOCKOUT_DURATION = "LOCKOUT_DURATION"
    }
}
