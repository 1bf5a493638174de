/*
 * Wraps the RealIdApi calls for one application and turns each HTTP response or thrown exception
 * into a Result. sendIdentity has to succeed first, because it stores the Location header value as
 * applicationData.applicationId. The upload, survey and status calls all read that id to address
 * the same application. Each method tags its failures with a fixed number (1 identity, 2 document,
 * 3 survey, 4 status), so callers can tell which step failed. A successful Status post also
 * records the new status type in the shared ApplicationData.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.model.ApplicantInfo
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.Status

/**
 * applicationData is shared mutable state: this service writes applicationId and applicationStatus
 * into it, and other holders of the same instance see those values.
 */
class RealIdService(private val realIdApi: RealIdApi, private val applicationData: ApplicationData) {
    private val log: Logger by LoggerFactory()

    /**
     * Returns Success(true) only when the response is successful and carries a Location header. A
     * successful response without that header still fails with code 1 and leaves applicationId
     * unchanged.
     */
    suspend fun sendIdentity(jurisdictionId: String, applicantInfo: ApplicantInfo): Result<Boolean> {
        return try {
            val response = realIdApi.postIdentity(jurisdictionId, applicantInfo)
            if (response.isSuccessful) {
                log.d("sendIdentity -> SUCCESS")
                // The created application's id is returned in the Location header
                val location = response.headers()[LOCATION]
                if (location != null) {
                    // Every later call reads this id, so they all address the application created
                    // here.
                    applicationData.applicationId = location
                    Result.Success(true)
                } else
                    Result.Failure(Throwable("authenticate failure"), 1)
            } else {
                log.d("sendIdentity -> FAILURE")
                Result.Failure(Throwable("send document failure"), 1)
            }
        } catch (e: Exception) {
            log.e("sendIdentity -> FAILURE ${e.message}", e)
            Result.Failure(e, 1)
        }
    }

    suspend fun uploadDocument(jurisdictionId: String, documentToSend: DocumentToSend): Result<Boolean> {
        return try {
            // Relies on the applicationId stored by an earlier successful sendIdentity.
            val response = realIdApi.putDocument(applicationData.applicationId, jurisdictionId, documentToSend)
            if (response.isSuccessful) {
                log.d("uploadDocument -> SUCCESS")
                Result.Success(true)
            } else {
                log.d("uploadDocument -> FAILURE")
                Result.Failure(Throwable("send document failure"), 2)
            }
        } catch (e: Exception) {
            log.e("uploadDocument -> FAILURE ${e.message}", e)
            Result.Failure(e, 2)
        }
    }

    suspend fun sendSurvey(jurisdictionId: String, survey: CompletedSurvey): Result<Boolean> {
        return try {
            val response = realIdApi.putSurvey(applicationData.applicationId, jurisdictionId, survey)
            if (response.isSuccessful) {
                log.d("sendSurvey -> SUCCESS")
                Result.Success(true)
            } else {
                log.d("sendSurvey -> FAILURE")
                // The message text is shared with the other steps, so only the code 3 marks this
                // as the survey step.
                Result.Failure(Throwable("send document failure"), 3)
            }
        } catch (e: Exception) {
            log.e("sendSurvey -> FAILURE ${e.message}", e)
            Result.Failure(e, 3)
        }
    }

    suspend fun setStatus(jurisdictionId: String, status: Status): Result<Boolean> {
        return try {
            val response = realIdApi.postStatus(applicationData.applicationId, jurisdictionId, status)
            if (response.isSuccessful) {
                log.d("setStatus -> SUCCESS")
                // The status is cached only after the server accepts it, so a failed post keeps
                // the previous applicationStatus.
                applicationData.applicationStatus = status.statusType
                Result.Success(true)
            } else {
                log.d("setStatus -> FAILURE")
                Result.Failure(Throwable("send document failure"), 4)
            }
        } catch (e: Exception) {
            log.e("setStatus -> FAILURE ${e.message}", e)
            Result.Failure(e, 4)
        }
    }

    /**
     * Overload that posts the completed survey to the status endpoint. Unlike the Status overload,
     * it does not update applicationStatus, and it shares failure code 4 with that overload.
     */
    suspend fun setStatus(jurisdictionId: String, survey: CompletedSurvey): Result<Boolean> {
        return try {
            val response = realIdApi.postStatus(applicationData.applicationId, jurisdictionId, survey)
            if (response.isSuccessful) {
                log.d("setStatus -> SUCCESS")
                Result.Success(true)
            } else {
                log.d("setStatus -> FAILURE")
                Result.Failure(Throwable("send document failure"), 4)
            }
        } catch (e: Exception) {
            log.e("setStatus -> FAILURE ${e.message}", e)
            Result.Failure(e, 4)
        }
    }

    companion object {
        /**
         * Header that sendIdentity reads to get the created application's id.
         */
        const val LOCATION = "Location"
    }
}
