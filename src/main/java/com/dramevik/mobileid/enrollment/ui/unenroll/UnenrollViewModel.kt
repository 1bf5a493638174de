/*
 * Backs the unenroll screen. It builds the section titles once at construction from string
 * resources, filling in the configured app name. The section 2 and 3 descriptions are published
 * through LiveData once a coroutine started from init has asked the credentials adapter whether
 * only one credential exists. That check runs on the IO dispatcher, and the chosen builder
 * switches to Main before it writes. Both buttons issue commands through the delegated navigator.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dortavan.eid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * navigate is supplied by delegation to a DefaultNavigator instance created for each view model.
 */
class UnenrollViewModel(
        private val credentialsAdapter: CredentialsAdapter,
        private val resourcesProvider: ResourcesProvider,
        private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    val loader = LoaderLiveData()

    /**
     * Holds no value until the coroutine writes one, so observers receive nothing before the
     * credential check finishes.
     */
    private val _section2Description = MutableLiveData<SpannableStringBuilder>()
    private val _section3Description = MutableLiveData<String>()
    val section2Description: LiveData<SpannableStringBuilder> = _section2Description
    val section3Description: LiveData<String> = _section3Description

    /**
     * Titles 1 and 2 and description 1 take settings.info.appName as a format argument, while
     * title 3 takes none.
     */
    val section1Title: String = resourcesProvider.getString(R.string.mid_wl_unenroll_section_1_title, settings.info.appName)
    val section1Description = resourcesProvider.getString(R.string.mid_wl_unenroll_section_1_description, settings.info.appName)

    val section2Title = resourcesProvider.getString(R.string.mid_wl_unenroll_section_2_title, settings.info.appName)
    val section3Title = resourcesProvider.getString(R.string.mid_wl_unenroll_section_3_title)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the LiveData
     * holders and resourcesProvider are ready before this launch.
     */
    init {
        prepareDescriptions()
    }

    fun onUnenrollButtonClick() {
        navigate(NavigationCommand.To(UnenrollFragmentDirections.toConfirmation()))
    }

    fun onCancelButtonClick() {
        navigate(NavigationCommand.FinishFlow)
    }

    /**
     * The returned Job is discarded, and viewModelScope cancels the coroutine when the view model
     * is cleared.
     */
    private fun prepareDescriptions(): Job = viewModelScope.launch(Dispatchers.IO) {
        loader.run {
            if (credentialsAdapter.isSingleCredential()) {
                prepareDescriptionsForIsSingleCredential()
            } else {
                prepareDescriptionsForIsMultipleCredentials()
            }
        }
    }

    private suspend fun prepareDescriptionsForIsSingleCredential() {
        // MutableLiveData.value may only be set on the main thread, hence the switch away from IO.
        withContext(Dispatchers.Main) {
            _section2Description.value = SpannableStringBuilder()
                    .append(resourcesProvider.getString(R.string.mid_wl_unenroll_section_2_description_single_credential, settings.info.appName))
            _section3Description.value = resourcesProvider.getString(R.string.mid_wl_unenroll_section_3_description_single_credential, settings.info.appName)
        }
    }

    private suspend fun prepareDescriptionsForIsMultipleCredentials() {
        withContext(Dispatchers.Main) {
            val importantTextColor = resourcesProvider.getColor(R.color.accent_error)
            // Resulting text: part 0 with the app name, a blank line, part 1 in the error accent
            // color and bold, a space, then part 2 with the app name. The nested inSpans calls
            // apply both spans only to the text appended inside them.
            _section2Description.value = SpannableStringBuilder().append(resourcesProvider.getString(R.string.mid_wl_unenroll_section_2_description_multiple_credentials_part_0, settings.info.appName))
                    .append("\n\n")
                    .inSpans(ForegroundColorSpan(importantTextColor)) {
                        inSpans(StyleSpan(Typeface.BOLD)) {
                            append(resourcesProvider.getString(R.string.mid_wl_unenroll_section_2_description_multiple_credentials_part_1))
                        }
                    }
                    .append(" ")
                    .append(resourcesProvider.getString(R.string.mid_wl_unenroll_section_2_description_multiple_credentials_part_2, settings.info.appName))

            _section3Description.value = resourcesProvider.getString(R.string.mid_wl_unenroll_section_3_description_multiple_credentials)
        }
    }
}
