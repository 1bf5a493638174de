/*
 * Hosts a Microblink camera scan for one document and returns the outcome to the caller through
 * the activity-result mechanism. Callers start it with startForResult, which packs a
 * DocumentInformation into the intent. onCreate reads that setup to pick a Scanner by scannerType,
 * builds the scanner's overlay, and adds a RecognizerRunnerFragment once camera permission is
 * held. The fragment gets its overlay from getScanningOverlay, and a scan outcome arrives through
 * resultListener, which shows a saving screen, asks the scanner to save, and finishes with OK or
 * CANCELED. handleResult turns that activity result into a Result for the caller.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import checkpoint.Checkpoint
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.Permission
import com.dramevik.mobileid.common.utils.hideActionBar
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.GenericScanner
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.MrzScanner
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.PassportScanner
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.Scanner
import com.dramevik.mobileid.realid.ui.transfer.RealIDSavingDataFragment
import com.microblink.fragment.RecognizerRunnerFragment
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.ScanResultListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ScannerActivity : AppCompatActivity(), RecognizerRunnerFragment.ScanningOverlayBinder, AppAnalyticsInfo {
    private val log: Logger by LoggerFactory()
    private val service: DocumentDataService by lazy { getKoinScope().get<DocumentDataService>() }
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender by lazy { getKoinScope().get<RealIDAnalyticsEventSender>() }
    private val cameraPermission: Permission = CameraPermission(this)
    /**
     * Both are assigned at the very start of onCreate, before anything else in the activity reads
     * them.
     */
    lateinit var scanner: Scanner
    lateinit var overlayController: ScanningOverlay

    /**
     * Requires the serialized DocumentInformation extra that createIntent adds. Without it
     * the first use throws, so open this screen only through startForResult.
     */
    private val documentInformation: DocumentInformation by lazy {
        intent?.extras?.getSerializable(DOCUMENT_INFORMATION_EXTRAS)
            as? DocumentInformation
            ?: throw RuntimeException("Open activity with dedicated method!")
    }

    /**
     * Reads documentInformation, so it throws the same RuntimeException if the extra is missing.
     */
    override val name: String get() = "Scanner Screen DocumentName: ${documentInformation.documentName}, scannerType: ${documentInformation.scannerType}"

    /**
     * Runs when recognition ends. The work runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed first. The saving screen replaces the camera fragment before
     * saveResult runs, and the returned intent, which may be null, goes straight to navigateNext.
     */
    private val resultListener = ScanResultListener { successType ->
        log.d("Scan result listener: success type $successType")
        lifecycleScope.launch {
            showLoader()
            val resultIntent = scanner.saveResult()
            navigateNext(successType, resultIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // documentInformation is first read here, so a missing extra throws during onCreate.
        scanner = createScanner()
        // the overlay controller is created before super.onCreate()
        overlayController = scanner.createOverlayController(resultListener)
        hideActionBar()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_document_capture)
        // Without permission, the recognizer fragment is added later, from
        // onRequestPermissionsResult.
        if (!cameraPermission.hasPermission) {
            cameraPermission.requestPermission()
        } else {
            startScanner()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On denial the activity closes with RESULT_CANCELED, which handleResult reports as a
        // Failure.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) { granted ->
            if (granted) {
                startScanner()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun startScanner() {
        val fragmentManager = supportFragmentManager
        Checkpoint.mark()
        val transaction = fragmentManager.beginTransaction()
        val fragment = RecognizerRunnerFragment()
        Checkpoint.mark()
        // replace rather than add, so running this again still leaves a single recognizer fragment
        // in the container.
        transaction.replace(R.id.recognizer_runner_view_container, fragment).commit()
    }

    /**
     * Each ScannerType maps to one Scanner class, with DOCUMENT and OTHER sharing GenericScanner.
     * Every scanner receives the same service, setup and analytics sender.
     */
    private fun createScanner(): Scanner =
        when (documentInformation.scannerType) {
            ScannerType.DOCUMENT, ScannerType.OTHER -> GenericScanner(this, service, documentInformation, realIDAnalyticsEventSender)
            ScannerType.PASSPORT -> PassportScanner(this, service, documentInformation, realIDAnalyticsEventSender)
            ScannerType.MRZ -> MrzScanner(this, service, documentInformation, realIDAnalyticsEventSender)
        }

    /**
     * The recognizer fragment asks its host for the overlay through this method. It returns the
     * lateinit overlay from onCreate, so a call before onCreate assigns it would throw.
     */
    override fun getScanningOverlay(): ScanningOverlay = overlayController

    private fun showLoader() {
        val fragment = RealIDSavingDataFragment()
        val fragmentManager = supportFragmentManager
        Checkpoint.mark()
        val transaction = fragmentManager.beginTransaction()
        Checkpoint.mark()
        // Uses the same container as startScanner, so this removes the camera fragment.
        transaction.replace(R.id.recognizer_runner_view_container, fragment).commit()
    }

    private fun navigateNext(successType: RecognitionSuccessType, resultIntent: Intent?) {
        // Any success type other than UNSUCCESSFUL counts as success, even with a null
        // resultIntent; handleResult then reports that null case as a Failure.
        if (successType == RecognitionSuccessType.UNSUCCESSFUL) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, resultIntent)
        }
        finish()
    }

    companion object {
        /**
         * Shared by both startForResult overloads and handleResult, so the caller must forward the
         * request code it received unchanged.
         */
        const val REQUEST_CODE = 2431
        const val DOCUMENT_INFORMATION_EXTRAS = "scanner_setup"
        const val MRZ_DATA_EXTRAS = "mrz_data"
        private val log: Logger by LoggerFactory()

        /**
         * Private, so the setup extra is only added through the startForResult overloads.
         */
        private fun createIntent(
            context: Context,
            setup: DocumentInformation,
        ) = Intent(context, ScannerActivity::class.java)
            .apply {
                putExtra(DOCUMENT_INFORMATION_EXTRAS, setup)
            }

        @JvmStatic
        fun startForResult(
            fragment: Fragment,
            setup: DocumentInformation,
        ) {
            // requireContext throws if the fragment is not attached to a context.
            val intent = createIntent(fragment.requireContext(), setup)
            Checkpoint.mark()
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        @JvmStatic
        fun startForResult(
            activity: Activity,
            setup: DocumentInformation,
        ) {
            val intent = createIntent(activity, setup)
            Checkpoint.mark()
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        @JvmStatic
        fun handleResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
            callback: (Result<Intent>) -> Unit,
        ) {
            // Only RESULT_OK and RESULT_CANCELED invoke the callback; any other result code, or a
            // different request code, leaves it uncalled. Both failure paths pass code -1 with an
            // empty Exception, so the caller receives the same Failure for a cancel and for OK
            // without data.
            if (requestCode == REQUEST_CODE) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        log.d("Result: OK")
                        if (data != null) {
                            callback.invoke(Result.Success(data))
                        } else {
                            callback.invoke(Result.Failure(Exception(), -1))
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        log.d("Result: CANCELED")
                        callback.invoke(Result.Failure(Exception(), -1))
                    }
                }
            }
        }
    }
}
