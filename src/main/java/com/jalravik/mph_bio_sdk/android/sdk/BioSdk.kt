package com.jalravik.mph_bio_sdk.android.sdk

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import codec.KeyedDecoder
import codec.LabelDecoder
import codec.MaskSource
import codec.NameDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.PadSource
import codec.SaltSource
import codec.SeedSource
import codec.ShiftDecoder
import codec.ShiftSource
import app.codec.StringDecoder
import codec.SymbolDecoder
import codec.TextDecoder
import com.dramevik.capture.document.analytics.AnalyticsSettings
import com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings as FaceCaptureAnalyticsSettings
import com.dramevik.capturesdk.CaptureHandlerFactory
import com.dramevik.capturesdk.ContextHolder
import com.dramevik.capturesdk.Preconditions
import com.dramevik.capturesdk.RemoteLoggerInitializer
import com.dramevik.capturesdk.SdkBootstrap
import com.dramevik.capturesdk.VersionInfo
import com.dramevik.smartsdk.analytics.AnalyticsConfigurationData
import com.jalravik.mph_bio_sdk.android.sdk.common.IBioSdkInfo
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherHandler
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherSettings
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import java.lang.reflect.InvocationTargetException

object BioSdk {

    const val TAG = ""

    /**
     * Get informations about current version of BioSDK.
     *
     * @return info
     */
    @JvmStatic
    fun getInfo(): IBioSdkInfo = VersionInfo()

    /**
     * Factory method for creating [IFingerCaptureHandler].
     * Takes in [Context] and [IFingerCaptureOptions]; the handler is delivered through the callbacks.
     *
     * @param context Activity context
     * @param captureOptions Fingerprint capture configuration
     */
    @JvmStatic
    fun createFingerCaptureHandler(
        context: Context,
        captureOptions: IFingerCaptureOptions,
        callback: MscAsyncCallbacks<IFingerCaptureHandler>
    ) {
        Preconditions.requireNonNull(callback, "callbacks")
        delegate(context).createFingerCaptureHandler(captureOptions, callback)
    }

    /**
     * Factory method for creating [IFingerCaptureHandler].
     * Takes in [Context] and [IFingerCaptureOptions].
     *
     * @param context Activity context
     * @param captureOptions Fingerprint capture configuration
     * @return [IFingerCaptureHandler]
     */
    @JvmStatic
    @Throws(MSCException::class)
    fun createFingerCaptureHandler(context: Context, captureOptions: IFingerCaptureOptions): IFingerCaptureHandler =
        delegate(context).createFingerCaptureHandler(captureOptions)

    /**
     * Factory method for creating [IFaceCaptureHandler].
     * Takes in [Context] and [IFaceCaptureOptions]; the handler is delivered through the callbacks.
     *
     * @param context Activity context
     * @param captureOptions Face capture configuration
     */
    @JvmStatic
    fun createFaceCaptureHandler(
        context: Context,
        captureOptions: IFaceCaptureOptions,
        callback: MscAsyncCallbacks<IFaceCaptureHandler>
    ) {
        Preconditions.requireNonNull(callback, "callbacks")
        delegate(context).createFaceCaptureHandler(captureOptions, callback)
    }


    /**
     * Factory method for creating [IFaceCaptureHandler].
     * Takes in [Context] and [IFaceCaptureOptions].
     *
     * @param context Activity context
     * @param captureOptions Face capture configuration
     * @return [IFaceCaptureHandler]
     */
    @JvmStatic
    @Throws(MSCException::class)
    fun createFaceCaptureHandler(context: Context, captureOptions: IFaceCaptureOptions): IFaceCaptureHandler =
        delegate(context).createFaceCaptureHandler(captureOptions)

    /**
     * Factory method for creating [IRemoteFaceCaptureHandler].
     * Takes in [Context] and [IRemoteFaceCaptureOptions]; the handler is delivered through the callbacks.
     *
     * @param context Activity context
     * @param options Remote face capture configuration
     */
    @JvmStatic
    fun createRemoteFaceCaptureHandler(
        context: Context,
        options: IRemoteFaceCaptureOptions,
        callback: MscAsyncCallbacks<IRemoteFaceCaptureHandler>
    ) {
        Preconditions.requireNonNull(callback, "callbacks")
        delegate(context).createRemoteFaceCaptureHandler(options, callback)
    }

    /**
     * Factory method for creating IRemoteFaceCaptureHandler.
     * Takes in [Context] and [IRemoteFaceCaptureOptions].
     *
     * @param context Activity context
     * @param options Remote face capture configuration
     * @return [IRemoteFaceCaptureHandler]
     */
    @JvmStatic
    @Throws(MSCException::class)
    fun createRemoteFaceCaptureHandler(
        context: Context,
        options: IRemoteFaceCaptureOptions
    ): IRemoteFaceCaptureHandler =
        delegate(context).createRemoteFaceCaptureHandler(options)


