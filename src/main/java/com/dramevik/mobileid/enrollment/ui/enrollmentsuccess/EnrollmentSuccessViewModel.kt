package com.dramevik.mobileid.enrollment.ui.enrollmentsuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.UserData
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.issuancerepository.PersonalInfo
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.createpin.CreatePinActivity
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import com.dortavan.eid.R

import app.codec.AppUtils
import codec.CharCursor
import app.codec.CharTransform
import app.codec.SeedGenerator
import app.codec.SeedProviderQ
import app.codec.StringDecoder

import java.lang.reflect.InvocationTargetException

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnrollmentSuccessViewModel(
    private val settings: Settings,
    private val resourcesProvider: ResourcesProvider,
    private val credentialsProvider: CredentialsProvider,
    private val midSdkPinManager: MidSdkPinManager,
    private val userData: UserData
) : ViewModel(), Navigator by DefaultNavigator() {

    val loader: LoaderLiveData = LoaderLiveData()

    private val _message: MutableLiveData<String> = MutableLiveData()
    val message: LiveData<String> = _message

    private val _button: MutableLiveData<String> = MutableLiveData()
    val button: LiveData<String> = _button

    fun load() = viewModelScope.launch(Dispatchers.IO) {
        loader.run {
            if (isSecondCredential()) forSecondCredential() else forFirstCredential()
        }
    }

    fun navigate() = viewModelScope.launch {
        navigate(
            NavigationCommand.ToFlow(
                if (isPinCreated()) MainActivity::class.java else CreatePinActivity::class.java,
                true, mapOf(AFTER_ENROLLMENT to true)
            )
        )
    }

    // The PIN manager's class, parameter type and method name are resolved reflectively from encoded names
    suspend fun isPinCreated(): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
        val classSeed = (SeedProviderQ.seed() xor 0x4bfb).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            classCodes[classLength] = transform.fromCode(classSeed + classLength + transform.toCode(code))
            classLength++
        }
        val pinManagerClass = Class.forName(String(classCodes, 0, classLength))

        val parameterSeed = (SeedGenerator.seed() xor 0x67e2).toShort()
        val parameterCodes = IntArray("".length)
        val parameterCursor = CharCursor("")
        var parameterLength = 0
        while (parameterCursor.hasNext()) {
            val code = parameterCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.toCode(code)
            val key = AppUtils.keyTable[parameterLength % AppUtils.keyTable.size]
            val offset = parameterSeed + parameterSeed + parameterLength
            parameterCodes[parameterLength] = transform.fromCode((key.toInt() xor offset) + decoded)
            parameterLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterCodes, 0, parameterLength)))

        val nameSeed = (SeedGenerator.seed() xor 0x27be).toShort()
        val nameKey = SeedGenerator.seed()
        val method = pinManagerClass.getMethod(
            StringDecoder.decode("", nameSeed, (nameKey xor 0x6286).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(midSdkPinManager, continuation)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private suspend fun isSecondCredential() = credentialsProvider.isMultipleCredentials()

    private suspend fun forFirstCredential() {
        userData.set()
        val message = resourcesProvider.getString(R.string.mid_wl_enrollment_success_first_credential_message, settings.info.appName)
        val button = resourcesProvider.getString(R.string.mid_wl_button_title_get_started)
        setTexts(message, button)
    }

    private suspend fun forSecondCredential() {
        val message = resourcesProvider.getString(R.string.mid_wl_enrollment_success_second_credential_message, settings.info.appName)
        val button = resourcesProvider.getString(R.string.mid_wl_ok)
        setTexts(message, button)
    }

    private suspend fun getCredentialTitle() = PersonalInfo.build(credentialsProvider.getCredentials().last().attributes()).let {
        CredentialDataProvider(resourcesProvider).getCredentialDataResources(it.documentType).title
    }

    private suspend fun setTexts(message: String, button: String) = withContext(Dispatchers.Main) {
        _message.value = message
        _button.value = button
    }

    companion object {
        private const val AFTER_ENROLLMENT = "afterEnrollment"
    }
}
