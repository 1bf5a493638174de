package valvara

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigurationApi {

    @GET
    suspend fun getConfig(@Url url: String): Response<FaceCaptureConfigurationResponse>
}
