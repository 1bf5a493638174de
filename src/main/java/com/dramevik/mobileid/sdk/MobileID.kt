package com.dramevik.mobileid.sdk

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.sdk.api.PinManager
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.PushNotifications
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.Wallet

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.KeySource
import codec.MessageDecoder
import app.codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedProvider

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

import mid.sdk.api.AnalyticsConfig
import mid.sdk.api.SdkInitializer
import mid.sdk.api.CleanupTask
import mid.sdk.api.TrackerAnalytics
import mid.sdk.api.LoggerProvider
import mid.sdk.api.KoinHolder
import mid.sdk.api.ProcessPipeline
import mid.sdk.api.UpgradeRequiredTracker
import mid.sdk.api.CredentialUpdateManager
import mid.sdk.api.LockReason
import mid.sdk.api.EventDispatcher
import mid.sdk.api.CredentialWrapper
import mid.sdk.api.LoggerHolder

import org.koin.core.parameter.parametersOf

/**
 * Entry point to SDK functionalities
 */
class MobileID(dependencies: SdkInitializer) {

    companion object {

        /**
         * Initialize the MobileID SDK
         *
         * @param application Your Application instance
         * @param configuration SDK configuration
         */
        fun initialize(
            application: Application,
            configuration: MobileIDConfiguration,
            analyticsTracker: Tracker? = null,
            analyticsOptOut: Boolean = false
        ): MobileIDProvider {
            val tracker = if (analyticsTracker != null) TrackerAnalytics(analyticsTracker) else null
            val analyticsConfig = AnalyticsConfig(tracker, analyticsOptOut)
            val loggerProvider = LoggerProvider(application, configuration, analyticsConfig)
            val classKey = (SeedGenerator.next() xor 0x6a85).toShort()
            val classSeed = SeedGenerator.next()
            val contextClassName = ClassNameDecoder.decode("", classKey, (classSeed xor 0x7b9f).toShort())
            var dependencies: SdkInitializer? = null

            try {
                val contextClass = Class.forName(contextClassName)
                val methodKey = (SeedProvider.next() xor 0xffffbf29.toInt()).toShort()
                val methodOffset = (SeedProvider.next() xor 0xffff8547.toInt()).toShort()
                val methodCodes = IntArray("".length)
                val methodCursor = CharCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val code = methodCursor.next()
                    val transform = CharTransform.of(code)
                    methodCodes[methodLength] =
                        transform.fromCode(methodKey + methodLength + transform.toCode(code) + methodOffset)
                    methodLength++
                }
                // Resolves the application context reflectively
                val getter = contextClass.getMethod(String(methodCodes, 0, methodLength))
                val result = try {
                    getter.isAccessible = true
                    getter.invoke(application)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val context = result as Context
                val created = SdkInitializer(context, configuration, analyticsConfig)
                dependencies = created
                return ProcessPipeline(application, created, analyticsConfig)
            } catch (e: CancellationException) {
                val logger = loggerProvider.log
                val messageKey = (KeySource.next() xor 0x76d4).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val code = messageCursor.next()
                    val transform = CharTransform.of(code)
                    messageCodes[messageLength] =
                        transform.fromCode((messageKey.toInt() xor messageLength) + transform.toCode(code))
                    messageLength++
                }
                logger.e(String(messageCodes, 0, messageLength))
                throw e
            } catch (e: Exception) {
                loggerProvider.log.e(MessageDecoder.decode("", (RandomSource.next() xor 0x7c32).toShort()), e)
                if (dependencies != null) {
                    KoinHolder.koinApplication?.close()
                    KoinHolder.koinApplication = null
                }
                throw MobileIdInitializationFailed(e)
            }
        }
    }

    private val log: Logger by LoggerHolder.createDefaultLogger()

    /**
     * Event emitter for MobileID core events
     */
    val events: Events = KoinHolder.getKoinApplication().koin.get<EventDispatcher>()

    /**
     * Instance used to handle MSO update process
     */
    private val msoUpdater = KoinHolder.getKoinApplication().koin.get<CredentialUpdateManager>()

    /**
     * Instance used to clear SDK internal processes and memory
     */
    private val cleaner = KoinHolder.getKoinApplication().koin.get<CleanupTask>()

    /**
     * Entry point to interact with stored identities (wallet)
     */
    val wallet = KoinHolder.getKoinApplication().koin.get<Wallet>()

    /**
     * Interact with enrollment process
     */
    val enrollment: Enrollment = KoinHolder.getKoinApplication().koin.get<Enrollment>()

    /**
     * MobileID notifications
     */
    val notifications: Notifications = KoinHolder.getKoinApplication().koin.get<Notifications>()


    /**
     * PIN management instance
     */
    val pinManager = KoinHolder.getKoinApplication().koin.get<PinManager>()

    val push = KoinHolder.getKoinApplication().koin.get<PushNotifications>()

    /**
     * Status provider instance
     */
    private val statusProvider = KoinHolder.getKoinApplication().koin.get<UpgradeRequiredTracker>()

    /**
     * Start ISO18013 compatible process
     */
    fun iso(fragmentActivity: FragmentActivity, credential: Credential): ISO18013 =
        KoinHolder.getKoinApplication().koin.get<ISO18013>(parameters = { parametersOf(fragmentActivity, credential) })

    /**
     * Internal cleanup of SDK instance.
     */
    suspend fun cleanup() {
        log.v { "cleanup started" }
        cleaner.clearWallet()
    }

    /**
     * Instances update is only needed when the instance status is `MobileIdStatus.UPGRADE_REQUIRED`
     */
    suspend fun update() {
        log.v { "update started" }
        msoUpdater.syncCredentials()
    }

    /**
     * Update MSO content of given credential
     *
     * @param credential Credential whose content will be updated
     */
    suspend fun msoUpdate(credential: Credential) {
        log.v { "msoUpdate started" }
        msoUpdater.updateCredential((credential as CredentialWrapper).record)

    }

    /**
     * Get the current instance status
     *
     * @return instance's status
     */
    fun status(): MobileIdStatus {
        log.v { "status started" }
        return if (statusProvider.lockReasons.contains(LockReason.UPGRADE_REQUIRED)) {
            MobileIdStatus.UPGRADE_REQUIRED
        } else {
            MobileIdStatus.ACTIVE
        }
    }
}
