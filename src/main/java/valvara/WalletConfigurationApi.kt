package valvara

import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import retrofit2.http.GET
import retrofit2.http.Url

interface WalletConfigurationApi {

    @GET
    @Suppress("FunctionMaxLength")
    suspend fun fetchConfiguration(@Url url: String): WalletConfiguration
}
