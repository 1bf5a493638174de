package com.dramevik.smartsdk.nfc.reader.data.entities.utils

import com.dramevik.smartsdk.nfc.reader.data.entities.BadRequestException
import com.dramevik.smartsdk.nfc.reader.data.entities.ClientException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConversionException
import com.dramevik.smartsdk.nfc.reader.data.entities.ForbiddenException
import com.dramevik.smartsdk.nfc.reader.data.entities.HexParsingException
import com.dramevik.smartsdk.nfc.reader.data.entities.HttpException
import com.dramevik.smartsdk.nfc.reader.data.entities.InternalServerErrorException
import com.dramevik.smartsdk.nfc.reader.data.entities.InvalidRapduException
import com.dramevik.smartsdk.nfc.reader.data.entities.NoInternetException
import com.dramevik.smartsdk.nfc.reader.data.entities.NotFoundException
import com.dramevik.smartsdk.nfc.reader.data.entities.RepositoryException
import com.dramevik.smartsdk.nfc.reader.data.entities.RequestsLimitException
import com.dramevik.smartsdk.nfc.reader.data.entities.ResourceGoneException
import com.dramevik.smartsdk.nfc.reader.data.entities.ResponseConflictException
import com.dramevik.smartsdk.nfc.reader.data.entities.ServerException
import com.dramevik.smartsdk.nfc.reader.data.entities.convert
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.ServerStatistics
import com.dramevik.smartsdk.nfc.reader.domain.entities.ApduFormatException
import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingAnalytics
import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingException
import com.dramevik.smartsdk.nfc.reader.domain.entities.InvalidDataException
import com.dramevik.smartsdk.nfc.reader.domain.entities.InvalidResponseException
import com.dramevik.smartsdk.nfc.reader.domain.entities.MalformedDataException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NetworkException
import com.dramevik.smartsdk.nfc.reader.domain.entities.RapduMismatchException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ServerConnectionBrokenException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ServerProcessingException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionExpiredException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionNotFoundException

/**
 * [Internal use only] This class is part of the implementation details of the SDK.
 * As such, its methods may be changed or become inaccessible in the future.
 */
internal fun DocumentReadingAnalytics.toServerStatistics() = ServerStatistics(
    nfcConnectionTime, nfcExecutionTime, requestResponseTime, networkTime, serverTime
)

/**
 * [Internal use only] This class is part of the implementation details of the SDK.
 * As such, its methods may be changed or become inaccessible in the future.
 */
internal fun RepositoryException.mapRepositoryToDomainException(): DocumentReadingException =
    when (this) {
        is ForbiddenException -> SessionCanceledException()
        is NotFoundException -> SessionNotFoundException()
        is ResourceGoneException -> SessionExpiredException()
        is InternalServerErrorException -> ServerConnectionBrokenException()
        is ResponseConflictException -> RapduMismatchException()
        is InvalidRapduException -> InvalidResponseException()
        is BadRequestException -> MalformedDataException(malformedData)
        is NoInternetException -> com.dramevik.smartsdk.nfc.reader.domain.entities.NoInternetException()
        is ConversionException -> InvalidDataException(message.orEmpty())
        is HexParsingException -> ApduFormatException()
        is ConnectionException -> NetworkException()
        is RequestsLimitException -> com.dramevik.smartsdk.nfc.reader.domain.entities.RequestsLimitException()
        is ClientException -> ServerConnectionBrokenException()
        is ServerException, is HttpException -> ServerProcessingException(message.orEmpty())
    }

/**
 * [Internal use only] This class is part of the implementation details of the SDK.
 * As such, its methods may be changed or become inaccessible in the future.
 */
@Throws(HexParsingException::class)
internal fun ScriptDTO.scriptDtoToScript(): Script =
    Script(status, apdu.map { it.convert() }, seqNum)
