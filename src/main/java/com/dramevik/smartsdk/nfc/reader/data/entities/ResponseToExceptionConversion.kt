/*
 * Turns failed Retrofit responses and I/O failures into RepositoryException subclasses. A response
 * is first sorted by status range, 4xx or 5xx, then by its exact status. Any status without its
 * own type falls back to a general exception whose message ends with the code.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

import java.io.IOException
import java.net.UnknownHostException
import retrofit2.Response

const val TooManyRequestsOrApiKeyExceeded = 429
const val ResponseAPDUIsInvalid = 422

/**
 * A 503 is a server error but not 500, so it yields ServerException "<text> with error code 503";
 * malformedData reaches only the 400 case, and statuses outside 400..599 give HttpException.
 */
internal fun <T> Response<T>.toServerException(malformedData: String? = null): RepositoryException {
    val response = this
    return when {
        isClientError(response.code()) -> mapClientError(response, malformedData)
        isServerError(response.code()) -> mapServerError(response)
        else -> HttpException("${getError(response)} with error code ${response.code()}")
    }
}

/**
 * UnknownHostException becomes NoInternetException and every other IOException becomes
 * ConnectionException; a null message becomes an empty string.
 */
internal fun IOException.toServerException(): RepositoryException = when (this) {
    is UnknownHostException -> NoInternetException(message ?: "")
    else -> ConnectionException(message ?: "")
}

private fun <T> mapClientError(response: Response<T>, malformedData: String? = null): ClientException {
    return when (response.code()) {
        400 -> BadRequestException(getError(response), malformedData)
        ResponseAPDUIsInvalid -> InvalidRapduException(getError(response))
        TooManyRequestsOrApiKeyExceeded -> RequestsLimitException(getError(response))
        403 -> ForbiddenException(getError(response))
        404 -> NotFoundException(getError(response))
        409 -> ResponseConflictException(getError(response))
        410 -> ResourceGoneException(getError(response))
        else -> ClientException("${getError(response)} with error code ${response.code()}")
    }
}

private fun <T> mapServerError(response: Response<T>): ServerException = when (response.code()) {
    500 -> InternalServerErrorException(getError(response))
    else -> ServerException("${getError(response)} with error code ${response.code()}")
}

private fun isClientError(httpStatusCode: Int): Boolean = httpStatusCode in 400..499

private fun isServerError(httpStatusCode: Int): Boolean = httpStatusCode in 500..599

/**
 * Uses the error body as UTF-8 text, or the HTTP status message when there is no body.
 */
private fun <T> getError(response: Response<T>): String =
    response.errorBody()?.bytes()?.toString(charset = Charsets.UTF_8) ?: response.message()
