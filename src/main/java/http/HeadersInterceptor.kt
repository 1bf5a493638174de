package http

import com.dramevik.mid.sdk.http.Header

import okhttp3.Interceptor
import okhttp3.Response

internal class HeadersInterceptor(private val headers: Set<Header>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = chain.request().newBuilder()
        val headerBuilder = chain.request().headers.newBuilder()
        headers.forEach { headerBuilder.addUnsafeNonAscii(it.name, it.value) }
        builder.headers(headerBuilder.build())
        builder.method(request.method, request.body)
        return chain.proceed(builder.build())
    }
}
