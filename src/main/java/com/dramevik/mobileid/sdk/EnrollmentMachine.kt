/*
 * Declares the contract for driving an enrollment. start opens a session and resume continues one,
 * submit sends a submission and returns its result, fetchIdentity reads what the provider
 * returned, and cancel ends the process. handle runs a deep link's action and is documented to
 * throw NotValidStateException when no enrollment is ongoing, so it belongs after start or resume.
 * All calls except getTransactionData and cancel are suspend functions and need a coroutine.
 */
package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.enrollment.Identity

/**
 * Interface through which an enrollment can be started, aborted.
 */
@ExperimentalSdkApi
interface EnrollmentMachine {

    /**
     * Starts enrollment process
     * @param parameters: instance of [Enrollment.StartParameters] identifying under which conditions the process can be started.
     */
    suspend fun start(parameters: Enrollment.StartParameters)

    /**
     * Resumes enrollment process
     * @param parameters: instance of [Enrollment.ResumeParameters] identifying under which conditions the process can be resumed.
     */
    suspend fun resume(parameters: Enrollment.ResumeParameters)
    /**
     * Sends data to provider
     * @param submission subject of the business logic between provider and user
     * @return submission result
     */
    suspend fun submit(submission: Enrollment.Submission): Enrollment.Submission.Result

    /**
     * Fetch data returned by provider
     * @return identity related data, depends on the endpoint configuration
     */
    suspend fun fetchIdentity(): Identity

    /**
     * Handles deep link by executing deep link action
     * @param deepLink the deep link to execute
     * @throws [NotValidStateException], if there is no ongoing enrollment to handle the deep link
     * @throws [ClassNotFoundException], if the deep link's destination class is not found
     * @throws [IllegalAccessException], if DeeplinkDestination instance can not be instantiated
     * @throws [NoSuchMethodException], if DeeplinkDestination class has no proper constructor
     */
    @Throws(NotValidStateException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun handle(deepLink: DeepLink)

    /**
     * Unlike the neighbouring calls it does not suspend, so it can be read from ordinary
     * non-coroutine code; it takes no parameters.
     */
    fun getTransactionData(): TransactionData

    /**
     * Cancel enrollment
     */
    fun cancel()
}
