/*
 * Builds the NFC reader's object graph by hand, with no caching in this code.
 * provideScriptOrchestrator creates one analytics service and passes it to the script provider,
 * the script processor and the orchestrator. provideTutorialProvider uses remote lottie and NFC
 * information services when an SDKExperience is given, and local raw resources plus database DAOs
 * when it is null. Every Retrofit API gets its own OkHttpClient from provideClient, which sends
 * the given key as an apikey header. Each call creates new instances apart from whatever
 * NfcReaderDatabase.getDatabase returns.
 */
package com.dramevik.smartsdk.nfc.reader.api.util

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.dramevik.smartsdk.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.smartsdk.nfc.reader.api.NFCConfiguration
import com.dramevik.smartsdk.nfc.reader.api.SDKExperience
import com.dramevik.smartsdk.nfc.reader.api.TutorialProvider
import com.dramevik.smartsdk.nfc.reader.data.api.RemoteScriptRepository
import com.dramevik.smartsdk.nfc.reader.data.api.RemoteSessionRepository
import com.dramevik.smartsdk.nfc.reader.data.api.ScriptsApi
import com.dramevik.smartsdk.nfc.reader.data.api.SessionApi
import com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider.NFCInformationAPI
import com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider.NFCRemoteService
import com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider.NFCTutorialAPI
import com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider.RemoteLottieProvider
import com.dramevik.smartsdk.nfc.reader.data.model.SystemTimeProvider
import com.dramevik.smartsdk.nfc.reader.data.nfc.NfcScriptProcessor
import com.dramevik.smartsdk.nfc.reader.data.repository.LocalLottieProvider
import com.dramevik.smartsdk.nfc.reader.data.repository.NFCLocalRepository
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.model.DocumentInformationHolder
import com.dramevik.smartsdk.nfc.reader.domain.model.PhoneInformationHolder
import com.dramevik.smartsdk.nfc.reader.domain.model.ReadingAnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.model.ScriptOrchestrator
import com.dramevik.smartsdk.nfc.reader.domain.model.ScriptProcessor
import com.dramevik.smartsdk.nfc.reader.domain.model.ScriptProvider
import com.dramevik.smartsdk.nfc.reader.domain.model.ScriptProviderService
import com.dramevik.smartsdk.nfc.reader.domain.util.NetworkInformation
import com.dramevik.smartsdk.nfc.reader.framework.AndroidApduService
import com.dramevik.smartsdk.nfc.reader.framework.AndroidDeviceInfoProvider
import com.dramevik.smartsdk.nfc.reader.framework.AndroidLogger
import com.dramevik.smartsdk.nfc.reader.framework.ConfigurationInformation
import com.dramevik.smartsdk.nfc.reader.framework.NfcReaderDatabase
import com.dramevik.smartsdk.nfc.reader.framework.RawResources
import com.dramevik.smartsdk.nfc.reader.framework.SharedPreferencesPhoneInformation

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Appended as-is to serviceUrl, so serviceUrl must already end with a slash: a serviceUrl of
 * "host/api/" becomes "host/api/v1/". A serviceUrl without the trailing slash would get "v1/"
 * glued onto its last segment.
 */
const val VERSION_SDK_EXPERIENCE = "v1/"

fun provideScriptOrchestrator(
    activity: AppCompatActivity,
    nfcConfiguration: NFCConfiguration,
    nfcCaptureEventAggregation: NFCCaptureEventAggregation
): ScriptOrchestrator {
    // One instance feeds the provider, the processor and the orchestrator, so all their analytics
    // go to the same service.
    val analyticsService = provideAnalyticsService()
    return ScriptOrchestrator(
        scriptProviderService = provideScriptProvider(analyticsService, nfcConfiguration, nfcCaptureEventAggregation),
        scriptProcessor = provideScriptProcessor(activity, analyticsService),
        analyticsService = analyticsService,
        nfcCaptureEventAggregation = nfcCaptureEventAggregation,
        logger = AndroidLogger
    )
}

/**
 * Returns a fresh service on each call, so calling this separately does not reach the
 * orchestrator's instance.
 */
fun provideAnalyticsService(): AnalyticsService = ReadingAnalyticsService(SystemTimeProvider())

/**
 * The processor reaches the NFC hardware through an AndroidApduService built from the activity
 * passed in here.
 */
fun provideScriptProcessor(activity: AppCompatActivity, analyticsService: AnalyticsService): ScriptProcessor =
    NfcScriptProcessor(AndroidApduService(activity), analyticsService)

fun provideScriptProvider(
    analyticsService: AnalyticsService,
    nfcConfiguration: NFCConfiguration,
    nfcCaptureEventAggregation: NFCCaptureEventAggregation
): ScriptProvider {
    // Retrofit's baseUrl throws IllegalArgumentException unless serverUrl ends with a slash. Both
    // APIs share the key and URL but get separate Retrofit and OkHttp instances.
    val scriptsApi: ScriptsApi = Retrofit.Builder()
        .client(provideClient(nfcConfiguration.serverApiKey))
        .baseUrl(nfcConfiguration.serverUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ScriptsApi::class.java)

    val sessionApi = Retrofit.Builder()
        .client(provideClient(nfcConfiguration.serverApiKey))
        .baseUrl(nfcConfiguration.serverUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SessionApi::class.java)

    // Only the session repository gets device info and the capture event aggregation. The script
    // repository gets just its API and analytics.
    return ScriptProviderService(
        sessionRepository = RemoteSessionRepository(
            sessionApi,
            AndroidDeviceInfoProvider(),
            analyticsService,
            nfcCaptureEventAggregation
        ),
        scriptRepository = RemoteScriptRepository(scriptsApi, analyticsService)
    )
}

