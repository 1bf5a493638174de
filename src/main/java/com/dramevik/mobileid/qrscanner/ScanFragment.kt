/*
 * Base fragment that decodes QR codes continuously in a barcode view and passes the decoded text
 * to a view model built with the subclass's handler. A subclass calls initializeScanner to check
 * or request camera permission, resume the camera and set status to ENABLED. Only while ENABLED
 * does the callback forward results to onBarcodeFound, which may call handle to start processing.
 * The view model's loading, error and success values are relayed to the abstract UI hooks, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.qrscanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.zxing.ResultPoint
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.Permission
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import com.dramevik.mobileid.utils.getQrBitmap
import com.dramevik.qrscanner.R
import com.dramevik.qrscanner.databinding.FragmentScanBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Abstract class which handles and delivers notifications about all possible events and states of scan process
 */
abstract class ScanFragment : Fragment() {

    enum class Status {
        DISABLED, ENABLED, DETECTED
    }

    val log: Logger by LoggerFactory()
    /**
     * Starts as null, so scan results are ignored until startCameraSource sets ENABLED. This class
     * never sets DISABLED or DETECTED itself, so detectionSuccess reflects only what other code
     * assigns.
     */
    var status: Status? = null
    private var _binding: FragmentScanBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Koin builds the view model with qrCodeHandler as a parameter, so that abstract property must
     * be usable by the first access in onCreateView.
     */
    private val scannerViewModel by viewModel<ScannerViewModel> { parametersOf(qrCodeHandler) }
    /**
     * Null when no activity is attached at first access; every permission step is then skipped
     * silently.
     */
    private val cameraPermission: Permission? by lazy { activity?.let { CameraPermission(it) } }
    val detectionSuccess: Boolean get() = status == Status.DETECTED

    fun changeTooltipMessage(text: String) {
        scannerViewModel.changeTooltipMessage(text)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentScanBinding>(
            inflater,
            R.layout.fragment_scan,
            container,
            false
        ).also {
            it.lifecycleOwner = this
            it.viewModel = scannerViewModel
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only registers the callback; frames are decoded once barcodeView.resume runs in
        // startCameraSource.
        binding.barcodeView.decodeContinuous(barcodeCallback)
        setPlaceholder()

        addObservers()
    }

    override fun onPause() {
        super.onPause()
        // Status is left unchanged, so after the fragment resumes the camera stays paused until
        // initializeScanner runs again.
        binding.barcodeView.pause()
        scannerViewModel.changeIndicatorView(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermission?.onRequestPermissionsResult(
            requestCode, permissions as Array<String>,
            grantResults
        ) {
            // A denial leaves the indicator off; permission is asked again the next time
            // initializeScanner runs.
            if (it) {
                permissionGranted()
            } else {
                scannerViewModel.changeIndicatorView(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun onBarcodeFound(code: BarcodeResult)

    private fun setPlaceholder() {
        // Draws a placeholder QR from a string resource at screen width and hands its view to the
        // scan indicator, which shows and hides it.
        getQrBitmap(
            getString(R.string.mid_wl_qrcode_contents),
            resources.displayMetrics.widthPixels
        ).also {
            binding.placeholderImageView.setImageBitmap(it)
            binding.scanIndicatorView.placeholderImageView = binding.placeholderImageView
        }
    }

    private fun addObservers() {
        // Observers are tied to the view lifecycle, so they stop at onDestroyView.
        scannerViewModel.loadingVisible.observe(viewLifecycleOwner, { setLoading(it) })

        scannerViewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it != null) {
                showCodeScanError(it)
            }
        })

        scannerViewModel.success.observe(viewLifecycleOwner, EventObserver {
            showCodeScanSuccess()
        })
    }

    val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Results are dropped before initializeScanner or after status becomes DISABLED or
            // DETECTED.
            if (status == Status.ENABLED) {
                onBarcodeFound(result)
            }
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
        }
    }

    abstract val qrCodeHandler: QrHandler
    abstract fun showCodeScanSuccess()
    abstract fun setLoading(show: Boolean)
    abstract fun showCodeScanError(message: String)

    /**
     * The camera resumes even while a permission request is pending; the indicator turns on only
     * once permission is granted.
     */
    fun initializeScanner() {
        requestPermission()
        startCameraSource()
        scannerViewModel.resetStateOfScanIndicator()
    }

    fun handle(code: BarcodeResult) {
        // Only the decoded text reaches the view model.
        scannerViewModel.initProcess(code.text)
    }

    private fun startCameraSource() {
        binding.barcodeView.resume()
        binding.scanIndicatorView.showAndHidePlaceholderImage()
        status = Status.ENABLED
    }

    private fun permissionGranted() {
        scannerViewModel.changeIndicatorView(true)
    }

    private fun requestPermission() {
        cameraPermission?.let {
            if (it.hasPermission) {
                permissionGranted()
            } else {
                it.requestPermission()
            }
        }
    }

}
