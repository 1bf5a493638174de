package com.dramevik.mobileid.enrollment.unenroll

import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.PairStringDecoder
import app.codec.RandomSource
import codec.SaltSource
import app.codec.StringDecoder
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.error.exception.NoConnectionException
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mid.unlock.face.storage.UnlockStorage
import com.dramevik.mobileid.common.features.registry.Feature
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.connectivity.ConnectivityService
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnenrollService(
    private val connectivityService: ConnectivityService,
    private val featureRegistry: FeatureRegistry,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val cache: Cache,
    private val credentialsAdapter: CredentialsAdapter,
    private val unlockStorage: UnlockStorage
) : CoroutineScope {
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val log by LoggerFactory()

    override val coroutineContext
        get() = coroutineScope.coroutineContext

    @Throws(Exception::class)
    suspend fun unenroll() {
        if (!connectivityService.isNetworkActive()) {
            throw NoConnectionException
        }
        try {
            val midSdkEnrollmentClass = Class.forName(
                StringDecoder.decode("", (SaltSource.seed() xor -0x1a7d).toShort())
            )

            val continuationKey = (RandomSource.seed() xor 16601).toShort()
            val continuationOffset = (RandomSource.seed() xor 19334).toShort()
            val continuationCodes = IntArray("".length)
            val continuationCursor = CharCursor("")
            var continuationLength = 0
            while (continuationCursor.hasNext()) {
                val char = continuationCursor.next()
                val transform = CharTransform.forChar(char)
                continuationCodes[continuationLength] = transform.fromCode(
                    transform.toCode(char) - (continuationKey + continuationLength) - continuationOffset
                )
                continuationLength++
            }
            val continuationClassName = String(continuationCodes, 0, continuationLength)
            val continuationClass = Class.forName(continuationClassName)

            val methodName = PairStringDecoder.decode(
                "",
                (KeyTable.seed() xor -23432).toShort(),
                (KeyTable.seed() xor -3324).toShort()
            )
            val enrollmentMethod = midSdkEnrollmentClass.getMethod(methodName, continuationClass)
            // The SDK method is a suspend function invoked reflectively with this coroutine's continuation
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                enrollmentMethod.isAccessible = true
                try {
                    enrollmentMethod.invoke(midSdkEnrollment, continuation)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            clearApp()
            credentialsAdapter.clear()
            unlockStorage.clear()

            val messageKey = (RandomSource.seed() xor 29254).toShort()
            val messageOffset = (RandomSource.seed() xor 16621).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val char = messageCursor.next()
                val transform = CharTransform.forChar(char)
                messageCodes[messageLength] = transform.fromCode(
                    messageKey + messageLength + transform.toCode(char) - messageOffset
                )
                messageLength++
            }
            log.d(String(messageCodes, 0, messageLength))
        } catch (exception: Exception) {
            val cause = exception.cause
            throw if (cause != null && cause is ConnectException) {
                NoConnectionException
            } else exception
        }
    }

    private suspend fun clearApp() {
        withContext(Dispatchers.IO) {
            clearFeatures()
            cache.removeAll()
        }
    }

    private suspend fun clearFeatures() {
        log.d("Clear features")
        featureRegistry.features.map { (featureName, feature) ->
            clear(featureName, feature)
        }.joinAll()
    }

    private fun clear(featureName: String, feature: Feature) =
        launch(Dispatchers.IO) {
            log.d("Clear feature \"$featureName\"")
            runCatching {
                feature.clear()
            }.onFailure {
                log.e("Unable to clear \"$featureName\" feature", it)
            }
        }
}
