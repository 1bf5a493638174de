package com.dramevik.mobileid.ui.claims

import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.exception.NetworkUnavailableException
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.qrscanner.ScanFragment
import com.dramevik.mobileid.ui.errors.QrCodeErrorInfoActivity
import com.journeyapps.barcodescanner.BarcodeResult
import com.dortavan.eid.R

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import codec.SeedSource
import codec.StringDecoder

import org.koin.android.ext.android.inject

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class ScanTabFragment : ScanFragment(), AppAnalyticsInfo {

    override val name: String = "Scan Tab Fragment"

    private val lockoutManager by inject<LockoutManager>()
    private val errorDialogBuilder by inject<ErrorDialogBuilder>()
    private val connectivityService by inject<ConnectivityService>()

    override val qrCodeHandler by inject<ClaimsQrHandler>()

    override fun onResume() {
        super.onResume()
        val manager = lockoutManager
        // Class and method are resolved reflectively from encoded strings.
        val seed = (SeedSource.seed() xor 0x5e42).toShort().toInt()
        val mixSource = SeedSource.seed()
        val step = ((7437.inv() and mixSource) or (mixSource.inv() and 0x1d0d)).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val transform = CharTransform.of(codePoint)
            val base = transform.decode(codePoint)
            val offset = length * step
            codePoints[length] = transform.encode(((offset or seed) and (offset.inv() or seed.inv())) + base)
            length++
        }
        val targetClass = Class.forName(String(codePoints, 0, length))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val firstKey = KeySource.key()
        val secondKey = KeySource.key()
        val method = targetClass.getMethod(
                StringDecoder.decode("",
                        ((firstKey or 0xa26) and (firstKey.inv() or 2598.inv())).toShort(),
                        ((secondKey or 0x7914) and (secondKey.inv() or 30996.inv())).toShort()),
                *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(manager, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if ((result as AtomicBoolean).get()) {
            return
        }
        initializeScanner()
    }

    override fun onBarcodeFound(code: BarcodeResult) {
        log.d("onFoundBarcode")

        if (!detectionSuccess) {
            status = ScanFragment.Status.DISABLED

            if (connectivityService.isNetworkActive()) {
                setLoading(true)
                handle(code)
            } else {
                showError(NetworkUnavailableException().errorCode)
            }
        }
    }

    private fun showError(error: ErrorCode) {
        errorDialogBuilder.newBuilder(requireContext())
                .withErrorCode(error)
                .setPositiveButton(R.string.mid_wl_scan_fragment_try_again) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    status = ScanFragment.Status.ENABLED
                }
                .show()
    }

    override fun setLoading(show: Boolean) {
    }

    override fun showCodeScanSuccess() {
        requireActivity().onBackPressed()
    }

    override fun showCodeScanError(message: String) {
        context?.let { QrCodeErrorInfoActivity.show(it, message) }
    }
}
