package com.dramevik.mobileid.pinmanagement.pinsuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.UserData
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.createpin.CreatePinActivity
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import com.dortavan.eid.R
import java.lang.reflect.InvocationTargetException
import kk.CharCodec
import kk.CharCursor
import kk.IntSeedSource
import kk.ReflectSeedSource
import kk.ShortSeedSource
import kk.StringDecoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinFlowSuccessViewModel(
    private val settings: Settings,
    private val resourcesProvider: ResourcesProvider,
    private val credentialsProvider: CredentialsProvider,
    private val midSdkPinManager: MidSdkPinManager,
    private val userData: UserData
) : ViewModel(), Navigator by DefaultNavigator() {
    val loader = LoaderLiveData()

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message
    private val _button = MutableLiveData<String>()
    val button: LiveData<String> = _button

    fun load() = viewModelScope.launch(Dispatchers.IO) {
        loader.run {
            if (isSecondCredential()) {
                forSecondCredential()
            } else {
                forFirstCredential()
            }
        }
    }

    fun navigate() = viewModelScope.launch {
        val activity = if (isPinCreated()) {
            MainActivity::class.java
        } else {
            CreatePinActivity::class.java
        }
        navigate(
                NavigationCommand.ToFlow(
                    activity,
                    true,
                    mapOf("afterEnrollment" to true)
                )
        )
    }

    // Calls the PIN manager's check through a method whose class, parameter type and name are decoded at run time.
    suspend fun isPinCreated(): Boolean = suspendCoroutineUninterceptedOrReturn { completion ->
        val classSeed = ShortSeedSource.value()
        val shift = ((classSeed or 0x257b) and (classSeed.inv() or 9595.inv())).toShort()
        val offsetSeed = ShortSeedSource.value()
        val offset = ((offsetSeed or 0x2a5d) and (offsetSeed.inv() or 10845.inv())).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val sum = shift + classLength
            classCodes[classLength] = codec.fromCode((sum and code) + (sum or code) - offset)
            classLength = (classLength and 1) + (classLength or 1)
        }
        val pinManagerClass = Class.forName(String(classCodes, 0, classLength))

        val typeSeed = IntSeedSource.value()
        val typeShift = ((typeSeed or 0xffffaf56.toInt()) and (typeSeed.inv() or (-20650).inv())).toShort()
        val typeOffset = (IntSeedSource.value() xor 0xffff958a.toInt()).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val codec = CharCodec.forChar(ch)
            typeCodes[typeLength] = codec.fromCode(
                    codec.toCode(ch) - ((typeShift.toInt() and typeLength) + (typeShift.toInt() or typeLength)) + typeOffset
            )
            typeLength++
        }
        val parameterType = Class.forName(String(typeCodes, 0, typeLength))

        val method = pinManagerClass.getMethod(
                StringDecoder.decode("", (ReflectSeedSource.value() xor 0xffffda36.toInt()).toShort()),
                parameterType
        )
        try {
            method.isAccessible = true
            method.invoke(midSdkPinManager, completion)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    suspend fun isSecondCredential() = credentialsProvider.isMultipleCredentials()

    suspend fun forFirstCredential() {
        userData.set()

        setTexts(
            resourcesProvider.getString(
                R.string.mid_wl_pin_success_first_credential_message,
                settings.info.appName
            ),
            resourcesProvider.getString(
                R.string.mid_wl_button_title_pin_success
            )
        )
    }

    suspend fun forSecondCredential() {
        setTexts(
            resourcesProvider.getString(
                R.string.mid_wl_enrollment_success_second_credential_message,
                settings.info.appName
            ),
            resourcesProvider.getString(
                R.string.mid_wl_ok
            )
        )
    }

    private suspend fun setTexts(message: String, button: String) = withContext(Dispatchers.Main) {
        _message.value = message
        _button.value = button
    }
}
