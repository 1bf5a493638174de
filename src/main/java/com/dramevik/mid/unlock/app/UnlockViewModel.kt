package com.dramevik.mid.unlock.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassKeySeed
import codec.ClassNameDecoder
import codec.FaceKeySeed
import codec.KeyDecoder
import codec.MemberNameDecoder
import codec.MethodKeySeed
import codec.PairKeyDecoder
import codec.SharedSeed
import codec.TypeKeySeed
import codec.UnlockKeySeed
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mid.unlock.face.FaceUnlockService
import com.dramevik.mid.unlock.pin.isUnlockAvailable
import com.dramevik.mid.unlock.pin.PinUnlockErrorService
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.monitoring.Monitoring
import com.dramevik.mobileid.monitoring.Trace
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFailureReason
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UnlockViewModel(
    settings: Settings,
    unlockPageObjects: UnlockPageObjects,
    private val pinManager: MidSdkPinManager,
    private val pinUnlockErrorService: PinUnlockErrorService,
    private val faceUnlockService: FaceUnlockService,
    private val lockoutManager: LockoutManager,
    private val credentialsAdapter: CredentialsAdapter,
    private val pinFaceLockoutTimeService: PinFaceLockoutTimeService,
    private val unlockErrorTypeProvider: UnlockErrorTypeProvider,
    private val unlockAppEvent: UnlockAppEvent,
) : ViewModel() {

    private lateinit var pinViewController: PinViewController

    private val log: Logger by LoggerFactory()

    private val _state = MutableStateFlow(
        UnlockScreenState(
            pages = unlockPageObjects.getPages(),
        ),
    )
    val state: StateFlow<UnlockScreenState> = _state.asStateFlow()

    val isDeveloperMode: Boolean = settings.isDeveloperMode

    private var tabsClickable: Boolean = true

    init {
        viewModelScope.launch(Dispatchers.IO) {
            unlockAppEvent.observeScreenState(state)
        }
    }

    fun startVerifyPin(navigateToErrorScreen: (PinFaceExceptionErrorType) -> Unit): Job = viewModelScope.launch {
        val manager = pinManager
        // The pin controller is requested through a reflective call whose class and method names are encoded
        val classSeed = ClassKeySeed.seed()
        val managerClass = Class.forName(
            KeyDecoder.decodeClass("", ((1291.inv() and classSeed) or (classSeed.inv() and 0x50b)).toShort()),
        )
        val typeKey = (TypeKeySeed.seed() xor 0xffffecf6.toInt()).toShort()
        val typeChars = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val transform = CharTransform.of(code)
            typeChars[typeLength] = transform.encode(
                transform.decode(code) - ((typeKey.toInt() or typeLength) and (typeKey.toInt().inv() or typeLength.inv())),
            )
            typeLength = (typeLength and 1) + (typeLength or 1)
        }
        val parameterTypes = arrayOf<Class<*>?>(Class.forName(String(typeChars, 0, typeLength)))
        val methodSeed = MethodKeySeed.seed()
        val method: Method = managerClass.getMethod(
            MemberNameDecoder.decode(
                "",
                ((methodSeed or 0xffffc738.toInt()) and (methodSeed.inv() or (-14536).inv())).toShort(),
                (MethodKeySeed.seed() xor 0xffffab2f.toInt()).toShort(),
            ),
            *parameterTypes,
        )
        pinViewController = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.isAccessible = true
                method.invoke(manager, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as PinViewController

        selectAvailableTabOrShowError(navigateToErrorScreen)
    }

    fun selectAvailableTabOrShowError(
        navigateToErrorScreen: (PinFaceExceptionErrorType) -> Unit,
    ) {
        viewModelScope.launch {
            val pinFlowStatus = getPinStatus()
            when {
                pinFlowStatus.isUnlockAvailable() -> {
                    updateCurrentPage(PIN_POS)
                }
                faceUnlockService.isUnlockAvailable() -> {
                    updateCurrentPage(FACE_POS)
                }
                else -> {
                    navigateToErrorScreen(
                        unlockErrorTypeProvider.getPinFaceLockedErrorType(pinFlowStatus as PinFlowStatus.Locked),
                    )
                }
            }
        }
    }

    fun selectTab(
        index: Int,
        navigateToErrorScreen: (PinFaceExceptionErrorType) -> Unit,
    ) {
        if (isTabClickable(index)) {
            tabsClickable = false
            log.d("Unlock: tabs enabled $tabsClickable")

            viewModelScope.launch {
                val pinFlowStatus = getPinStatus()
                when {
                    isPinTab(index) -> selectPinTabOrNavigateToError(pinFlowStatus, navigateToErrorScreen)
                    isFaceTab(index) -> selectFaceTabOrNavigateToError(pinFlowStatus, navigateToErrorScreen)
                }
            }
        }
    }

    private suspend fun selectPinTabOrNavigateToError(
        pinFlowStatus: PinFlowStatus,
        navigateToErrorScreen: (PinFaceExceptionErrorType) -> Unit,
    ) {
        when {
            pinFlowStatus.isUnlockAvailable() -> {
                updateCurrentPage(PIN_POS)
            }
            else -> {
                onPinUnavailable(pinFlowStatus, navigateToErrorScreen)
            }
        }
    }

    private suspend fun selectFaceTabOrNavigateToError(
        pinFlowStatus: PinFlowStatus,
        navigateToErrorScreen: (PinFaceExceptionErrorType) -> Unit,
    ) {
        when {
            faceUnlockService.isUnlockAvailable() -> {
                updateCurrentPage(FACE_POS)
            }
            else -> {
                onFaceUnavailable(pinFlowStatus, navigateToErrorScreen)
            }
        }
    }

    private suspend fun onPinUnavailable(
        pinFlowStatus: PinFlowStatus,
        navigate: (PinFaceExceptionErrorType) -> Unit,
    ) {
        if (state.value.loading) return
        showLoading()
        log.d("Unlock: PinUnlock not available yet. Navigate to error screen.")
        var error = pinUnlockErrorService.checkWhenError(pinFlowStatus)
        if (error is PinFaceExceptionErrorType.ErrorWithLockout) {
            val lowestLockoutTimeForPin = pinFaceLockoutTimeService.getLowestLockoutTimeForPin(error.lockoutTime)
            error = error.copy(lockoutTime = lowestLockoutTimeForPin)
        }

        navigate(error)
    }

    private suspend fun onFaceUnavailable(
        pinFlowStatus: PinFlowStatus,
        navigate: (PinFaceExceptionErrorType) -> Unit,
    ) {
        showLoading()
        log.d("Unlock: FaceUnlock not available yet. Navigate to error screen.")
        navigate(faceUnlockService.getError(pinFlowStatus))
    }

    private fun isTabClickable(index: Int): Boolean =
        index != this.state.value.currentPage && this.tabsClickable && !this.state.value.loading

    private fun isPinTab(index: Int) = index == PIN_POS

    private fun isFaceTab(index: Int) = index == FACE_POS

    fun unlockWithPin() {
        val lockoutManager = this.lockoutManager
        // The lockout manager method is invoked reflectively; its class and method names are encoded
        val classSeed = SharedSeed.seed()
        val classKey = ((19332.inv() and classSeed) or (classSeed.inv() and 0x4b84)).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            // offset = key + key + position, added bit by bit
            var offset = classKey.toInt()
            var carry = classKey.toInt()
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            carry = classLength
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            classChars[classLength] = transform.encode(decoded - offset)
            classLength++
        }
        val lockoutClass = Class.forName(String(classChars, 0, classLength))
        val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val arguments = arrayOf<Any?>(0)
        val methodSeed = SharedSeed.seed()
        val methodKey = ((22954.inv() and methodSeed) or (methodSeed.inv() and 0x59aa)).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            methodChars[methodLength] = transform.encode(
                transform.decode(code) - ((methodKey.toInt() or methodLength) and (methodKey.toInt().inv() or methodLength.inv())),
            )
            var carry = 1
            while (carry != 0) {
                val sum = methodLength xor carry
                carry = (methodLength and carry) shl 1
                methodLength = sum
            }
        }
        val method: Method = lockoutClass.getMethod(String(methodChars, 0, methodLength), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(lockoutManager, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        unlockAppEvent.onSuccess(UnlockSuccess())
        unlock()
    }

    suspend fun unlockWithFace() {
        val lockoutManager = this.lockoutManager
        // The lockout manager method is invoked reflectively; its class and method names are encoded
        val classKey = (FaceKeySeed.seed() xor 0x15c0).toShort()
        val classSeed = FaceKeySeed.seed()
        val lockoutClass = Class.forName(
            ClassNameDecoder.decode("", classKey, ((32014.inv() and classSeed) or (classSeed.inv() and 0x7d0e)).toShort()),
        )
        val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val arguments = arrayOf<Any?>(1)
        val nameSeed = SharedSeed.seed()
        val keySeed = SharedSeed.seed()
        val method: Method = lockoutClass.getMethod(
            PairKeyDecoder.decode(
                "",
                ((28309.inv() and nameSeed) or (nameSeed.inv() and 0x6e95)).toShort(),
                ((5889.inv() and keySeed) or (keySeed.inv() and 0x1701)).toShort(),
            ),
            *parameterTypes,
        )
        try {
            method.isAccessible = true
            method.invoke(lockoutManager, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        unlockAppEvent.onSuccess(UnlockSuccess())
        faceUnlockService.clearAttemptsData()
        unlock()
    }

    fun unlock() {
        Monitoring.performance.startTrace(Trace.Name.UNLOCK_TO_RENDERING)
        credentialsAdapter.init()
        val lockoutManager = this.lockoutManager
        // The lockout manager method is invoked reflectively; its class and method names are encoded
        val classKey = (SharedSeed.seed() xor 0x1153).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            classChars[classLength] = transform.encode(
                ((classKey.toInt() or classLength) and (classKey.toInt().inv() or classLength.inv())) + transform.decode(code),
            )
            classLength++
        }
        val lockoutClass = Class.forName(String(classChars, 0, classLength))
        val parameterTypes = arrayOf<Class<*>?>()
        val arguments = arrayOf<Any?>()
        val methodSeed = UnlockKeySeed.seed()
        val method: Method = lockoutClass.getMethod(
            KeyDecoder.decodeMember("", ((methodSeed or 0x6071) and (methodSeed.inv() or 24689.inv())).toShort()),
            *parameterTypes,
        )
        try {
            method.isAccessible = true
            method.invoke(lockoutManager, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    fun onPinError(
        errorType: PinFaceExceptionErrorType?,
        navigate: (PinFaceExceptionErrorType) -> Unit,
    ) {
        unlockAppEvent.onFailure(UnlockError.InvalidPin)
        errorType?.let {
            showLoading()
            navigate(errorType)
        }
    }

    fun onFaceError(
        result: FaceUnlockFailureReason.CaptureFailure,
        navigate: (PinFaceExceptionErrorType) -> Unit,
    ) {
        unlockAppEvent.onFailure(UnlockError.FaceAuthentication(result.message))
        showLoading()
        viewModelScope.launch {
            val pinFlowStatus = getPinStatus()
            val error = faceUnlockService.getErrorAndIncrementCounter(pinFlowStatus)

            navigate(error)
        }
    }

    fun enableTabClick() {
        this.tabsClickable = true
        log.d("Unlock: changing tabs enabled")
    }

    fun updateCurrentPage(index: Int) {
        log.d("Unlock: selected tab $index")
        _state.update { currentState ->
            currentState.copy(
                loading = false,
                currentPage = index,
            )
        }
    }

    fun setBiometricDialogWasShown() {
        _state.update { currentState ->
            currentState.copy(
                didShowBiometricDialog = true,
            )
        }
    }

    private fun showLoading() {
        _state.update { currentState ->
            currentState.copy(
                loading = true,
            )
        }
    }

    private suspend fun getPinStatus() = pinViewController.status()

    companion object {
        const val PIN_POS = 0
        const val FACE_POS = 1
    }
}
