/*
 * Loads the validity dates for one credential and exposes them as screen state. The state flow
 * starts as Loading and runs getValidityInfo once when it is first collected. It then emits Info,
 * holding either the formatted dates or the not-available placeholders if loading threw.
 */
package com.dramevik.mobileid.shareid.msoinformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.mso.api.Mso

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

internal class MsoInformationViewModel(
    private val credentialId: String,
    settings: Settings,
    private val validityInfoService: ValidityInfoService,
    private val resourcesProvider: ResourcesProvider
) : ViewModel() {

    private val log by LoggerFactory()

    companion object {
        const val OUTPUT_FORMAT = "MM-dd-yyyy"
    }

    val appName: String = settings.appName

    /**
     * Lazily means the service call starts only on the first collection, and the result stays in
     * viewModelScope for later collectors; the inner flow emits one value and completes.
     */
    val msoInformationViewState: StateFlow<MsoInformationViewState> = flow {
        emit(value = getValidityInfo())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = MsoInformationViewState.Loading
    )

    private suspend fun getValidityInfo(): MsoInformationViewState {
        return try {
            val validityInfo = validityInfoService.getValidityForCredential(credentialId = credentialId)
            formatDates(validityInfo = validityInfo)
        } catch (e: Exception) {
            log.e("Getting validity info failure.", e)
            MsoInformationViewState.Info(MidValidityInfoData.empty(resourcesProvider))
        }
    }

    private fun formatDates(
        validityInfo: Mso.ValidityInfo
    ) : MsoInformationViewState.Info {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // pattern prints month-day-year digits.
        val sdf = SimpleDateFormat(OUTPUT_FORMAT, Locale.getDefault())

        val data = MidValidityInfoData(
            signed = sdf.format(validityInfo.signed),
            lastUpdated = sdf.format(validityInfo.validFrom),
            validUntil = sdf.format(validityInfo.validUntil),
            nextUpdate = validityInfo.expectedUpdate?.let { sdf.format(it) }
        )

        return MsoInformationViewState.Info(data)
    }

    sealed interface MsoInformationViewState {
        object Loading : MsoInformationViewState
        class Info(val midValidityInfoData: MidValidityInfoData) : MsoInformationViewState
    }
}
