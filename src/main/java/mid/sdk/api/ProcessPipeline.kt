package mid.sdk.api

import android.app.Application
import codec.CharCursor
import app.codec.CharTransform
import codec.MaskProvider
import codec.SaltProvider
import codec.SeedProvider
import codec.StringDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.MobileID
import com.dramevik.mobileid.sdk.MobileIDProvider
import com.dramevik.mobileid.sdk.MobileIdInitializationFailed
import com.dramevik.mobileid.sdk.analytics.SdkLifecycleListener
import com.dramevik.mobileid.sdk.analytics.events.ScreenEvent
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

/**
 * [ProcessPipeline] is an entry point for setup [MobileID] instance.
 * Once this entry point is invoked, the wallet configuration is initialized
 * and the [MobileID] instance is created.
 *
 * @property application A [Application] instance.
 * @property settings Provide all the settings for [MobileID] initialization.
 * @property options Provide analytics.
 */
internal class ProcessPipeline(
    private val application: Application,
    private val settings: SdkInitializer,
    private val options: AnalyticsConfig,
) : MobileIDProvider {

    private val loggerFactory = MidSdkLoggerFactory()
    private val logger: Logger by loggerFactory
    /**
     * Initialize the [MobileID] instance asynchronously.
     * 1 - The wallet configuration is initialized.
     * 2 - The lifecycle listener is registered and the [MobileID] instance is created.
     *
     * @return The created [MobileID] instance.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun create(): MobileID {

        return runInitialization {
            initialize()

            registerLifecycleListener(application, options)

            // The implementation class and its parameter type are resolved from encoded names.
            val classSeed = (SeedProvider.seed() xor 0x2149).toShort()
            val classOffset = (SeedProvider.seed() xor 0x1521).toShort()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classIndex = 0
            while (classCursor.hasNext()) {
                val c = classCursor.next()
                val transform = CharTransform.of(c)
                classChars[classIndex] = transform.charOf(classSeed + classIndex + transform.codeOf(c) + classOffset)
                classIndex++
            }
            val sdkClass = Class.forName(String(classChars, 0, classIndex))

            val parameterType = Class.forName(StringDecoder.decode("", (MaskProvider.seed() xor 0xffffbb8c.toInt()).toShort()))

            val constructor = sdkClass.getConstructor(parameterType)
            (try {
                constructor.isAccessible = true
                constructor.newInstance(settings)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as MobileID
        }
    }

    private fun registerLifecycleListener(application: Application, options: AnalyticsConfig) {
        if(options.enabled){
            return
        }
        val eventListener = KoinHolder.getKoinApplication().koin.get<ScreenEvent>()
        val lifecycleListener = SdkLifecycleListener(eventListener)

        // The target class, the listener type and the method are resolved from encoded names.
        val targetSeed = (SaltProvider.seed() xor 0x52b7).inv().toShort()
        val targetChars = IntArray("".length)
        val targetCursor = CharCursor("")
        var targetIndex = 0
        while (targetCursor.hasNext()) {
            val c = targetCursor.next()
            val transform = CharTransform.of(c)
            targetChars[targetIndex] = transform.charOf(targetSeed * 3 + targetIndex + transform.codeOf(c))
            targetIndex++
        }
        val targetClass = Class.forName(String(targetChars, 0, targetIndex))

        val parameterSeed = (SeedProvider.seed() xor 0x6c70).toShort()
        val parameterChars = IntArray("".length)
        val parameterCursor = CharCursor("")
        var parameterIndex = 0
        while (parameterCursor.hasNext()) {
            val c = parameterCursor.next()
            val transform = CharTransform.of(c)
            parameterChars[parameterIndex] = transform.charOf(parameterSeed * 2 + parameterIndex + transform.codeOf(c))
            parameterIndex++
        }
        val parameterType = Class.forName(String(parameterChars, 0, parameterIndex))

        val methodSeed = (SeedProvider.seed() xor 0x2065).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodIndex = 0
        while (methodCursor.hasNext()) {
            val c = methodCursor.next()
            val transform = CharTransform.of(c)
            methodChars[methodIndex] = transform.charOf(methodSeed + methodIndex + transform.codeOf(c))
            methodIndex++
        }

        val method = targetClass.getMethod(String(methodChars, 0, methodIndex), parameterType)
        try {
            method.isAccessible = true
            method.invoke(application, lifecycleListener)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private suspend fun initialize() {
        val walletConfigurationProvider = KoinHolder.getKoinApplication().koin.get<WalletConfigurationProvider>()
        when (val result = walletConfigurationProvider.initializeConfiguration()) {
            is WalletConfigurationResult.Failed -> throw result.reason
            else -> Unit
        }
    }

    /**
     * Run the block code in synchronize mode.
     * This will forbid any concurrent access in the [MobileID] initialization zone.
     *
     * @param block A block code to run.
     * @return Given [MobileID] instance
     * @throws CancellationException Can be thrown when the coroutine is cancelled.
     * @throws MobileIdInitializationFailed Can be thrown on any internal or business errors.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun runInitialization(block: suspend () -> MobileID): MobileID {
        try {
            initLock.withLock {
                return block()
            }
        } catch (error: CancellationException) {
            logger.e("MobileID initialization cancelled")
            throw error
        } catch (error: Exception) {
            logger.e("MobileID initialization failed!", error)
            throw MobileIdInitializationFailed(error)
        }
    }

    companion object {
        private val initLock = Mutex()
    }
}
