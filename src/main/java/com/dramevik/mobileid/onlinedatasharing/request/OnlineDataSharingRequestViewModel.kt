package com.dramevik.mobileid.onlinedatasharing.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.issuancerepository.filterNotCancelled
import com.dramevik.mid.issuancerepository.filterRenderCredential
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.credential.CredentialIdentifier
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections
import com.dramevik.mobileid.onlinedatasharing.decline.OnlineDataSharingDeclineUseCase
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.missingdocument.MissingRequiredDocumentsData
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationDisplay
import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dramevik.mobileid.sdk.notifications.Authentication
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import stringcodec.ClassKeySeed
import stringcodec.CodePointMapper
import stringcodec.CodePointReader
import stringcodec.MethodKeySeed
import stringcodec.ParameterKeySeed
import stringcodec.StringDecoder

internal class OnlineDataSharingRequestViewModel(
    private val notification: Flow<Notifications.Notification>,
    private val credentialsProvider: CredentialsProvider,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val declineUseCase: OnlineDataSharingDeclineUseCase,
    private val notificationDisplay: NotificationDisplay
) : ViewModel(),
    Navigator by DefaultNavigator() {

    suspend fun isFaceUnlockNotification(): Boolean =
        notification.first().amrs().contains(Authentication.Method.Face)

    fun accept() = viewModelScope.launch {
        checkEligibleCredential(notification.first() as Notifications.Acceptable)
    }

    fun decline() = viewModelScope.launch {
        notificationDisplay.onNotificationDisplayed(notification.first().id)
        declineUseCase(
            notification.first(),
            { navigateToDeclined() }, { navigateToGenericError() }
        )
    }

    fun errorDialogResult(action: ErrorAction) {
        when (action) {
            ErrorAction.TryAgain -> navigate(NavigationCommand.Back)
            ErrorAction.Close -> navigate(NavigationCommand.FinishFlow)
            else -> {}
        }
    }

    private suspend fun checkEligibleCredential(acceptable: Notifications.Acceptable) {

        val credentialTypes = acceptable.credentialTypes()
        val acceptableCredentials = credentialsProvider.getCredentials(credentialTypes)
        val eligibleCredentials = acceptableCredentials.eligibleCredentials()
        val eligibleCredentialCount = eligibleCredentials.size
        when {
            singleCredential(eligibleCredentialCount) -> navigateToAccept(eligibleCredentials.first().midUid)
            manyCredential(eligibleCredentialCount) -> navigateToSelectCredential()
            else -> missingCredential(credentialTypes, acceptableCredentials)
        }
    }

    private suspend fun missingCredential(
        credentialTypes: Set<CredentialType>,
        acceptableCredentials: List<Credential>
    ) {
        val missingRequiredDocumentsData =
            MissingRequiredDocumentsData(credentialTypes.map { CredentialIdentifier.create(it.documentType, it.jurisdictionId) })
        // The enrollment candidates are fetched through a reflective call whose class and method names are decoded at runtime
        val enrollmentCandidates = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val classKey = (ClassKeySeed.value() xor -22467).toShort()
            val classStep = (ClassKeySeed.value() xor -10235).toShort()
            val classCodePoints = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNextCodePoint()) {
                val codePoint = classReader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                classCodePoints[classLength] =
                    mapper.fromOffset(mapper.toOffset(codePoint) - (classKey.toInt() xor (classLength * classStep)))
                classLength++
            }
            val enrollmentClass = Class.forName(String(classCodePoints, 0, classLength))

            val parameterKey = (ParameterKeySeed.value() xor 0xAC0).toShort()
            val parameterCodePoints = IntArray("".length)
            val parameterReader = CodePointReader("")
            var parameterLength = 0
            while (parameterReader.hasNextCodePoint()) {
                val codePoint = parameterReader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                parameterCodePoints[parameterLength] =
                    mapper.fromOffset(parameterKey + parameterKey + parameterLength + mapper.toOffset(codePoint))
                parameterLength++
            }
            val parameterType = Class.forName(String(parameterCodePoints, 0, parameterLength))

            val method = enrollmentClass.getMethod(
                StringDecoder.decode(
                    "",
                    (MethodKeySeed.value() xor 0x5621).toShort(),
                    (MethodKeySeed.value() xor 0x4633).toShort()
                ),
                parameterType
            )
            try {
                method.isAccessible = true
                method.invoke(midSdkEnrollment, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as Iterable<EnrollmentCandidate>
        if (enrollmentCandidates.none { candidate ->
            missingRequiredDocumentsData.missingCredentialIdentifiers.any { credentialIdentifier ->
                credentialIdentifier.matches(candidate.credentialType)
            }
        }) {
            navigateToRequiredDocumentLockedError()
        } else navigateToMissingCredential(
            missingRequiredDocumentsData,
            isCancelledCredential(acceptableCredentials)
        )
    }

    private suspend fun List<Credential.EnrolledCredential>.eligibleCredentials(): List<Credential.EnrolledCredential> =
        this.filterNotCancelled().filterRenderCredential()

    private fun manyCredential(eligibleCredentialCount: Int) =
        eligibleCredentialCount > 1

    private fun singleCredential(eligibleCredentialCount: Int) =
        eligibleCredentialCount == 1

    private fun CredentialIdentifier.matches(credentialType: CredentialType) =
        documentType == credentialType.documentType && jurisdictionId == credentialType.jurisdictionId

    private fun isCancelledCredential(acceptableCredentials: List<Credential>) =
        acceptableCredentials.isNotEmpty()

    private suspend fun navigateToAccept(credentialId: String) {
        navigate(OnlineDataSharingRequestFragmentDirections.toAccept(credentialId, notification.first().id))
    }

    private fun navigateToSelectCredential() {
        navigate(OnlineDataSharingRequestFragmentDirections.toSelectCredential())
    }

    private suspend fun navigateToMissingCredential(
        missingRequiredDocumentsData: MissingRequiredDocumentsData,
        isCancelledCredential: Boolean
    ) {
        navigate(
            OnlineDataSharingRequestFragmentDirections.toMissingRequiredDocument(
                missingRequiredDocumentsData,
                notification.first().id,
                isCancelledCredential
            )
        )
    }

    private fun navigateToDeclined() {
        navigate(
            OnlineDataSharingNavigationDirections.toError(
                "onlineDataSharingErrorDialog",
                OnlineDataSharingErrorDialogType.Declined
            )
        )
    }

    private fun navigateToGenericError() {
        navigate(
            OnlineDataSharingNavigationDirections.toError(
                "onlineDataSharingErrorDialog",
                OnlineDataSharingErrorDialogType.Generic
            )
        )
    }

    private fun navigateToRequiredDocumentLockedError() {
        navigate(
            OnlineDataSharingNavigationDirections.toError(
                "onlineDataSharingErrorDialog",
                OnlineDataSharingErrorDialogType.RequiredDocumentLocked
            )
        )
    }

    companion object {

        const val CAMERA_ERROR_TAG = "onlineDataSharingCameraPermissionError"
    }
}
