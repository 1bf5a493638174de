package com.dramevik.mobileid.onlinedatasharing.accept

import androidx.fragment.app.FragmentActivity
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.sdk.MidSdkIntegration
import com.dramevik.mid.unlock.pinrequests.PinUnlockRequestFragment
import com.dramevik.mobileid.activitylog.domain.usecase.ActivityLogSaveDataSharedEventUseCase
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections
import com.dramevik.mobileid.onlinedatasharing.decline.OnlineDataSharingDeclineUseCase
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorAction
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationDisplay
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.exceptions.BioSdkTechnicalException
import com.dramevik.mobileid.sdk.notifications.NotificationAuthKeyExpiredException
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.wallet.Credential
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import decoder.ClassKeySeed
import decoder.CodePointMapper
import decoder.CodePointReader
import decoder.KeyTable
import decoder.MethodKeySeed
import decoder.ParameterKeySeed
import decoder.StringDecoder

@Suppress("TooManyFunctions", "LongParameterList")
class OnlineDataSharingAcceptController internal constructor(
    private val activity: FragmentActivity,
    private val credentialsProvider: CredentialsProvider,
    private val notification: Flow<Notifications.Notification>,
    private val pinExceptionConverter: PinExceptionConverter,
    private val midSdkIntegration: MidSdkIntegration,
    private val declineUseCase: OnlineDataSharingDeclineUseCase,
    private val saveSharedEventUseCase: ActivityLogSaveDataSharedEventUseCase,
    private val notificationDisplay: NotificationDisplay,
    private val pinViewFragment: PinUnlockRequestFragment,
) : Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    suspend fun accept(midUid: String) {
        try {
            val acceptable = getAcceptable()
            val credential = getCredential(midUid, acceptable)
            acceptable.accept(activity, pinViewFragment, credential)
            accepted(credential)
        } catch (e: CancellationException) {
            close()
        } catch (e: NotificationAuthKeyExpiredException) {
            log.e("Accept action failed due to Auth Key expired", e)
            navigateToError(OnlineDataSharingErrorDialogType.AuthKey)
        } catch (e: Exception) {
            log.e("accept", e)
            failed(e.cause)
        }
    }

    suspend fun errorDialogResult(action: ErrorAction, midUid: String) {
        when (action) {
            ErrorAction.TryAgain -> accept(midUid)
            ErrorAction.Close -> close()
            OnlineDataSharingErrorAction.RotateAuthKey -> {
                val credential = credentialsProvider.getCredential(midUid)

                // The SDK class, its parameter types and the method are resolved from encoded names.
                val classSeed = ClassKeySeed.value()
                val classKey = ((-964).inv() and classSeed or (classSeed.inv() and 0x3c3.inv())).toShort().toInt()
                val classNameChars = IntArray("".length)
                val classNameReader = CodePointReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    val tableKey = KeyTable.keys[classNameLength % KeyTable.keys.size].toInt()
                    val shift = classKey + classKey + classNameLength
                    classNameChars[classNameLength] = mapper.fromOffset((tableKey xor shift) + offset)
                    classNameLength++
                }
                val sdkClass = Class.forName(String(classNameChars, 0, classNameLength))

                val firstParamKey = (ParameterKeySeed.value() xor 0x4d0).toShort().toInt()
                val firstParamChars = IntArray("".length)
                val firstParamReader = CodePointReader("")
                var firstParamLength = 0
                while (firstParamReader.hasNext()) {
                    val codePoint = firstParamReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    firstParamChars[firstParamLength] =
                        mapper.fromOffset(mapper.toOffset(codePoint) - (firstParamKey xor firstParamLength))
                    firstParamLength++
                }
                val firstParamType = Class.forName(String(firstParamChars, 0, firstParamLength))

                val secondParamKey = (MethodKeySeed.value() xor 0xffffb5f3.toInt()).toShort().toInt()
                val secondParamSeed = MethodKeySeed.value()
                val secondParamMask =
                    ((-6207).inv() and secondParamSeed or (secondParamSeed.inv() and 0x183e.inv())).toShort().toInt()
                val secondParamChars = IntArray("".length)
                val secondParamReader = CodePointReader("")
                var secondParamLength = 0
                while (secondParamReader.hasNext()) {
                    val codePoint = secondParamReader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    secondParamChars[secondParamLength] = mapper.fromOffset(
                        mapper.toOffset(codePoint) - (secondParamKey + secondParamLength) - secondParamMask
                    )
                    secondParamLength++
                }
                val secondParamType = Class.forName(String(secondParamChars, 0, secondParamLength))

                val methodKey = (MethodKeySeed.value() xor 0xffffdd44.toInt()).toShort()
                val methodSeed = MethodKeySeed.value()
                val methodMask = ((methodSeed or 0xffffa4dd.toInt()) and (methodSeed.inv() or (-23331).inv())).toShort()
                val method = sdkClass.getMethod(
                    StringDecoder.decode("", methodKey, methodMask),
                    firstParamType,
                    secondParamType,
                )
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    try {
                        method.isAccessible = true
                        method.invoke(midSdkIntegration, credential, continuation)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                accept(midUid)
            }

            OnlineDataSharingErrorAction.Decline -> declineUseCase(
                notification.first(),
                ::navigateToDeclined,
                ::navigateToGenericError,
            )

            else -> {}
        }
    }

    private suspend fun accepted(credential: Credential.EnrolledCredential) {
        val notification = notification.first()
        val requestedClaims = (notification.data as Notifications.Data.RequestData).requestedClaims
        saveSharedEventUseCase.invoke(notification, credential, requestedClaims)
        notificationDisplay.onNotificationDisplayed(notification.id)
        close()
    }

    private suspend fun failed(exception: Throwable?) {
        if (exception is PinException) return navigateToPinError(exception)

        when (exception) {
            is BioSdkTechnicalException -> navigateToError(OnlineDataSharingErrorDialogType.InvalidFace)
            else -> navigateToError(OnlineDataSharingErrorDialogType.Accept)
        }
    }

    private suspend fun navigateToPinError(exception: PinException) {
        when (val error = pinExceptionConverter.getErrorType(exception)) {
            is OnlineDataSharingErrorDialogType.PinLocked -> navigateToPinLockedError(error)
            else -> navigateToError(error)
        }
    }

    private suspend fun getAcceptable() = notification.first() as Notifications.Acceptable

    private suspend fun getCredential(
        midUid: String,
        acceptable: Notifications.Acceptable,
    ): Credential.EnrolledCredential = credentialsProvider
        .getCredentials(acceptable.credentialTypes())
        .first { it.midUid == midUid }

    private fun close() = navigate(NavigationCommand.FinishFlow)

    private fun navigateToError(errorDialogType: ErrorDialogType) =
        navigate(
            OnlineDataSharingNavigationDirections.toError(
                "onlineDataSharingErrorDialog",
                errorDialogType,
            )
        )

    private fun navigateToPinLockedError(errorDialogType: ErrorDialogType) =
        navigate(
            OnlineDataSharingNavigationDirections.toPinLockedError(
                "onlineDataSharingErrorDialog",
                errorDialogType,
            )
        )

    private fun navigateToGenericError() =
        navigate(
            OnlineDataSharingNavigationDirections.toError(
                "onlineDataSharingErrorDialog",
                OnlineDataSharingErrorDialogType.Generic,
            )
        )

    private fun navigateToDeclined() =
        navigate(
            OnlineDataSharingNavigationDirections.toError(
                "onlineDataSharingErrorDialog",
                OnlineDataSharingErrorDialogType.Declined,
            )
        )
}
