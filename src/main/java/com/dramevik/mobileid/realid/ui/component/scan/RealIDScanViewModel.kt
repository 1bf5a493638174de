/*
 * Stores scanned identity fields for one document, then moves on to the after-scan screen. save
 * launches a coroutine in viewModelScope and picks a mapper by the runtime type of the scanner
 * data. Each mapper switches to the IO dispatcher and builds a map of labelled values, with dates
 * formatted as ISO 8601. It then hands that map to the service together with the
 * DocumentInformation given at construction. Navigation goes through the delegated
 * DefaultNavigator once the save call returns, or straight away when there is no data.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.getISO8601TimestampFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.MrzData
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.PassportData
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.ScannerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealIDScanViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    /**
     * Returns the Job so callers can wait on it. If viewModelScope is cancelled first, neither
     * saving nor navigation happens.
     */
    fun save(scannerData: ScannerData?): Job = viewModelScope.launch {
        // Null scanner data is only logged; the navigation below still runs, so the user moves on
        // with nothing stored.
        scannerData?.let {
            when (it) {
                is PassportData -> savePassportData(it)
                is MrzData -> saveMrzData(it)
            }
        } ?: log.e("Mrz data is null")
        // Passes isAfterScan = true so the next screen can tell it was reached from a finished
        // scan, unlike the factory default of false.
        navigate(NavigationCommand.To(RealIDScanFragmentDirections.toAfterScanFragment(documentInformation, isAfterScan = true)))
    }

    private suspend fun savePassportData(passportData: PassportData) = withContext(Dispatchers.IO) {

        // The keys are human-readable labels, stored exactly as written. Both dates go through the
        // same ISO 8601 formatter.
        val dataToStore = mapOf(
            "First Name" to passportData.firstName,
            "Last Name" to passportData.lastName,
            "Expiration Date" to getISO8601TimestampFormat().format(passportData.expirationDate),
            "Date of Birth" to getISO8601TimestampFormat().format(passportData.dateOfBirth),
            "Passport Number" to passportData.documentNumber,
            "Gender" to passportData.gender,
            "Passport Issuance Country" to passportData.issuanceCountry
        )
        service.saveDocument(documentInformation, dataToStore)
    }

    private suspend fun saveMrzData(mrzData: MrzData) = withContext(Dispatchers.IO) {
        // The MRZ path stores four fields instead of seven, and it files the document number under
        // "Alien Number" rather than "Passport Number".
        val dataToStore = mapOf(
            "Last Name" to mrzData.lastName,
            "Date of Birth" to getISO8601TimestampFormat().format(mrzData.dateOfBirth),
            "Gender" to mrzData.gender,
            "Alien Number" to mrzData.documentNumber
        )
        service.saveDocument(documentInformation, dataToStore)
    }
}
