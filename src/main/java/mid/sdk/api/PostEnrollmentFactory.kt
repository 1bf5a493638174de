/*
 * Koin definition function that builds a PostEnrollment from the crisis management center, the
 * celebration center and the IPV engine registered in the resolving scope. The parameters holder
 * is ignored, so every call takes all three from the scope.
 */
package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentCelebrationCenter
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PostEnrollmentFactory : (Scope, ParametersHolder) -> PostEnrollment {
    override fun invoke(scope: Scope, params: ParametersHolder): PostEnrollment {
        // Koin's get throws when no definition for the requested type exists in the scope.
        val crisisManagementCenter: EnrollmentCrisisManagementCenter = scope.get()
        val celebrationCenter: EnrollmentCelebrationCenter = scope.get()
        val ipvEngine: IpvEngine = scope.get()
        return PostEnrollment(crisisManagementCenter, celebrationCenter, ipvEngine)
    }

    companion object {
        val instance = PostEnrollmentFactory()
    }
}
