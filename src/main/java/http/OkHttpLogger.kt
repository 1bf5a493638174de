package http

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

import okhttp3.logging.HttpLoggingInterceptor

private const val MAX_LENGTH = 4000

internal class OkHttpLogger(private val maxLength: Int = MAX_LENGTH) : HttpLoggingInterceptor.Logger {
	private val log: Logger by MidSdkLoggerFactory("OkHttp")
	override fun log(message: String) {
		log.v { message.take(maxLength) }
	}
}
