package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment
import com.dramevik.mobileid.sdk.Enrollment
import org.koin.core.module.Module

internal object ServiceModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<EnrollmentCandidateFinder>(definition = WalletConfigurationFactory)
        module.single<PostEnrollment>(definition = PostEnrollmentFactory.instance)
        module.single<Enrollment>(definition = EnrollmentSessionFactory)
    }
}
