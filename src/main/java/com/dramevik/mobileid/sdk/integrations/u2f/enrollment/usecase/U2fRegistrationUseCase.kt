package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase

import com.dramevik.mobileid.sdk.integrations.u2f.enrollment.model.U2fRegistrationData
import gluu.RegistrationRequestMessage
import java.lang.reflect.InvocationTargetException
import xh.CodePointMapper
import xh.CodePointReader
import xh.SeedProviderQd
import xh.SeedProviderWq
import xh.StringDecoder

class U2fRegistrationUseCase(
    private val u2fRegistrationGetChallenge: U2fChallengeUseCase,
    private val u2fRegistrationSignerFactory: U2fKeyStoreUseCase,
    private val u2fRegistrationSendToken: U2fCompleteUseCase
) {

    suspend operator fun invoke(u2fRegistrationData: U2fRegistrationData): U2fRegistrationResult =
        getChallenge(u2fRegistrationData)

    private suspend fun getChallenge(u2fRegistrationData: U2fRegistrationData): U2fRegistrationResult =
        when (val result = u2fRegistrationGetChallenge.execute(u2fRegistrationData)) {
            is U2fRegistrationGetChallengeResult.AwaitingForSigning ->
                sign(u2fRegistrationData, result)
            is U2fRegistrationGetChallengeResult.Failure ->
                U2fRegistrationResult.Failure(result.exception)
        }

    private suspend fun sendToken(
        u2fRegistrationData: U2fRegistrationData,
        registrationRequestMessage: RegistrationRequestMessage,
        signature: ByteArray
    ): U2fRegistrationResult =
        when (
            val result = u2fRegistrationSendToken.execute(
                u2fRegistrationData,
                registrationRequestMessage,
                signature
            )
        ) {
            is U2fTokenSendResult.Success -> U2fRegistrationResult.Success(result.certificate)
            is U2fTokenSendResult.Failure -> U2fRegistrationResult.Failure(result.exception)
        }

    private suspend fun sign(
        u2fRegistrationData: U2fRegistrationData,
        getChallengeResult: U2fRegistrationGetChallengeResult.AwaitingForSigning
    ): U2fRegistrationResult {
        val authKey = u2fRegistrationData.authKey
        val dataToSign = getChallengeResult.dataToSign
        // The key's flag is read through a reflective call on a decoded class and method name
        val classNameKey = (SeedProviderWq.seed() xor 0xffffc552.toInt()).toShort()
        val classNameCodes = IntArray("".length)
        val classNameReader = CodePointReader("")
        var index = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            classNameCodes[index] = mapper.fromValue(value - (classNameKey + index))
            index++
        }
        val keyClass = Class.forName(String(classNameCodes, 0, index))
        val method = keyClass.getMethod(
            StringDecoder.decode(
                "",
                (SeedProviderQd.seed() xor 0x5014).toShort(),
                (SeedProviderQd.seed() xor 0x7f17).toShort()
            )
        )
        val flag = try {
            method.isAccessible = true
            method.invoke(authKey)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val isBiometricEnabled = flag as Boolean
        // Create signer
        val signer = if (isBiometricEnabled) {
            u2fRegistrationSignerFactory.signerDependency
            U2fSigner.BiometricSigner(
                context = u2fRegistrationSignerFactory.context,
                biometricAgentStart = u2fRegistrationSignerFactory.biometricAgentStart,
                authKeyPair = authKey,
                dataToSign = dataToSign
            )
        } else {
            u2fRegistrationSignerFactory.signerDependency
            U2fSigner.PlainSigner(
                authKeyPair = authKey,
                dataToSign = dataToSign
            )
        }
        return when (val result = signer.sign()) {
            is U2fSignResult.Signed -> sendToken(
                u2fRegistrationData,
                getChallengeResult.registrationRequestMessage,
                result.signature
            )
            is U2fSignResult.Rejected -> U2fRegistrationResult.Failure(null)
        }
    }
}
