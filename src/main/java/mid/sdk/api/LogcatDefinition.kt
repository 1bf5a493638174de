/*
 * Koin definition that builds a Logcat from the scope's Android context, the process Runtime, and
 * the EmailFeedback and Settings resolved from the same scope, without reading the parameters.
 */
package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.email.EmailFeedback
import com.dramevik.mobileid.enrollment.base.email.Logcat
import com.dramevik.mobileid.sdk.core.config.Settings
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogcatDefinition : (Scope, ParametersHolder) -> Logcat {
    /**
     * with(scope) makes androidContext() and get() resolve against this scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Logcat = with(scope) {
        Logcat(
            androidContext(),
            get<EmailFeedback>(),
            Runtime.getRuntime(),
            get<Settings>()
        )
    }
}
