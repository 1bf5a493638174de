package com.dramevik.mobileid.developer.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.zxing.ResultPoint
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.developer.databinding.ActivityScanConfigBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

internal class ScanConfigActivity : AppCompatActivity(), BarcodeCallback {

    private val log: Logger by LoggerFactory()
    private val cameraPermission = CameraPermission(this)

    private var _binding: ActivityScanConfigBinding? = null
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityScanConfigBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        binding.barcodeView.decodeContinuous(this)
    }

    // BarcodeCallback
    override fun barcodeResult(result: BarcodeResult?) {
        if (result == null || result.text.isNullOrEmpty()) {
            log.d("Invalid QR code content")
        } else {
            log.d("QR code content ${result.text}")
            val data = bundleOf(ENV_QRCODE_RESULT to result.text)
            setResult(Activity.RESULT_OK, Intent().putExtras(data))
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        if (!cameraPermission.hasPermission) {
            cameraPermission.requestPermission()
        }
    }

    override fun onResume() {
        binding.barcodeView.resume()
        super.onResume()
    }

    override fun onPause() {
        binding.barcodeView.pause()
        super.onPause()
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) = Unit

    companion object {
        const val ENV_QRCODE_RESULT = "ENV_QR_CODE_RESULT"

        fun registerCallback(activity: AppCompatActivity, callback: (String) -> Unit): ActivityResultLauncher<Intent> =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    callback(it.data?.getStringExtra(ENV_QRCODE_RESULT)!!)
                }
            }
    }
}
