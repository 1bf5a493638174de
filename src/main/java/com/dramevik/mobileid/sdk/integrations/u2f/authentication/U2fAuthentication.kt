package com.dramevik.mobileid.sdk.integrations.u2f.authentication

import codec.CharCursor
import app.codec.CharTransform
import codec.NameDecoder
import app.codec.RandomSource
import app.codec.SeedGenerator
import app.codec.SeedRandom
import codec.SeedSource
import app.codec.StringDecoder
import codec.TextDecoder
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.tools.toBase64Url
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi
import u2f.GluuDataService
import u2f.U2fAuthenticationService
import java.lang.reflect.InvocationTargetException
import java.security.PrivateKey
import java.security.Signature

class U2fAuthentication(
        private val api: AuthorizationServerApi,
        private val u2fConfig: AuthorizationServerApi.U2fMetaData,
        private val softwareDevice: U2fAuthenticationService,
        private val gluuStorageService: GluuDataService,
) {

    /**
     * Create an authentication u2f session.
     * 1. Requesting the authentication challenge from the server
     * 1. Client authenticate the user when the key pair requires it
     * 1. Client generating the response using the signature
     * 1. The returned challenge can be sent to the server
     */
    suspend fun createSession(
            sessionId: String,
            midUid: String,
            authKey: AuthKeyPair,
            signatureAuthentication: SignatureAuthentication,
    ): AuthenticationChallenge {
        // get previously saved keyHandle and counter from storage.
        val savedData = gluuStorageService.getData(midUid)

        //Step1: Request authentication data send the base 64 url of the keyHandle
        val keyHandleBase64 = savedData.keyhandle.toBase64Url()

        val authenticationEndpayload = api.getAuthenticationChallenge(
                completeUrl = u2fConfig.authenticationEndpoint,
                application = u2fConfig.issuer,
                sessionId = sessionId,
                keyHandle = keyHandleBase64
        )

        val appId  = authenticationEndpayload.authenticateRequests.first().appId

        //Step2: Prepare the Signature instance and user authentication for it.
        var signature = Signature.getInstance(StringDecoder.decodeWithKey("", (SeedGenerator.seed() xor 0x1e82).toShort()))

        // private key of the auth key pair, resolved reflectively
        val keyPairClass = Class.forName(TextDecoder.decode("", (SeedSource.seed() xor 0x47b1).toShort()))
        val privateKeySeed = RandomSource.seed()
        val privateKeyMethodSeed = RandomSource.seed()
        val privateKeyGetter = keyPairClass.getMethod(
                NameDecoder.decode("", (privateKeySeed xor 0x6765).toShort(), (privateKeyMethodSeed xor 0x188c).toShort())
        )
        val privateKey = try {
            privateKeyGetter.isAccessible = true
            privateKeyGetter.invoke(authKey)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        signature.initSign(privateKey as PrivateKey)

        // flag of the auth key pair telling whether the user has to be authenticated, resolved reflectively
        val keyPairType = Class.forName(StringDecoder.decodeWithSeed("", (SeedRandom.seed() xor 0xffffeeb4.toInt()).toShort()))
        val methodKey = (SeedGenerator.seed() xor 0x2861).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            methodCodes[methodLength] = transform.fromCode(methodKey + methodKey + methodKey + methodLength + transform.toCode(code))
            methodLength++
        }
        val authenticationRequiredGetter = keyPairType.getMethod(String(methodCodes, 0, methodLength))
        val authenticationRequired = try {
            authenticationRequiredGetter.isAccessible = true
            authenticationRequiredGetter.invoke(authKey)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        //Step3: Client authenticate the user for the signature
        if (authenticationRequired as Boolean) {
            signature = signatureAuthentication.authenticate(signature)
        }

        //Step4: create the authentication response that will be used for u2f operations
        val authenticationResponse =   softwareDevice.authenticate(
                challenge = authenticationEndpayload,
                //values defined above
                origin = appId,
                keyHandle = keyHandleBase64, //previously stored keyHandle
                counter = savedData.counter,
                signature = signature,
        )
        val isAuthenic = authenticationResponse

        //Step5: the response is sent to the server through AuthenticationChallenge.sendChallenge
        return AuthenticationChallenge(api, u2fConfig, response = isAuthenic)
    }
}
