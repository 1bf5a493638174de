package com.dramevik.mobileid.issuance.api.asyncissunace

import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.api.model.IssuanceDecryptedModel
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair
import issuance.AsyncIssuanceApi
import issuance.AsyncIssuanceData
import issuance.AsyncIssuanceOutput
import issuance.DecryptedIssuanceProvider
import stringcodec.CodePointMapper
import stringcodec.CodePointReader
import stringcodec.KeyTable
import stringcodec.PrimarySeedProvider
import stringcodec.SecondarySeedProvider
import java.lang.reflect.InvocationTargetException

class FetchAsyncIssuancePackageUseCase(
    private val asyncIssuanceApi: AsyncIssuanceApi,
    private val decryptedIssuanceProvider: DecryptedIssuanceProvider
) {
    private val log by LoggerFactory()

    suspend operator fun invoke(
        midUid: String,
        issuanceUrl: String
    ): FetchAsyncIssuanceResult {
        val result = try {
            asyncIssuanceApi.fetch(issuanceUrl)
        } catch (e: Exception) {
            log.e("Exception while fetching issuance", e)
            return FetchAsyncIssuanceResult.Failure
        }

        return try {
            when (result) {
                is AsyncIssuanceOutput.AsyncIssuanceSuccess -> {
                    val data = getOutputData(midUid, result)
                    FetchAsyncIssuanceResult.Success(data = data)
                }

                AsyncIssuanceOutput.AsyncIssuanceFailure -> FetchAsyncIssuanceResult.Failure
            }
        } catch (e: Exception) {
            log.e("Exception while fetching issuance", e)
            FetchAsyncIssuanceResult.Failure
        }
    }

    private fun getOutputData(
        midUid: String,
        asyncIssuanceOutputModel: AsyncIssuanceOutput.AsyncIssuanceSuccess
    ): FetchAsyncIssuancePackageOutputData {

        val data = asyncIssuanceOutputModel.model
        val keyInfo = decryptedIssuanceProvider.keyInfo
        val keyStore = decryptedIssuanceProvider.keyStore

        // The key pair getter is called by reflection; its class and method names are kept encoded.
        val classNameKey = (PrimarySeedProvider.seed() xor 0x4f5f).toShort()
        val encodedClassName = ""
        val classNameCodePoints = IntArray(encodedClassName.length)
        val classNameReader = CodePointReader(encodedClassName)
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            classNameCodePoints[classNameLength] =
                mapper.toCodePoint(classNameKey + classNameKey + classNameLength + value)
            classNameLength++
        }
        val keyStoreClass = Class.forName(String(classNameCodePoints, 0, classNameLength))

        val methodNameBase = (SecondarySeedProvider.seed() xor 0xffff96ff.toInt()).toShort()
        val methodNameStep = (SecondarySeedProvider.seed() xor 0xfffffc04.toInt()).toShort()
        val encodedMethodName = ""
        val methodNameCodePoints = IntArray(encodedMethodName.length)
        val methodNameReader = CodePointReader(encodedMethodName)
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.keys[methodNameLength % KeyTable.keys.size]
            val offset = methodNameBase + methodNameBase + methodNameLength * methodNameStep
            methodNameCodePoints[methodNameLength] = mapper.toCodePoint((key.toInt() xor offset) + value)
            methodNameLength++
        }

        val issuanceDecryption: IssuanceDecryption =
            keyStoreClass.getMethod(String(methodNameCodePoints, 0, methodNameLength)).also {
                it.isAccessible = true
            }.let {
                val keyPair = try {
                    it.invoke(keyStore)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                keyPair as EncKeyPair
            }.let { IssuanceDecryption.create(it) }

        val issuanceDecryptionPackage = IssuancePackageDecryption(issuanceDecryption, keyInfo.keyId)

        val asyncIssuanceData = AsyncIssuanceData(
            data.payload(),
            data.responses() ?: emptyArray(),
            data.metadata(),
            data.attributes()
        )

        val model = IssuanceDecryptedModel.create(asyncIssuanceData, issuanceDecryptionPackage)


        return FetchAsyncIssuancePackageOutputData(
            midUid = midUid,
            issuancePackage = model,
            serverTime = asyncIssuanceOutputModel.serverTime
        )
    }
}
