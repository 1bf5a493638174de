package http

import codec.CharCursor
import app.codec.CharTransform
import codec.KeyProvider
import codec.SeedProvider

import com.dramevik.mid.sdk.http.Authorization
import com.dramevik.mid.sdk.http.AuthorizationProvider

import java.io.IOException
import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthorizationInterceptor(private val authorizationProvider: AuthorizationProvider) : Interceptor {

	@Suppress("TooGenericExceptionCaught")
	override fun intercept(chain: Interceptor.Chain): Response {
		val authorization: Authorization = try {
			runBlocking { authorizationProvider.getAuthorization() }
		} catch (exception: Exception) {
			throw IOException(exception)
		}

		// The header is only added when the reflectively resolved value is not empty.
		val classSeed = (SeedProvider.current() xor -3264).toShort()
		val clazz = Class.forName(decodeName("", classSeed + classSeed))
		val parameterTypes: Array<Class<*>> = emptyArray()
		val args: Array<Any?> = emptyArray()
		val methodSeed = (KeyProvider.current() xor 12908).toShort()
		val methodString = decodeName("", methodSeed.toInt())
		val method = clazz.getMethod(methodString, *parameterTypes)
		val res: Any? = try {
			method.isAccessible = true
			method.invoke(authorization, *args)
		} catch (e: InvocationTargetException) {
			throw e.cause!!
		}

		val authorizedRequest = if ((res as String).isNotEmpty()) {
			chain.request()
				.newBuilder()
				.headers(
					chain.request().headers.newBuilder().add(authorization.name, authorization.value)
						.build(),
				)
				.build()
		} else {
			chain.request()
		}
		return chain.proceed(authorizedRequest)
	}

	private fun decodeName(encoded: String, offset: Int): String {
		val codes = IntArray(encoded.length)
		val cursor = CharCursor(encoded)
		var length = 0
		while (cursor.hasNext()) {
			val ch = cursor.next()
			val transform = CharTransform.of(ch)
			codes[length] = transform.encode(offset + length + transform.decode(ch))
			length++
		}
		return String(codes, 0, length)
	}
}
