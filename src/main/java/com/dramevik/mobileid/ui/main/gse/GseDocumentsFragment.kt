package com.dramevik.mobileid.ui.main.gse

import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.exception.NetworkUnavailableException
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.qrscanner.ScanFragment
import com.dramevik.mobileid.ui.claims.ClaimsQrHandler
import com.dramevik.mobileid.ui.errors.QrCodeErrorInfoActivity
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation
import com.dramevik.mobileid.ui.main.mainactivity.navigation.findNavigationBar
import com.journeyapps.barcodescanner.BarcodeResult
import com.dortavan.eid.R

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import xr.Lz
import xr.SZ
import xr.YK
import xr.wK
import xr.zJ

@Suppress("LeakingThis")
class GseDocumentsFragment : ScanFragment() {

    private val lockoutManager: LockoutManager by inject()
    private val mainNavigation: MainNavigation by inject { parametersOf(requireActivity().findNavigationBar()) }
    private val errorDialogBuilder: ErrorDialogBuilder by inject()
    private val connectivityService: ConnectivityService by inject()
    override val qrCodeHandler: ClaimsQrHandler by inject()

    override fun onResume() {
        super.onResume()
        val manager = lockoutManager
        // Decode the protected class and method names, then ask the lockout manager for its flag
        val seed = YK.kk()
        val key = (((-17916).inv() and seed) or (seed.inv() and 0x45fb.inv())).toShort()
        val codes = IntArray("".length)
        val source = SZ("")
        var index = 0
        while (source.pv()) {
            val code = source.Qv()
            val glyph = wK.gf(code)
            codes[index] = glyph.QZ(glyph.XZ(code) - (key + index))
            index = (index and 1) + (index or 1)
        }
        val lockoutClass = Class.forName(String(codes, 0, index))
        val method = lockoutClass.getMethod(zJ.Qd("", (Lz.oW() xor 0xffffca89.toInt()).toShort()))
        val result = try {
            method.isAccessible = true
            method.invoke(manager)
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
            status = Status.DISABLED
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
            .setPositiveButton(R.string.button_title_try_again) { dialog, _ ->
                dialog.dismiss()
                status = Status.ENABLED
            }
            .show()
    }

    override fun setLoading(show: Boolean) {
    }

    override fun showCodeScanSuccess() {
        mainNavigation.toInbox()
    }

    override fun showCodeScanError(message: String) {
        context?.let { QrCodeErrorInfoActivity.show(it, message) }
    }
}
