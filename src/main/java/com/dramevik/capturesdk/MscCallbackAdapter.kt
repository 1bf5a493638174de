/*
 * Wraps an MscAsyncCallbacks so it can be passed where an AsyncCallbacks<Any?> is expected.
 * Pre-execute and success calls are forwarded unchanged. Errors take a different path: an
 * MSCException is matched by subtype to a BioCaptureHandlerError code and given to the wrapped
 * callbacks' onError, while any other exception is rethrown to whoever called onError.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

/**
 * Used to adapt the library callbacks to the public API
 *
 * This is re-mapping an "internal" state to a "public API state"
 */
class MscCallbackAdapter(val callbacks: MscAsyncCallbacks<Any?>):AsyncCallbacks<Any?> {
    /**
     * Callers must be ready for this to throw, because only MSCException subtypes are converted
     * into error codes.
     */
    override fun onError(e: Exception) {
        if (e is MSCException) {
            // The when checks its branches top to bottom, so if one listed exception type extends
            // another, the first match decides the code. An MSCException subtype that is not
            // listed gets UNKNOWN, which is a different code from MSC_ERR_UNKNOWN used for
            // UnknownErrorException.
            callbacks.onError(when (e) {
                is ParameterException -> BioCaptureHandlerError.MSC_ERR_PARAMETERS
                is ParametersUnknownException -> BioCaptureHandlerError.MSC_ERR_PARAMETER_UNKNOWN
                is MemoryAllocationException -> BioCaptureHandlerError.MSC_ERR_MEMALLOC
                is InitFailedException -> BioCaptureHandlerError.MSC_ERR_INIT
                is InternalGraphInitException -> BioCaptureHandlerError.MSC_ERR_GRAPH_INITIALISATION_FAILED
                is ParameterNotFoundException -> BioCaptureHandlerError.MSC_ERR_PARAMETER_NOT_FOUND
                is ParameterNameTooLongException -> BioCaptureHandlerError.MSC_ERR_PARAMETER_SIZE
                is ParameterTypeMismatchException -> BioCaptureHandlerError.MSC_ERR_TYPE_MISMATCH
                is InvalidHandleException -> BioCaptureHandlerError.MSC_ERR_INVALID_HANDLE
                is InvalidLicenseException -> BioCaptureHandlerError.MSC_ERR_LICENSE
                is ProfileNotAvailableException -> BioCaptureHandlerError.MSC_ERR_PROFILENOTAVAILABLE
                is FunctionalityUnavailableException -> BioCaptureHandlerError.MSC_ERR_APPLINOTAVAILABLE
                is InvalidStateException -> BioCaptureHandlerError.NOT_EXECUTED
                is ExternalLibsNotFoundException -> BioCaptureHandlerError.LIBS_NOT_FOUND
                is NoPreviewContextException -> BioCaptureHandlerError.NO_CONTEXT_SET
                is ParameterNotInScopeException -> BioCaptureHandlerError.MSC_ERR_PARAMETER_NOT_SET
                is UnknownErrorException -> BioCaptureHandlerError.MSC_ERR_UNKNOWN
                is InvalidOperationException -> BioCaptureHandlerError.MSC_ERR_INVALID_OPERATION
                is ApiVersionException -> BioCaptureHandlerError.MSC_ERR_INCOMPATIBLE_API_VERSION
                is ParameterWrongTypeException -> BioCaptureHandlerError.MSC_ERR_PARAMETER_WRONG_TYPE
                is SubprofileNotAvailableException -> BioCaptureHandlerError.MSC_ERR_SUBPROFILENOTAVAILABLE
                else -> BioCaptureHandlerError.UNKNOWN
            })
        }
        else {
            // Non-MSC exceptions never reach the wrapped callbacks; they propagate out of onError
            // to the code that invoked it.
            throw e
        }
    }

    /**
     * Forwarded directly so the wrapped callbacks see the same call order as this adapter.
     */
    override fun onPreExecute() {
        callbacks.onPreExecute()
    }

    /**
     * The result object is passed through as is, without inspection or casting.
     */
    override fun onSuccess(o: Any?) {
        callbacks.onSuccess(o)
    }
}
