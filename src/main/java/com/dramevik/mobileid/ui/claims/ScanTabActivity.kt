package com.dramevik.mobileid.ui.claims

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.ui.NavigationUI
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.R
import com.dramevik.mobileid.core.navigation.findNavController
import com.dramevik.mobileid.databinding.ActivityScanTabBinding
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import xh.ClassNameDecryptor
import xh.MethodNameDecoder
import xh.SeedProviderWG
import xh.SeedProviderYF
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject

class ScanTabActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScanTabBinding

    private val navController by lazy {
        findNavController(R.id.scan_qr_host_fragment)
    }

    private val lockoutManager: LockoutManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanTabBinding.inflate(layoutInflater)
        disableScreenShots()
        val thisHeader = getString(R.string.mid_wl_tab_header_scan)
        setContentView(binding.root)
        supportActionBar?.apply {
            setTitle(thisHeader)
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        setStartDestination()
        updateActionBarTitle(binding.root, thisHeader, true, hadMenu = true, maxLines = 3)

        // Invokes a LockoutManager method taking a single boolean, looked up by reflection.
        val lockoutManagerClass = Class.forName(
            ClassNameDecryptor.decrypt("", (SeedProviderYF.seed() xor -0x66b4).toShort())
        )
        val qd2 = SeedProviderWG.seed()
        val lockoutManagerMethod = lockoutManagerClass.getMethod(
            MethodNameDecoder.decode("", ((-13450).inv() and qd2 or (qd2.inv() and 0x3489.inv())).toShort()),
            Boolean::class.javaPrimitiveType
        )
        try {
            lockoutManagerMethod.isAccessible = true
            lockoutManagerMethod.invoke(lockoutManager, false)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return NavigationUI.navigateUp(navController, null as Openable?)
    }
    private fun setStartDestination() {
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.scan_tab_navigation).apply {
            setStartDestination(R.id.scanTabFragment)
        }
        navController.setGraph(navGraph, intent.extras)
    }
}