    /**
     * Factory method for creating IBioMatcherHandler.
     * Takes in a [Context] and [IBioMatcherSettings]; the handler is delivered through the callbacks.
     *
     * @param context - Android Context of your application
     * @param bioMatcherSettings - settings for this instance of Matcher
     */
    @JvmStatic
    fun createBioMatcherHandler(
        context: Context,
        bioMatcherSettings: IBioMatcherSettings,
        callback: BioMatcherAsyncCallbacks<IBioMatcherHandler>
    ) {
        Preconditions.requireNonNull(callback, "callbacks")
        delegate(context).createBioMatcherHandler(bioMatcherSettings, callback)
    }

    /**
     * Factory method for creating IBioMatcherHandler.
     * Takes in a [Context] and [IBioMatcherSettings].
     *
     * @param context - Android Context of your application
     * @param bioMatcherSettings - settings for this instance of Matcher
     * @return an instance of [IBioMatcherHandler] which provide access to public API of MorphoBio Matcher
     */
    @JvmStatic
    @Throws(Exception::class)
    fun createBioMatcherHandler(
        context: Context,
        bioMatcherSettings: IBioMatcherSettings
    ): IBioMatcherHandler =
        delegate(context).createMatcherHandler(bioMatcherSettings)

    /**
     * Enables data analytics during the capture.
     * Enabling and disabling analytics updates the configuration of Document and Face Analytics Module.
     *
     *  @param analyticsConfig - parameters required for analytics
     */
    @JvmStatic
    fun enableAnalytics(network: Network, analyticsConfig: AnalyticsConfigurationData) {
        SdkBootstrap.network = network
        SdkBootstrap.loggingEnabled = true
        SdkBootstrap.analyticsConfiguration = analyticsConfig
        AnalyticsSettings.enableAnalytics(
            when (network) {
                Network.DEFAULT -> AnalyticsSettings.NetworkType.DEFAULT
                Network.WIFI -> AnalyticsSettings.NetworkType.WIFI
            },
            com.dramevik.capture.document.analytics.AnalyticsConfigurationData.StaticAnalyticsConfiguration(
                analyticsConfig.serverUrl, analyticsConfig.serverApiKey
            )
        )

        FaceCaptureAnalyticsSettings.enableAnalytics(
            when (network) {
                Network.DEFAULT -> FaceCaptureAnalyticsSettings.NetworkType.DEFAULT
                Network.WIFI -> FaceCaptureAnalyticsSettings.NetworkType.WIFI
            },
            com.dramevik.capture.face.wrapper.analytics.AnalyticsConfigurationData.ServerConfigurationData(
                analyticsConfig.serverUrl, analyticsConfig.serverApiKey
            )
        )
    }

    /**
     * Disable data analytics during the capture in Document Capture Analytics Module and Face Capture Analytics Module.
     */
    @JvmStatic
    fun disableAnalytics() {
        SdkBootstrap.loggingEnabled = false
        AnalyticsSettings.disableAnalytics()
        FaceCaptureAnalyticsSettings.disableAnalytics()
    }

    /**
     * Factory method for creating [IDocumentCaptureHandler].
     * Takes in a [Context] and [IDocumentCaptureOptions]; the handler is delivered through the callbacks.
     *
     * @param context Android Context of your application
     * @param captureOptions Document capture configuration
     */
    @JvmStatic
    fun createDocumentCaptureHandler(
        context: Context,
        captureOptions: IDocumentCaptureOptions,
        callback: MscAsyncCallbacks<IDocumentCaptureHandler>
    ) {
        Preconditions.requireNonNull(callback, "callbacks")
        delegate(context).createDocumentCaptureHandler(captureOptions, callback)
    }

    /**
     * Factory method for creating [IDocumentCaptureHandler].
     * Takes in a [Context] and [IDocumentCaptureOptions].
     *
     * @param context Android Context of your application
     * @param captureOptions Document capture configuration
     * @return [IDocumentCaptureHandler]
     */
    @JvmStatic
    @Throws(MSCException::class)
    fun createDocumentCaptureHandler(
        context: Context,
        captureOptions: IDocumentCaptureOptions
    ): IDocumentCaptureHandler =
        delegate(context).createDocumentCaptureHandler(captureOptions)

    /** Builds a handler factory from the current analytics state. */
    @JvmStatic
    fun delegate(context: Context): CaptureHandlerFactory =
        CaptureHandlerFactory(
            RemoteLoggerInitializer(
                context,
                SdkBootstrap.loggingEnabled,
                SdkBootstrap.network,
                SdkBootstrap.analyticsConfiguration
            ),
            ContextHolder(context)
        )

