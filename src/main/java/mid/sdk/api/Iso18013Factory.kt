package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.iso18013.IsoModule
import com.dramevik.mobileid.sdk.wallet.Credential
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class Iso18013Factory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = Iso18013Factory()
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val activity: FragmentActivity = p2.elementAt(0, FragmentActivity::class)
        val credential: Credential = p2.elementAt(1, Credential::class)
        val sessionMetadata = CredentialIsoSessionMetadata(credential)
        return IsoModule.createIso(activity, sessionMetadata)
    }
}
