package mid.sdk.api

import com.dramevik.mid.requests.model.ClaimsRequestData
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mobileid.sdk.notifications.UnexpectedRequestData

internal object ClaimsRequestMapper {
    fun Notification.requireCiba(): RequestData.CIBA =
        data as? RequestData.CIBA ?: throw UnexpectedRequestData(data?.javaClass?.simpleName?:"")

    fun Notification.requireClaims(): ClaimsRequestData =
        data as? ClaimsRequestData ?: throw UnexpectedRequestData(data?.javaClass?.simpleName?:"")
}
