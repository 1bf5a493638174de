package com.dramevik.mobileid.issuance.api

import issuance.serverTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CancellationException

internal class IssuanceApiGateway(
    val issuanceApiProvider: IssuanceApiProvider,
) {

    suspend fun fetchIssuancePackage(
        submissionId: String,
        accessToken: String,
    ): IssuancePackageData {
        var responseErrorMessage = "errorCode="
        return runCatching {
            val responseEntity: Response<IssuancePackage> =
                withContext(Dispatchers.IO) {
                    issuanceApiProvider
                        .issuanceSubmissionApi().submit(
                            url = submissionId,
                            token = accessToken,
                        )
                }
            responseErrorMessage += responseEntity.code()
            when {
                responseEntity.isSuccessful -> {
                    responseEntity.body()
                        ?.let { issuancePackage ->
                            IssuancePackageData(
                                issuancePackage = issuancePackage,
                                serverTimestamp = responseEntity.serverTimeMillis(),
                            )
                        }
                        ?: throw IOException("Response body is not provided $responseErrorMessage")
                }
                else -> {
                    throw IOException("Unsuccessful response $responseErrorMessage")
                }
            }
        }
            .getOrElse { throwable ->
                when (throwable) {
                    is IOException -> {
                        throw IssuanceException("Exception while submission", throwable)
                    }
                    is CancellationException -> {
                        throw throwable
                    }
                    !is Exception -> {
                        throw throwable
                    }
                    else -> {
                        throw IssuanceException(
                            "Error occurred while issuance submit call " +
                                "$responseErrorMessage error message=${throwable.message}",
                            throwable,
                        )
                    }
                }
            }
    }
}
