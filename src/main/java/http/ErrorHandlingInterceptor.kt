package http

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.ResponseError

import okhttp3.Interceptor
import okhttp3.Response

/**
 *  An OkHttp interceptor to detect API errors and process them in the [ErrorHandler].
 */
class ErrorHandlingInterceptor(private val errorHandler: ErrorHandler) : Interceptor {
	private val log: Logger by com.dramevik.mobileid.sdk.core.log.LoggerFactory.invoke()

	@Suppress("TooGenericExceptionCaught")
	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(chain.request())
		when (response.code) {
			CLIENT_ERROR_FORBIDDEN, CLIENT_ERROR_NOT_ACCEPTABLE -> {
				// Peeked: the response goes on to its caller, which reads the body again.
				val responseErrorString = response.peekBody(Long.MAX_VALUE).string()
				if (responseErrorString.isNullOrEmpty()) {
					log.e { "Can't parse error" }
				} else {
					val errorType = ResponseError.Type.parse(responseErrorString)
					errorHandler.onErrorReceived(errorType)
				}
			}
		}

		return response
	}
	companion object {
		private const val CLIENT_ERROR_FORBIDDEN = 403
		private const val CLIENT_ERROR_NOT_ACCEPTABLE = 406
	}
}
