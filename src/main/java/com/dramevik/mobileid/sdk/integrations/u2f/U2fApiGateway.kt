package com.dramevik.mobileid.sdk.integrations.u2f

import com.dramevik.mid.sdk.http.networkexecutor.BackgroundNetworkAwareExecutionFlow
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApiProvider
import com.dramevik.mobileid.sdk.integrations.u2f.authentication.U2fAuthentication
import com.dramevik.mobileid.sdk.integrations.u2f.enrollment.U2fKeyEnrollment
import u2f.DefaultRetryStrategy
import u2f.GluuDataService
import u2f.MessageEncoderImpl
import u2f.NoOpCallback
import u2f.RegistrationRequestBuilder
import u2f.U2fAuthenticationService
import u2f.U2fAuthenticator
import u2f.U2fConstants

class U2fApiGateway internal constructor(
    private val authorizationServerApi: AuthorizationServerApi,
    private val pushTokenProvider: PushTokenProvider,
    private val deviceInfo: DeviceInfo,
    private val applicationInfo: ApplicationInfo,
    private val gluuSession: U2fAuthenticator,
    private val gluuStorage: GluuDataService,
    networkAwareExecutor: NetworkAwareExecutor
) {

    internal constructor(
        pushTokenProvider: PushTokenProvider,
        deviceInfo: DeviceInfo,
        applicationInfo: ApplicationInfo,
        authorizationProvider: AuthorizationServerApiProvider,
        gluuStorageService: GluuDataService,
        networkAwareExecutor: NetworkAwareExecutor
    ) : this(
        authorizationProvider.u2fApi,
        pushTokenProvider,
        deviceInfo,
        applicationInfo,
        U2fAuthenticator(MessageEncoderImpl(), NoOpCallback()),
        gluuStorageService,
        networkAwareExecutor
    )

    private val executionFlow =
        BackgroundNetworkAwareExecutionFlow(networkAwareExecutor, DefaultRetryStrategy())

    suspend fun authentication(): U2fAuthentication {
        val fidoConfiguration = authorizationServerApi.getFidoConfiguration()

        val authenticationService = U2fAuthenticationService(gluuSession)

        return U2fAuthentication(
            authorizationServerApi,
            fidoConfiguration,
            authenticationService,
            gluuStorage
        )
    }

    internal suspend fun enrollment(): U2fKeyEnrollment {
        val fidoConfiguration = authorizationServerApi.getFidoConfiguration()

        val registrationRequestBuilder = RegistrationRequestBuilder(
            fidoConfiguration,
            pushTokenProvider,
            deviceInfo,
            applicationInfo,
            U2fConstants()
        )

        return U2fKeyEnrollment(
            authorizationServerApi,
            fidoConfiguration,
            registrationRequestBuilder,
            gluuStorage,
            executionFlow
        )
    }
}
