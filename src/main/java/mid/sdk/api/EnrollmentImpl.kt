package mid.sdk.api

import android.content.Context
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.events.EventSender
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment
import com.dramevik.mobileid.enrollment.base.registration.submit.CustomSubmission
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.CustomStep
import com.dramevik.mobileid.sdk.DeepLink
import com.dramevik.mobileid.sdk.Enrollment
import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dramevik.mobileid.sdk.MidSdkException
import com.dramevik.mobileid.sdk.SdkNavigator
import com.dramevik.mobileid.sdk.TransactionData
import com.dramevik.mobileid.sdk.enrollment.Identity
import com.dramevik.mobileid.sdk.enrollment.OtpDeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class EnrollmentImpl constructor(
    internal val context: Context,
    mobileIdStatusInterpreter: CredentialStore,
    internal val ipvEngine: IpvEngine,
    private val cancelHandler: EnrollmentCancel,
    private val crisisCenter: EnrollmentCrisisManagementCenter,
    enrollment: PostEnrollment,
    internal val errorBook: ErrorBook,
    internal val eventSender: EventSender,
    private val candidateSource: EnrollmentCandidateFinder,
) : Enrollment, CoroutineScope {

    /**
     * MainScope runs launched work on the main thread by default; the IO switches in start and
     * resume move blocking engine calls off it.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    internal val logger: Logger by com.dramevik.mobileid.sdk.cache.log.LoggerFactory()
    internal val navigator = EnrollmentNavigator(context, enrollment)
    private val otpDeepLink = OtpDeepLink(context, mobileIdStatusInterpreter)

    override suspend fun resume(parameters: Enrollment.ResumeParameters) {
        withContext(Dispatchers.IO) {
            // Resume needs a transaction already in progress; without one it throws to the caller
            // instead of going through the crisis center.
            if (!ipvEngine.isInProgress()) throw RuntimeException(
                "There is no enrollment started!"
            )

            // Hand the listener over on the main thread
            withContext(Dispatchers.Main) {
                IntentCreationCoroutine(this@EnrollmentImpl, parameters.listener).createIntent()
            }

            registerCustomSteps(parameters.customSteps)

            try {
                eventSender.registrationStart()
                val step = ipvEngine.continueRegistration()
                withContext(Dispatchers.Main) {
                    logger.debug("Transaction created, navigate to first step: ${step.javaClass.simpleName}")
                    navigator.navigate(step)
                }
            } catch (e: Exception) {
                crisisCenter.onEnrollmentFailure(e)
            }
        }
    }

    override suspend fun start(parameters: Enrollment.StartParameters) {
        // Hand the listener over on the main thread
        withContext(Dispatchers.Main) {
            IntentCreationCoroutine(this@EnrollmentImpl, parameters.listener).createIntent()
        }

        registerCustomSteps(parameters.customSteps)

        // Unlike resume, start has no in-progress check here; its failures also go only to the
        // crisis center.
        try {
            withContext(Dispatchers.IO) { startEnrollment(parameters) }
        } catch (e: Exception) {
            crisisCenter.onEnrollmentFailure(e)
        }

    }


    override suspend fun submit(submission: Enrollment.Submission): Enrollment.Submission.Result {
        logger.debug("Submit custom data: ${submission.path}\n${submission.body}")
        return try {
            val step = ipvEngine.submitData(CustomSubmission(submission.path, submission.body))
            // Navigation is deferred into the result; it happens only when the caller runs the
            // success callback.
            Enrollment.Submission.Result.Success {
                navigator.navigate(step)
            }
        } catch (e: Exception) {
            logger.e("Submission failed: ${e.message}", e)
            Enrollment.Submission.Result.Failure(e)
        }
    }

    override fun cancel() {
        logger.debug("Enrollment cancelled")
        cancelHandler.cancel()
    }

    override fun getTransactionData(): TransactionData? {
        logger.debug("Get Transaction Data")
        // Returns null when there is no UI enrollment, no enrollment or no last response yet.
        return ipvEngine.uiEnrollment?.enrollment?.lastResponse?.let { response ->
            TransactionData(response.id, response.phone, response.email)
        }
    }

    override suspend fun candidates(): List<EnrollmentCandidate> = candidateSource.collectCandidates()

    override suspend fun canResume(): Boolean = ipvEngine.isInProgress()

    override suspend fun fetchIdentity(): Identity {
        logger.debug("Fetch Identity")
        // A missing or non-string identity payload becomes a MidSdkException instead of a null
        // identity.
        val code = ipvEngine.uiEnrollment?.enrollment?.getData("transactions/{transactionId}/identity") as String?
            ?: throw MidSdkException("Unable to fetch identity")
        return Json().gson.fromJson(code, Identity::class.java)
    }

    override suspend fun handle(link: DeepLink) {
        logger.debug("Proceed deep link: ${link.url}")
        otpDeepLink.proceed(link.url.toString())
    }

    private fun registerCustomSteps(set: Set<CustomStep>) {
        val navigator = SdkNavigator(context)
        // Custom steps are re-registered on every start and resume, replacing whatever an earlier
        // call set.
        ipvEngine.setCustomSteps(set.map { CustomExpectedData(it.key, it.priority) }.toSet())
        // Both maps are built from the same set, so every step key the engine expects has a
        // handler; each handler gets the one SdkNavigator built above.
        this.navigator.setCustomSteps(set.map { it.key to { it.onStep(navigator) } }.toMap())
    }
}
