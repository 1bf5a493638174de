package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.integrations.u2f.authentication.SignatureAuthentication

interface NotificationHandler {
	suspend fun handleNotification(model: Notification)

	suspend fun handleCredentialNotification(
			record: CredentialRecord,
			model: Notification,
			claims: SignatureAuthentication
	)
}