/**
 * Reads the mock flag from the default shared preferences on every call rather than once.
 */
fun providePhoneInformationHolder(context: Context): PhoneInformationHolder =
    when (provideConfigurationInformation(context).isPhoneDataMocked()) {
        // The else branch covers false, which selects the phone DAO from the database opened with
        // the application context.
        true -> provideMockedPhoneInformationHolder(context)
        else -> NfcReaderDatabase.getDatabase(context.applicationContext).phoneDao()
    }

fun provideDocumentInformationHolder(context: Context): DocumentInformationHolder =
    NfcReaderDatabase.getDatabase(context.applicationContext).documentDao()

/**
 * NetworkInformation is built even when sdkExperience is null, although only the remote providers
 * use it.
 */
fun provideTutorialProvider(sdkExperience: SDKExperience?, context: Context): TutorialProvider {
    val networkInformation = NetworkInformation(context)
    // If sdkExperience is non-null but the remote getTutorialProvider returns null, the elvis
    // operator falls through to the local provider. The trailing !! throws NullPointerException
    // only if the local call also yields null.
    return (sdkExperience?.run {
        TutorialProvider.getTutorialProvider(
            lottieProvider = provideRemoteLottieProvider(sdkExperience, networkInformation),
            nfcInformation = provideNFCRemoteService(sdkExperience, networkInformation, context)
        )
    } ?:
    TutorialProvider.getTutorialProvider(
        lottieProvider = LocalLottieProvider(RawResources(context)),
        nfcInformation = NFCLocalRepository(
            documentInformationHolder = provideDocumentInformationHolder(context),
            phoneInformationHolder = providePhoneInformationHolder(context),
            deviceInformation = DeviceInformation(context.packageManager, provideSharedPreferences(context))
        )
    ))!!
}

/**
 * Lottie assets come from the API rooted at assetsUrl, not serviceUrl.
 */
fun provideRemoteLottieProvider(sdkExperience: SDKExperience, network: NetworkInformation): RemoteLottieProvider =
    RemoteLottieProvider(provideNFCTutorialAPI(sdkExperience), network)

/**
 * Builds DeviceInformation the same way as the local branch of provideTutorialProvider, from the
 * package manager and default preferences.
 */
fun provideNFCRemoteService(
    sdkExperience: SDKExperience,
    network: NetworkInformation,
    context: Context
): NFCRemoteService =
    NFCRemoteService(
        api = provideNFCInformationAPI(sdkExperience),
        network = network,
        deviceInformation = DeviceInformation(context.packageManager, provideSharedPreferences(context))
    )

/**
 * Versioned base URL: serviceUrl followed by VERSION_SDK_EXPERIENCE.
 */
fun provideNFCInformationAPI(sdkExperience: SDKExperience): NFCInformationAPI =
    Retrofit.Builder()
        .client(provideClient(sdkExperience.apiKey))
        .baseUrl("${sdkExperience.serviceUrl}$VERSION_SDK_EXPERIENCE")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NFCInformationAPI::class.java)

/**
 * assetsUrl is used without the version suffix, so it must itself end with a slash to satisfy
 * Retrofit.
 */
fun provideNFCTutorialAPI(sdkExperience: SDKExperience): NFCTutorialAPI =
    Retrofit.Builder()
        .client(provideClient(sdkExperience.apiKey))
        .baseUrl(sdkExperience.assetsUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NFCTutorialAPI::class.java)

/**
 * The same default preferences file backs the mock flag, the mocked phone information and
 * DeviceInformation.
 */
fun provideSharedPreferences(context: Context): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(context)

/**
 * Builds a new client on each call. BASIC logging records the request and response lines, and the
 * second interceptor runs after the logger in the chain.
 */
fun provideClient(apiKey: String): OkHttpClient = OkHttpClient().newBuilder()
.addInterceptor(
    HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
).addInterceptor { chain ->
    val original = chain.request()
        val builder: Request.Builder = original.newBuilder()
        // addHeader appends rather than replaces, so a request that already carries apikey would
        // send both values.
        builder.addHeader("apikey", apiKey)
        chain.proceed(builder.build())
    }.build()

/**
 * Wraps the default preferences, and providePhoneInformationHolder reads the mock flag from it.
 */
fun provideConfigurationInformation(context: Context) = ConfigurationInformation(
    sharedPreferences = provideSharedPreferences(context)
)

/**
 * Phone data is read from shared preferences instead of the database when the mock flag is set.
 */
fun provideMockedPhoneInformationHolder(context: Context): SharedPreferencesPhoneInformation =
    SharedPreferencesPhoneInformation(sharedPreferences = provideSharedPreferences(context))
