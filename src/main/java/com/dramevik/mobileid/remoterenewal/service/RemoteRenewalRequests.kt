/*
 * Wraps the remote renewal API calls for one application and turns each HTTP response or thrown
 * exception into a Result, so errors never escape as exceptions. On success, sendIdentity stores
 * the Location header value as applicationId in the shared ApplicationData. uploadDocument,
 * sendPaymentStatus and setStatus read that stored id to address their requests, so they target
 * the application sendIdentity created only if it ran first. setStatus also writes the accepted
 * status back into ApplicationData. getConfig needs only the jurisdiction and reports failures
 * with a numeric code instead of a message.
 */
package com.dramevik.mobileid.remoterenewal.service

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.remoterenewal.api.RemoteRenewalApi
import com.dramevik.mobileid.remoterenewal.model.ApplicantInfo
import com.dramevik.mobileid.remoterenewal.model.ApplicationData
import com.dramevik.mobileid.remoterenewal.model.Config
import com.dramevik.mobileid.remoterenewal.model.DocumentToSend
import com.dramevik.mobileid.remoterenewal.model.PaymentStatus
import com.dramevik.mobileid.remoterenewal.model.Status

/**
 * Class implementing Remote Renewal Api.
 */
internal class RemoteRenewalRequests(
    private val remoteRenewalApi: RemoteRenewalApi,
    private val applicationData: ApplicationData
) {

    companion object {
        private const val FAILURE_INIT_PROCESS = "failure init process"
        private const val FAILURE_SET_STATUS = "failure set status"
        private const val LOCATION = "Location"
        /**
         * This is the failure code getConfig returns when a successful response has no body or the
         * call throws. A non-success response returns its HTTP status code instead.
         */
        private const val GET_CONFIG_FAILURE = 5
        private const val FAILURE_SET_PAYMENT_STATUS = "failure set payment status"
    }

    private val log by LoggerFactory.invoke()

    suspend fun sendIdentity(applicationType: String, jurisdictionId: String, applicantInfo: ApplicantInfo): Result<Boolean> {
        return try {
            val response = remoteRenewalApi.postIdentity(applicationType, jurisdictionId, applicantInfo)
            if (response.isSuccessful) {
                // A successful response without a Location header is still reported as a failure,
                // and applicationData is left unchanged. The header value becomes the id that the
                // later calls use.
                response.headers()[LOCATION]?.let { applicationId ->
                    log.d("sendIdentity -> SUCCESS")
                    applicationData.applicationId = applicationId
                    Result.Success(true)
                } ?: Result.Failure(Throwable("authenticate failure"))
            } else {
                log.d("sendIdentity -> FAILURE")
                Result.Failure(Throwable(FAILURE_INIT_PROCESS))
            }
        } catch (err: Exception) {
            // Exceptions from the network call or response handling are logged and returned as a
            // Failure that carries the original exception.
            log.e("sendIdentity -> FAILURE ${err.message}", err)
            Result.Failure(err)
        }
    }

    suspend fun uploadDocument(jurisdictionId: String, documentToSend: DocumentToSend): Result<Boolean> {
        return try {
            // The request is addressed with whatever applicationId is currently stored in
            // applicationData.
            val response = remoteRenewalApi.putDocument(applicationData.applicationId, jurisdictionId, documentToSend)
            if (response.isSuccessful) {
                log.d("uploadDocument -> SUCCESS")
                Result.Success(true)
            } else {
                log.d("uploadDocument -> FAILURE")
                Result.Failure(Throwable("send document failure"))
            }
        } catch (err: Exception) {
            log.e("uploadDocument -> FAILURE ${err.message}", err)
            Result.Failure(err)
        }
    }

    suspend fun sendPaymentStatus(jurisdictionId: String, paymentStatus: PaymentStatus): Result<Boolean> {
        return try {
            // This uses the same stored applicationId as uploadDocument, so it depends on the id
            // sendIdentity saved.
            val response = remoteRenewalApi.postPayment(applicationData.applicationId, jurisdictionId, paymentStatus)
            if (response.isSuccessful) {
                log.d("sendPaymentStatus -> SUCCESS")
                Result.Success(true)
            } else {
                log.d("sendPaymentStatus -> FAILURE")
                Result.Failure(Throwable(FAILURE_SET_PAYMENT_STATUS))
            }
        } catch (err: Exception) {
            log.e("sendPaymentStatus -> FAILURE ${err.message}", err)
            Result.Failure(err)
        }
    }

    suspend fun setStatus(jurisdictionId: String, status: Status): Result<Boolean> {
        return try {
            val response = remoteRenewalApi.postStatus(applicationData.applicationId, jurisdictionId, status)
            if (response.isSuccessful) {
                log.d("setStatus -> SUCCESS")
                // The local status changes only after the server accepts it, so a failed call
                // leaves the previous applicationStatus in place.
                applicationData.applicationStatus = status.statusType
                Result.Success(true)
            } else {
                log.d("setStatus -> FAILURE")
                Result.Failure(Throwable(FAILURE_SET_STATUS))
            }
        } catch (err: Exception) {
            log.e("setStatus -> FAILURE ${err.message}", err)
            Result.Failure(err)
        }
    }

    suspend fun getConfig(jurisdictionId: String): Result<Config> {
        return try {
            val response = remoteRenewalApi.getConfig(jurisdictionId)
            if (response.isSuccessful) {
                // A successful response with an empty body becomes a failure with
                // GET_CONFIG_FAILURE rather than the HTTP code.
                response.body()?.let {
                    Result.Success(it)
                } ?: Result.Failure(Throwable(), GET_CONFIG_FAILURE)
            } else {
                // A non-success response carries its HTTP status, such as 404, so callers can tell
                // server rejections apart from GET_CONFIG_FAILURE.
                Result.Failure(Throwable(), response.code())
            }
        } catch (err: java.lang.Exception) {
            Result.Failure(err, GET_CONFIG_FAILURE)
        }
    }
}
