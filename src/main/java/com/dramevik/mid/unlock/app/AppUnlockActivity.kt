package com.dramevik.mid.unlock.app

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mid.unlock.biometric.BiometricPromptController
import com.dramevik.mid.unlock.biometric.BiometricUnlockService
import com.dramevik.mid.unlock.pin.PinUnlockListener
import com.dramevik.mid.unlock.pinface.ErrorButtonAction
import com.dramevik.mid.unlock.pinface.PinFaceErrorActivity
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.DeveloperProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFailureReason
import com.dramevik.mobileid.sdk.unlock.FaceUnlockListener
import com.dramevik.mobileid.sdk.unlock.FaceUnlockPreviewListener
import guard.CharCodec
import guard.CharCursor
import app.codec.KeyTable
import guard.MaskSource
import guard.OffsetSource
import guard.RuntimeGuard
import guard.ShiftSource
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.reflect.InvocationTargetException

internal class AppUnlockActivity : AppCompatActivity(), PinUnlockListener,
    FaceUnlockListener, FaceUnlockPreviewListener, UnlockListener, AppAnalyticsInfo {

    override val name = "Unlock App Screen"

    private val log: Logger by LoggerFactory()

    internal val unlockViewModel by viewModel<UnlockViewModel>()

    private val biometricPromptController by inject<BiometricPromptController> {
        parametersOf(this, this)
    }

    private val biometricUnlockService: BiometricUnlockService by inject()

    private val settings: Settings by inject()

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (val resultCode = result.resultCode) {
                ErrorButtonAction.PIN_TRY_AGAIN.code -> {
                    log.d("Unlock: Chosen Try again with PIN")
                    unlockViewModel.updateCurrentPage(0)
                    unlockViewModel.enableTabClick()
                }
                ErrorButtonAction.FACE_TRY_AGAIN.code -> {
                    log.d("Unlock: Chosen Try again with FACE")
                    unlockViewModel.updateCurrentPage(1)
                }
                ErrorButtonAction.LOCKOUT_FINISHED.code -> {
                    log.d("Unlock: Lockout finished")
                    unlockViewModel.selectAvailableTabOrShowError(::navigateToErrorActivity)
                }
                else -> {
                    // do nothing
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        disableScreenCaptureForRelease()
        unlockViewModel.startVerifyPin(::navigateToErrorActivity)
        setContent {
            val state by unlockViewModel.state.collectAsState()
            ShowBiometricPromptDialog(state)

            AppUnlockActivityContent(
                state = state,
                onTabSelected = { unlockViewModel.selectTab(it, ::navigateToErrorActivity) }
            )
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            val textView = TextView(this@AppUnlockActivity)
            textView.layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            textView.text = textView.resources.getString(
                R.string.mid_wl_unlock_app_unlock_title,
                settings.appName
            )
            textView.textSize = 16f
            textView.setTextColor(textView.resources.getColor(R.color.white))
            textView.typeface = Typeface.create("ans-serif-medium", Typeface.BOLD)
            customView = textView
        }
    }

    private fun disableScreenCaptureForRelease() {
        if (!unlockViewModel.isDeveloperMode) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (unlockViewModel.isDeveloperMode) {
            menuInflater.inflate(R.menu.dev_menu, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_developers_options) {
            DeveloperProvider(this).startSettings(DeveloperProvider.Mode.WELCOME)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun success(unlockSuccess: UnlockSuccess) {
        log.d("Unlock: Biometric unlock success")
        unlockViewModel.unlock()
        startNavigationHub()
    }

    override fun failure(unlockError: UnlockError) {
        log.e("Unlock: Biometric unlock error: ${unlockError.name}, ${unlockError.message}")
    }

    override fun onPinUnlockSuccess() {
        log.d("Unlock: PIN unlock success")
        unlockViewModel.unlockWithPin()
        startNavigationHub()
    }

    override fun onPinUnlockFailure(errorType: PinFaceExceptionErrorType) {
        log.e("Unlock: PIN unlock error: $errorType")
        unlockViewModel.onPinError(errorType, ::navigateToErrorActivity)
    }

    override fun onFaceUnlockSuccess() {
        log.d("Unlock: Face unlock success")
        lifecycleScope.launch {
            unlockViewModel.unlockWithFace()
            startNavigationHub()
        }
    }

    override fun onFaceUnlockFailure(reason: FaceUnlockFailureReason) {
        when (reason) {
            is FaceUnlockFailureReason.CameraPermissionNotGranted -> {
            }

            is FaceUnlockFailureReason.CaptureFailure -> {
                log.e("Unlock: Face unlock error ${reason.message}")
                unlockViewModel.onFaceError(reason, ::navigateToErrorActivity)
            }
        }
    }

    override fun onDestroyed() {
        unlockViewModel.enableTabClick()
    }

    override fun onInitialized() {
        unlockViewModel.enableTabClick()
    }

    internal fun navigateToErrorActivity(error: PinFaceExceptionErrorType) {
        resultLauncher.launch(
            PinFaceErrorActivity.createIntent(this, error)
        )
    }

    @Composable
    private fun ShowBiometricPromptDialog(state: UnlockScreenState) {
        LaunchedEffect(key1 = state.loading) {
            if (biometricUnlockService.canUseBiometrics()) {
                if (!state.loading && !state.didShowBiometricDialog) {
                    unlockViewModel.setBiometricDialogWasShown()
                    biometricPromptController.showDialog(
                        title = resources.getString(R.string.mid_wl_unlock_biometric_prompt_title_unlock),
                        negativeButtonText = resources.getString(R.string.mid_wl_unlock_biometric_prompt_negative_button_text)
                    )
                }
            }
        }
    }

    private fun startNavigationHub() {
        val processCompleteIntent = Intent()
            .setClassName(
                this,
                "com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity"
            )
        processCompleteIntent.putExtra("continueNavigationFlow", true)
        processCompleteIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        RuntimeGuard.check()
        startActivity(processCompleteIntent)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AppUnlockActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            RuntimeGuard.check()

            // The target class, parameter type and method are resolved reflectively from encoded names
            val mask = MaskSource.value()
            val classKey = (((-14018).inv() and mask) or (mask.inv() and 0x36c1.inv())).toShort().toInt()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val code = classCursor.next()
                val codec = CharCodec.forChar(code)
                classChars[classLength] =
                    codec.encode(((classKey or classLength) and (classKey.inv() or classLength.inv())) + codec.decode(code))
                classLength = (classLength and 1) + (classLength or 1)
            }
            val targetClass = Class.forName(String(classChars, 0, classLength))

            val offset = OffsetSource.value()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    KeyTable.decode(
                        "",
                        ((offset or -15970) and (offset.inv() or (-15970).inv())).toShort()
                    )
                )
            )

            val shiftA = ShiftSource.value()
            val nameKey = ((shiftA or 0x79c4) and (shiftA.inv() or 31172.inv())).toShort().toInt()
            val shiftB = ShiftSource.value()
            val nameOffset = ((22583.inv() and shiftB) or (shiftB.inv() and 0x5837)).toShort().toInt()
            val nameChars = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val codec = CharCodec.forChar(code)
                nameChars[nameLength] = codec.encode(codec.decode(code) - (nameKey + nameLength) - nameOffset)
                nameLength = (nameLength and 1) + (nameLength or 1)
            }
            val method = targetClass.getMethod(String(nameChars, 0, nameLength), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
