package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment
import com.dramevik.mobileid.sdk.wallet.Credential

interface Authorizer {
    suspend fun authorize(
       activity: FragmentActivity,
       requestPinViewFragment: RequestPinViewFragment,
       credential: Credential,
       request: Notification
   )
}
