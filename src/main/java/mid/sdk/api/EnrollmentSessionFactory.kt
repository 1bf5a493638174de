/*
 * Builds an EnrollmentImpl from dependencies looked up in a Koin scope, in the (Scope,
 * ParametersHolder) function shape that Koin definitions take. Each dependency is fetched by type
 * with scope.get, so each one must be bound in that scope or resolution throws before the session
 * exists. The parameters holder is never read, and the Android context also comes from the scope.
 */
package mid.sdk.api

import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.events.EventSender
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentCelebrationCenter
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollmentSessionFactory :
    (Scope, ParametersHolder) -> EnrollmentImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): EnrollmentImpl {
        // Resolved from the scope although it is not passed to the session
        val celebrationCenter =
            scope.get<EnrollmentCelebrationCenter>()
        val cancel =
            scope.get<EnrollmentCancel>()
        val crisisManagement =
            scope.get<EnrollmentCrisisManagementCenter>()
        val postEnrollment =
            scope.get<PostEnrollment>()
        val errorBook =
            scope.get<ErrorBook>()
        val ipvEngine = scope.get<IpvEngine>()
        val eventSender =
            scope.get<EventSender>()
        val credentialStore =
            scope.get<CredentialStore>()
        val enrollmentCandidateFinder =
            scope.get<EnrollmentCandidateFinder>()

        // Arguments are passed by name, so their order does not matter. The credential store fills
        // the mobileIdStatusInterpreter slot, postEnrollment fills enrollment, and the candidate
        // finder fills candidateSource.
        return EnrollmentImpl(
            context = scope.androidContext(),
            mobileIdStatusInterpreter = credentialStore,
            ipvEngine = ipvEngine,
            cancelHandler = cancel,
            crisisCenter = crisisManagement,
            enrollment = postEnrollment,
            errorBook = errorBook,
            eventSender = eventSender,
            candidateSource = enrollmentCandidateFinder,
        )
    }
}
