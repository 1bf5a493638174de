/*
 * Merges two loading flags, the privacy information view model's loaderVisible and the dynamic
 * column view controller's loader flow converted to LiveData, into one visibility LiveData that is
 * computed from both sources.
 */
package com.dramevik.mobileid.ui.main.privacy.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.ui.main.credentials.details.DynamicColumnViewController

class PrivacyInformationLoaderController(
    privacyInformationViewModel: PrivacyInformationViewModel,
    dynamicColumnViewController: DynamicColumnViewController
) {
    val visibility: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().addSources(arrayOf(
        privacyInformationViewModel.loaderVisible,
        dynamicColumnViewController.dynamicColumnViewLoader.asLiveData()
    )) { checkVisibility(it) }

    /**
     * Returns true as soon as any source currently holds true; null or false values count as
     * hidden, and an empty array gives false.
     */
    private fun checkVisibility(loaders: Array<LiveData<Boolean>>): Boolean {
        var visible = false

        for (loader in loaders) {
            if (loader.value == true) {
                visible = true
                break
            }
        }

        return visible
    }
}