    // Performs four reflective static calls at class load; a failed native link skips the remaining ones.
    init {
        val firstSalt = (SaltSource.value() xor 0x6517).toShort().toInt()
        val firstArgument = decodeString("") { code, index -> code - (firstSalt + firstSalt + firstSalt + index) }
        val firstClassOffset = (SeedSource.value() xor 0x19ba).toShort().toInt()
        val firstClassShift = (SeedSource.value() xor 0x303d).toShort().toInt()
        val firstClassName = decodeString("") { code, index -> code - (firstClassOffset + index) - firstClassShift }
        run loading@{
            val firstClass = findClass(firstClassName) ?: return@loading
            val firstParameterType = findClass(
                StringDecoder.decode(
                    "",
                    (MaskSource.value() xor 0x9e56).toShort(),
                    (MaskSource.value() xor 0x5afe.inv()).toShort()
                )
            ) ?: return@loading
            val firstMethodName = TextDecoder.decode(
                "",
                (MaskSource.value() xor 0xdf8c).toShort(),
                (MaskSource.value() xor 0xb1f1).toShort()
            )
            if (!invokeStatic(firstClass, firstMethodName, firstParameterType, firstArgument)) return@loading

            val secondSalt = (SaltSource.value() xor 0x2dbe).toShort().toInt()
            val secondArgument = decodeString("") { code, index -> code - (secondSalt + secondSalt + index) }
            val secondClass = findClass(
                NameDecoder.decode("", (OffsetSource.value() xor 0x6edc).toShort())
            ) ?: return@loading
            val secondParameterType = findClass(
                SymbolDecoder.decode(
                    "",
                    (OffsetSource.value() xor 0x2f5).toShort(),
                    (OffsetSource.value() xor 0x562c).toShort()
                )
            ) ?: return@loading
            val secondMethodSalt = (MaskSource.value() xor 0xdd3b).toShort().toInt()
            val secondMethodName = decodeString("") { code, index -> code - (secondMethodSalt + index) }
            if (!invokeStatic(secondClass, secondMethodName, secondParameterType, secondArgument)) return@loading

            val thirdArgument = ShiftDecoder.decode("345", (ShiftSource.value() xor 0x9a9c).toShort())
            val thirdClass = findClass(
                KeyedDecoder.decode("", (ShiftSource.value() xor 0xbca3).toShort())
            ) ?: return@loading
            val thirdParameterType = findClass(
                KeyedDecoder.decodeMasked("", (NonceSource.value() xor 0x21bd.inv()).toShort())
            ) ?: return@loading
            val thirdMethodSalt = (SeedSource.value() xor 0x4cbd).toShort().toInt()
            val thirdMethodName = decodeString("") { code, index ->
                val key = KeyedDecoder.KEY_TABLE[index % KeyedDecoder.KEY_TABLE.size].toInt()
                (key xor (thirdMethodSalt + thirdMethodSalt + index)) + code
            }
            if (!invokeStatic(thirdClass, thirdMethodName, thirdParameterType, thirdArgument)) return@loading

            val fourthArgument = LabelDecoder.decode(
                "",
                (OffsetSource.value() xor 0x511c).toShort(),
                (OffsetSource.value() xor 0x260b).toShort()
            )
            val fourthClassBase = (SeedSource.value() xor 0x49b).toShort().toInt()
            val fourthClassStep = (SeedSource.value() xor 0x5963).toShort().toInt()
            val fourthClassName = decodeString("") { code, index ->
                val key = KeyedDecoder.KEY_TABLE[index % KeyedDecoder.KEY_TABLE.size].toInt()
                code - (key xor (index * fourthClassStep + fourthClassBase))
            }
            val fourthClass = findClass(fourthClassName) ?: return@loading
            val fourthParameterOffset = (OffsetSource.value() xor 0x4a17).toShort().toInt()
            val fourthParameterShift = (OffsetSource.value() xor 0x732a).toShort().toInt()
            val fourthParameterTypeName = decodeString("") { code, index ->
                code - (fourthParameterOffset + index) + fourthParameterShift
            }
            val fourthParameterType = findClass(fourthParameterTypeName) ?: return@loading
            val fourthMethodName = ShiftDecoder.decodePair(
                "",
                (PadSource.value() xor 0x7639).toShort(),
                (PadSource.value() xor 0x4b40).toShort()
            )
            invokeStatic(fourthClass, fourthMethodName, fourthParameterType, fourthArgument)
        }
    }

    /** Rebuilds a string by mapping each character value together with its position. */
    private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val charTransform = CharTransform.of(ch)
            codes[index] = charTransform.fromValue(transform(charTransform.toValue(ch), index))
            index++
        }
        return String(codes, 0, index)
    }

    /** Returns null when loading the class fails to link a native library. */
    private fun findClass(name: String): Class<*>? =
        try {
            Class.forName(name)
        } catch (e: UnsatisfiedLinkError) {
            null
        }

    /** Calls a static one-argument method; returns false when a native library fails to link. */
    private fun invokeStatic(owner: Class<*>, methodName: String, parameterType: Class<*>, argument: Any): Boolean {
        try {
            val method = owner.getDeclaredMethod(methodName, parameterType)
            try {
                method.isAccessible = true
                method.invoke(null, argument)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: UnsatisfiedLinkError) {
            return false
        }
        return true
    }
}
