/*
 * Builds face, finger, remote face and document capture handlers and matcher handlers from the
 * context held by the ContextHolder. Each synchronous method calls analytics.startLogging() before
 * it builds the handler, returns the handler directly and lets constructor exceptions reach the
 * caller. Each callback overload wraps a call object or a lambda in a ValueProvider, adapts the
 * typed callbacks to an Any?-typed adapter, and passes both to the shared ActionExecutor. The
 * return value of a callback overload is whatever execute returns.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherHandler
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherSettings
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.FingerCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.RemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.DocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

/**
 * Both dependencies are fixed at construction, and only the context is ever read from the
 * ContextHolder.
 */
class CaptureHandlerFactory internal constructor(
    private val analytics: RemoteLoggerInitializer,
    private val handlerFactory: ContextHolder
) {
    /**
     * Refers to the ActionExecutor object itself, so every factory instance shares one executor.
     */
    private val defaultConfig: ActionExecutor = ActionExecutor

    /**
     * Declared to throw any Exception, which is wider than the MSCException declared by the
     * capture methods.
     */
    @Throws(Exception::class)
    fun createMatcherHandler(settings: IBioMatcherSettings): IBioMatcherHandler {
        analytics.startLogging()
        return MorphoMatcherHandler(handlerFactory.context, settings)
    }

    @Throws(MSCException::class)
    fun createDocumentCaptureHandler(options: IDocumentCaptureOptions): IDocumentCaptureHandler {
        analytics.startLogging()
        return DocumentCaptureHandler(handlerFactory.context, options)
    }

    @Throws(MSCException::class)
    fun createFaceCaptureHandler(options: IFaceCaptureOptions): IFaceCaptureHandler {
        analytics.startLogging()
        return FaceCaptureHandler(handlerFactory.context, options)
    }

    @Throws(MSCException::class)
    fun createFingerCaptureHandler(options: IFingerCaptureOptions): IFingerCaptureHandler {
        analytics.startLogging()
        // Only FINGERS, THUMB and AUTHENTICATION yield a handler; any other mode throws
        // ParameterException after startLogging has already run.
        return when (options.bioCaptureMode) {
            BioCaptureMode.FINGERS, BioCaptureMode.THUMB -> FingerCaptureHandler(
                handlerFactory.context, options
            )

            BioCaptureMode.AUTHENTICATION -> {
                // Changes the caller's own options object, so the same options still carry
                // NO_LIVENESS after this method returns.
                options.liveness = FingerLiveness.NO_LIVENESS
                FingerCaptureHandler(
                    handlerFactory.context, options
                )
            }

            else -> throw ParameterException("unsupported capture mode : ${options.bioCaptureMode}")
        }
    }

    @Throws(MSCException::class)
    fun createRemoteFaceCaptureHandler(options: IRemoteFaceCaptureOptions): IRemoteFaceCaptureHandler {
        analytics.startLogging()
        return RemoteFaceCaptureHandler(handlerFactory.context, options)
    }

    /*
     * The variants below build the same handlers on ActionExecutor's background scope and report
     * through the given callbacks on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun createFingerCaptureHandler(options: IFingerCaptureOptions, callbacks: MscAsyncCallbacks<IFingerCaptureHandler>) =
        defaultConfig.execute(ValueProvider(FingerCaptureCall(this, options)), MscCallbackAdapter(callbacks as MscAsyncCallbacks<Any?>))

    /**
     * The cast to MscAsyncCallbacks<Any?> is unchecked and erased at runtime, which lets one
     * MscCallbackAdapter type serve every handler type; the delivered value must therefore be the
     * matching handler.
     */
    @Suppress("UNCHECKED_CAST")
    fun createFaceCaptureHandler(options: IFaceCaptureOptions, callbacks: MscAsyncCallbacks<IFaceCaptureHandler>) =
        defaultConfig.execute(ValueProvider(FaceCaptureCall(this, options)), MscCallbackAdapter(callbacks as MscAsyncCallbacks<Any?>))

    /**
     * Unlike its siblings, this overload passes a lambda, not a call object; the one-argument call
     * inside it resolves to the synchronous overload above, so it does not recurse.
     */
    @Suppress("UNCHECKED_CAST")
    fun createRemoteFaceCaptureHandler(options: IRemoteFaceCaptureOptions, callbacks: MscAsyncCallbacks<IRemoteFaceCaptureHandler>) =
        defaultConfig.execute(ValueProvider<Any?> { createRemoteFaceCaptureHandler(options) }, MscCallbackAdapter(callbacks as MscAsyncCallbacks<Any?>))

    @Suppress("UNCHECKED_CAST")
    fun createDocumentCaptureHandler(options: IDocumentCaptureOptions, callbacks: MscAsyncCallbacks<IDocumentCaptureHandler>) =
        defaultConfig.execute(ValueProvider(DocumentCaptureCall(this, options)), MscCallbackAdapter(callbacks as MscAsyncCallbacks<Any?>))

    /**
     * The adapter is also cast to AsyncCallbacks<Any?> so it fits the same execute parameter that
     * the Msc variants use; both casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun createBioMatcherHandler(settings: IBioMatcherSettings, callbacks: BioMatcherAsyncCallbacks<IBioMatcherHandler>) =
        defaultConfig.execute(
            ValueProvider(MatcherSettingsCall(this, settings)),
            BioMatcherCallbackAdapter(callbacks as BioMatcherAsyncCallbacks<Any>) as AsyncCallbacks<Any?>
        )

}
