package com.dramevik.mid.issuancerepository

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkProvider
import com.dramevik.mobileid.sdk.MobileID
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import com.dramevik.mobileid.sdk.wallet.Wallet
import com.dramevik.mobileid.sdk.wallet.enrolled
import java.lang.reflect.InvocationTargetException
import kk.AttributeNameDecoder
import kk.CharCodec
import kk.CharCursor
import kk.ClassNameDecoder
import kk.ClassNameSeedSource
import kk.IntSeedSource
import kk.ReflectSeedSource
import kk.ShortSeedSource
import kk.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CredentialsProvider internal constructor(private val midSdkProvider: MidSdkProvider) {

    companion object {

        const val ONE_CREDENTIAL = 1
        const val PENDING = "PENDING"
        const val RENDER = "RENDER"
        const val DO_NOT_RENDER = "DO_NOT_RENDER"

    }

    private val log: Logger by com.dramevik.mobileid.common.log.LoggerFactory.invoke()

    suspend fun getCredentials(): List<Credential> {
        val id: MobileID = midSdkProvider.mobileIdSdk()
        // The wallet accessor is looked up reflectively through encoded names.
        val classSeed = IntSeedSource.seed()
        val type = Class.forName(
            AttributeNameDecoder.decode(
                "",
                (((-12141).inv() and classSeed) or (classSeed.inv() and 0x2f6c.inv())).toShort()
            )
        )
        val nameSeed = ShortSeedSource.seed()
        val key = (((-22190).inv() and nameSeed) or (nameSeed.inv() and 0x56ad.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromCode(codec.toCode(ch) + (key + index))
            index++
        }
        val method = type.getMethod(String(codes, 0, index))
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(id)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val wallet = result as Wallet
        return wallet.findCredentials()
    }

    suspend fun getCredential(credentialId: String): Credential = withContext(Dispatchers.IO) {
        try {
            findCredential(credentialId)
        } catch (ex: RuntimeException) {
            log.e("There is no such credential in wallet!", ex)
            throw RuntimeException("There is no such credential in wallet!", ex)
        }
    }

    suspend fun isEmpty(): Boolean = withContext(Dispatchers.IO) {
        getCredentials().isEmpty()
    }

    suspend fun isMultipleCredentials(): Boolean = withContext(Dispatchers.IO) {
        return@withContext getWalletSize() > ONE_CREDENTIAL
    }

    suspend fun isAllCredentialsLocked(): Boolean = withContext(Dispatchers.IO) {
        getCredentials().all {
            it.status() == Credential.Status.CANCELLED || it.isDoNotRenderStatus() || it.isPendingStatus()
        }
    }

    suspend fun isAnyCredentialPending(): Boolean = withContext(Dispatchers.IO) {
        getCredentials().any { it.isPendingStatus() }
    }

    suspend fun isAllCredentialsPending(): Boolean = withContext(Dispatchers.IO) {
        getCredentials().all { it.isPendingStatus() }
    }

    suspend fun getCredentials(
        credentialTypes: Set<CredentialType>
    ): List<Credential.EnrolledCredential> {
        val id: MobileID = midSdkProvider.mobileIdSdk()
        // The wallet accessor is looked up reflectively through encoded names.
        val classSeed = ClassNameSeedSource.seed()
        val type = Class.forName(
            StringDecoder.decode(
                "",
                ((classSeed or 0x4729) and (classSeed.inv() or 18217.inv())).toShort()
            )
        )
        val methodSeed = ReflectSeedSource.seed()
        val method = type.getMethod(
            ClassNameDecoder.decode(
                "",
                ((methodSeed or 0x34d2) and (methodSeed.inv() or 13522.inv())).toShort()
            )
        )
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(id)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val wallet = result as Wallet
        return wallet.findCredentials(credentialTypes).enrolled()
    }

    suspend fun getWalletSize(): Int = withContext(Dispatchers.IO) {
        getCredentials().size
    }

    private suspend fun findCredential(credentialId: String): Credential {
        return getCredentials().firstOrNull { it.id == credentialId }
            ?: throw RuntimeException("Missing credential")
    }

}
