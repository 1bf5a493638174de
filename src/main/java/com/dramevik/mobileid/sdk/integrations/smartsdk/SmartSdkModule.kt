package com.dramevik.mobileid.sdk.integrations.smartsdk

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassKeySeed
import app.codec.ClassNameDecoder
import codec.MethodKeySeed
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.cache.crypto.CryptoSharedPrefsCacheFactory
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.BioSdkScanDocumentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DefaultDocumentCaptureOptions
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.BioSdkEnrollmentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceEventsListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureEnrollmentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler.RemoteFaceCaptureHandlerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityFeedbackListenerProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityReaderProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomAccessibilityReader
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene.SceneControllerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.BioSdkLicense
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.Lkms
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object SmartSdkModule {
    fun modules(): Module {
        return module {
            single<License> {
                val settings = get<Settings>()
                // The environment accessor is looked up reflectively from encoded class and method names.
                val settingsClass = Class.forName(
                    ClassNameDecoder.decode("", (ClassKeySeed.value() xor 0xffff8412.toInt()).toShort())
                )
                val offsetSeed = MethodKeySeed.value()
                val nameOffset = ((10958.inv() and offsetSeed) or (offsetSeed.inv() and 0x2ace)).toShort()
                val shiftSeed = MethodKeySeed.value()
                val nameShift = ((shiftSeed or 0x61d) and (shiftSeed.inv() or 1565.inv())).toShort()
                val nameCodes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val transform = CharTransform.forCode(code)
                    nameCodes[index] = transform.fromOffset(
                        transform.toOffset(code) - ((nameOffset.toInt() and index) + (nameOffset.toInt() or index)) - nameShift
                    )
                    index = (index and 1) + (index or 1)
                }
                val method = settingsClass.getMethod(String(nameCodes, 0, index))
                val environment = (try {
                    method.isAccessible = true
                    method.invoke(settings)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as Environment
                BioSdkLicense(
                    androidContext(),
                    Lkms(
                        environment.lkms.serverUrl,
                        environment.lkms.apiKey,
                        environment.lkms.profileId
                    )
                )
            }

            single<CustomAccessibilityReader> {
                val listenerProvider = AccessibilityReaderProvider.create(androidContext())
                CustomAccessibilityReader(androidContext(), listenerProvider)
            }

            factory<BioSdkEnrollmentCoordinator> { (scope: CoroutineScope, sceneView: SceneView, captureListener: CaptureListener<String>, faceEventsListener: FaceEventsListener) ->
                val storage = get<FaceStorage>()

                val configurationProvider = get<LocalFaceCaptureConfigurationProvider>()

                val smartSdkLicense = get<License>()

                val accessibilityFeedbackListenerProvider = AccessibilityFeedbackListenerProvider.create(androidContext())

                BioSdkEnrollmentCoordinator(
                    scope,
                    smartSdkLicense,
                    storage,
                    sceneView,
                    captureListener,
                    faceEventsListener,
                    configurationProvider,
                    accessibilityFeedbackListenerProvider,
                )
            }

            factory<ScanDocumentCoordinator> { (context: Context, configurationProvider: DefaultDocumentCaptureOptions) ->
                val smartSdkLicense = get<License>()
                BioSdkScanDocumentCoordinator(context, smartSdkLicense, configurationProvider)
            }
            single<FaceStorage> {
                val sharedPrefsCache = CryptoSharedPrefsCacheFactory(androidContext()).create("secret_shared_prefs")
                FaceStorage(sharedPrefsCache)
            }
            remoteLiveness()
        }
    }

    private fun Module.remoteLiveness() {
        factory<RemoteFaceCaptureEnrollmentCoordinator> { (sceneView: SceneView) ->
            val smartSdkLicense = get<License>()
            RemoteFaceCaptureEnrollmentCoordinator(
                smartSdkLicense,
                RemoteFaceCaptureHandlerFactory(),
                SceneControllerFactory(sceneView),
                get<WalletFaceCaptureConfigurationProvider>()
            )
        }
    }
}
