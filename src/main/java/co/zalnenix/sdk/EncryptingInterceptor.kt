package co.zalnenix.sdk

import android.content.Context
import co.zalnenix.sdk.lib.encryption_gse.encryptJwe.EcCryptKeys
import co.zalnenix.sdk.lib.encryption_gse.encryptJwe.model.ResultEncryptKeys
import co.zalnenix.sdk.model.enums.ParameterKey
import co.zalnenix.sdk.util.Parameters
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException

class EncryptingInterceptor(
    private val context: android.content.Context,
    private val headers: Headers?
) : Interceptor {

    fun decryptText(desencryptContext: Context?, text: String?):String?{
        if(text==null)
            return null
        try {
            val keys = EcCryptKeys.decrypt(desencryptContext, text)
            when (keys) {
                is ResultEncryptKeys.DataResult -> {
                    val publicKey: String = keys.publicKey
                    val decrypted: String = keys.value
                    return decrypted
                }
            }
        } catch (e: Exception) {
        }
        return null;
    }

    fun encryptText(encryptContext: Context?, text:String?):String?{
        try {
            EcCryptKeys.initializeKeysByAssetsPath("")
            val keys = EcCryptKeys.encrypt(encryptContext, text)

            when (keys) {
                is ResultEncryptKeys.DataResult -> {
                    val publicKey: String = keys.publicKey
                    val encrypted: String = keys.value
                    val request=  EncryptedRequest(publicKey = publicKey,value = encrypted)
                    val gson = Gson()

                    return gson.toJson(request, EncryptedRequest::class.java)
                }
            }
        } catch (e: Exception) {
        }
        return null;
    }


    override fun intercept(chain: Interceptor.Chain) = chain.run {

        val originalRequest = request()
        var requestWithUserAgent: Request = originalRequest

        try {
            val headersBuilder = originalRequest.headers.newBuilder()
            if (headers != null && headers.size > 0) {
                for ((name, value) in headers) {
                    headersBuilder.add(name, value)
                }
            }
            if (originalRequest.header("No-Authentication") == null) {
                val authorization = (Parameters.getValue(ParameterKey.BEARER_HEADER) as String) +
                        PrefsStore.getToken(AppContextHolder.application.applicationContext)
                headersBuilder.add(
                    Parameters.getValue(ParameterKey.HEADER_AUTHORIZATION) as String,
                    authorization
                )
            }
            requestWithUserAgent = originalRequest.newBuilder()
                .headers(headersBuilder.build())
                .build()
        } catch (e: Exception) {
        }

        if (requestWithUserAgent.header("KEY_PRIVATE_CONFIDENCIAL") == null) {
            var bodyReq = originalRequest.body
            var bodyPendingEncryption = false
            try {
                val requestCopy = originalRequest.newBuilder().build()
                val bufferCopy = Buffer()
                var requestBodyCopy: RequestBody?
                try {
                    requestBodyCopy = requestCopy.body
                    if (requestBodyCopy != null) {
                        requestBodyCopy.writeTo(bufferCopy)
                        val requestBodyString = bufferCopy.readUtf8()
                        if (requestBodyString != null && requestBodyString.isNotEmpty()) {
                            bodyPendingEncryption = true
                            try {
                                val requestEncrypted = encryptText(context, requestBodyString)
                                if (requestEncrypted != null && requestEncrypted.isNotEmpty()) {
                                    bodyReq = requestEncrypted.toRequestBody(originalRequest.body?.contentType())
                                    bodyPendingEncryption = false
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                } catch (e: IOException) {
                }
            } catch (e: IOException) {
            } catch (e: Exception) {
            }

            if (bodyPendingEncryption) {
                throw IOException("Request body could not be encrypted")
            }

            val finalRequestBody: RequestBody? = bodyReq

            val requestRewritten = requestWithUserAgent.newBuilder()
                .method(requestWithUserAgent.method, finalRequestBody)
                .build()

            val originalResponse = proceed(requestRewritten)
            var response = originalResponse

            var bodyRes : ResponseBody? = originalResponse.body
            try {

                var responseData = bodyRes?.string() ?: ""
                // string() consumed the body; hand the caller the text read when nothing is decrypted
                response = originalResponse.newBuilder()
                    .body(responseData.toResponseBody(bodyRes?.contentType()))
                    .build()
                val gson = Gson()
                val generalEncryptResponse = gson.fromJson(responseData, GeneralEncryptResponse::class.java)
                val resultDecrypted = generalEncryptResponse.result
                responseData = decryptText(context, resultDecrypted)?:""

                if(responseData==null || responseData.isEmpty()){
                }else{
                    // Sobrescribir el campo result con el texto descifrado
                    generalEncryptResponse.result = responseData

                    val decryptedObject = JsonParser.parseString(responseData).asJsonObject

                    // Generar objeto final
                    val decryptedResponse = DecryptedResponse(
                        generalEncryptResponse = generalEncryptResponse,
                        decryptedData = decryptedObject
                    )

                    // Convertir a JSON string final
                    val finalJson = gson.toJson(decryptedResponse)
                    bodyRes = finalJson.toResponseBody()

                    // Reconstruir respuesta final
                    response = originalResponse.newBuilder()
                        .body(bodyRes)
                        .build()

                }

            } catch (e: Exception) {
            }

            response // Devuelve la última respuesta
        } else {

            proceed(requestWithUserAgent)
        }
    }
}
