package com.dramevik.mid.requests

import com.dramevik.mid.claims.ClaimsApiGateway
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.core.config.Settings
import java.net.URL
import org.koin.dsl.module
import requests.ApiClient
import requests.ClaimsBodyProvider
import requests.ClaimsRequestHandler
import requests.NotificationRepository
import requests.PutClaimsRequester

object RequestsDI {

    fun module(
        baseUrl: URL,
        apiKey: String,
        certificatePins: Set<CertificatePin>
    ) = module {

        single {
            val settings = get<Settings>()
            val errorHandler = get<ErrorHandler>()
            val authorizationProvider = get<AuthorizationProvider>()
            ApiClient(
                info = settings.info,
                baseUrl = baseUrl,
                certificatePins = certificatePins,
                apiKey = apiKey,
                authorizationProvider = authorizationProvider,
                errorHandler = errorHandler
            )
        }

        single<ClaimsBodyProvider> { ClaimsRequestHandler(get()) }

        single<ClaimsApiGateway> {
            PutClaimsRequester(
                claimsApi = get<ApiClient>().notificationService,
                putClaimsBodyProvider = get()
            )
        }

        single { NotificationRepository(get<ApiClient>().requestsService) }

        single<Requests> { RequestServiceDefinition(this, it) }
    }
}
