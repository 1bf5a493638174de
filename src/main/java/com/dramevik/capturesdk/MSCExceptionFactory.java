/*
 * Turns native error codes or BioCaptureHandlerError constants into typed MSCException subclasses,
 * a new instance on each call. fromErrorCode switches on integer codes, and fromHandlerError
 * switches on enum constants. Several constants yield the same class as a code: for example,
 * MSC_ERR_LICENSE and -10 both give InvalidLicenseException. Either path falls back to a plain
 * MSCException carrying the numeric code.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class MSCExceptionFactory {

	/**
	 * For example, -11 yields FunctionalityUnavailableException and -1002 yields
	 * NoPreviewContextException. An unlisted code such as -42 becomes new MSCException(-42).
	 */
	public static MSCException fromErrorCode(int mscValue) {
		switch (mscValue) {

		case -1000:
			return new InvalidStateException();
		case -1001:
			return new ExternalLibsNotFoundException();
		case -1002:
			return new NoPreviewContextException();

		case -19:
			return new ParameterNotInScopeException();

		case -18:
			return new ParameterWrongTypeException();

		case -16:
			return new ApiVersionException();

		case -15:
			return new InvalidOperationException();

		case -14:
			return new UnknownErrorException();

		case -13:
			return new SubprofileNotAvailableException();
		case -12:
			return new ProfileNotAvailableException();

		case -11:
			return new FunctionalityUnavailableException();

		case -10:
			return new InvalidLicenseException();

		case -9:
			return new InvalidHandleException();

		case -8:
			return new ParameterTypeMismatchException();

		case -7:
			return new ParameterNameTooLongException();

		case -6:
			return new ParameterNotFoundException();

		case -5:
			return new InternalGraphInitException();

		case -4:
			return new InitFailedException();

		case -3:
			return new MemoryAllocationException();

		case -2:
			return new ParametersUnknownException();

		case -1:
			return new ParameterException();

		// Any code without a case ends up here, so callers still get an exception that keeps the
		// raw value.
		default:
			return new MSCException(mscValue);
		}

	}

	/**
	 * A null handlerError throws NullPointerException at the switch, because Java switches on an
	 * enum dereference it.
	 */
	public static MSCException fromHandlerError(BioCaptureHandlerError handlerError) {
		switch (handlerError) {
			case MSC_ERR_PARAMETERS:
				return new ParameterException();

			case MSC_ERR_PARAMETER_UNKNOWN:
				return new ParametersUnknownException();

			case MSC_ERR_MEMALLOC:
				return new MemoryAllocationException();

			case MSC_ERR_INIT:
				return new InitFailedException();

            case MSC_ERR_GRAPH_INITIALISATION_FAILED:
                return new InternalGraphInitException();

			case MSC_ERR_PARAMETER_NOT_FOUND:
				return new ParameterNotFoundException();

			case MSC_ERR_PARAMETER_SIZE:
				return new ParameterNameTooLongException();

			case MSC_ERR_TYPE_MISMATCH:
				return new ParameterTypeMismatchException();

			case MSC_ERR_INVALID_HANDLE:
				return new InvalidHandleException();

			case MSC_ERR_LICENSE:
				return new InvalidLicenseException();

			case MSC_ERR_APPLINOTAVAILABLE:
				return new FunctionalityUnavailableException();

			case MSC_ERR_PROFILENOTAVAILABLE:
				return new ProfileNotAvailableException();

            case NOT_EXECUTED:
                return new InvalidStateException();

            case LIBS_NOT_FOUND:
                return new ExternalLibsNotFoundException();

            case NO_CONTEXT_SET:
                return new NoPreviewContextException();

            case MSC_ERR_SUBPROFILENOTAVAILABLE:
                return new SubprofileNotAvailableException();

			// Constants without a case pass their getMscValue to a plain MSCException, so the
			// numeric code is kept.
			default:
				return new MSCException(handlerError.getMscValue());
		}
	}
}
