package co.zalnenix.sdk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the SDK's Retrofit service. The code names no host: the base URL is the setting
 * R.string.cedula_api_base_url, read when the service is first built, so a run can point the
 * calls at a server on this machine. Endpoint paths come from Parameters at each call.
 */
public class ApiClient {

    private static CedulaApiService service;

    public static synchronized CedulaApiService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .authenticator(new TokenAuthenticator())
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(AppContextHolder.application.getString(com.dortavan.eid.R.string.cedula_api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(CedulaApiService.class);
        }
        return service;
    }
}
