package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.email.EmailFeedback
import com.dramevik.mobileid.enrollment.base.email.EmailSender
import com.dramevik.mobileid.sdk.core.config.Settings
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

val emailFeedbackDefinition: Definition<EmailFeedback> = {
    EmailFeedback(
        androidContext(),
        get<EmailSender>(),
        get<Settings>()
    )
}
