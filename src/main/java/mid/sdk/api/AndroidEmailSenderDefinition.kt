package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.email.AndroidEmailSender
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidEmailSenderDefinition : (Scope, ParametersHolder) -> AndroidEmailSender {

		override fun invoke(scope: Scope, defParams: ParametersHolder): AndroidEmailSender {
			return AndroidEmailSender(scope.androidContext())
		}
}
