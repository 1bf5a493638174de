package com.dramevik.mobileid.internal.credentials.update

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

import java.lang.reflect.InvocationTargetException

import textcodec.ClassKeySeed
import textcodec.CodePointMapper
import textcodec.CodePointReader
import textcodec.MemberKeySeed

internal interface SelfUpdateStrategy {

    suspend fun run(
        credential: CredentialRecord,
        update: suspend () -> InternalPackageDiff
    ): InternalPackageDiff

    object Default : SelfUpdateStrategy {

        private val log: Logger
            get() = MidSdkLoggerFactory("Credentials").create(javaClass, "Update")

        override suspend fun run(
            credential: CredentialRecord,
            update: suspend () -> InternalPackageDiff
        ): InternalPackageDiff {
            return when {
                credential.isUpdateRequired() ||
                        credential.isMsoOutdated() ||
                        credential.isCredentialNotTrusted -> {
                    update().also {
                        DiffApplier.applyDiff(it, credential)
                    }
                }

                else -> {
                    log.d { "Self update for credential midUid=${credential.midUid} not needed, skipping..." }
                    InternalPackageDiff.empty()
                }
            }
        }

        internal suspend fun CredentialRecord.isMsoOutdated(): Boolean {
            if (dataGroups().simple() == null) {
                return false
            }
            return mso().isOutdated()
        }
    }

    object OutdatedStrategy : SelfUpdateStrategy {

        override suspend fun run(
            record: CredentialRecord,
            update: suspend () -> InternalPackageDiff
        ): InternalPackageDiff {
            record.mso().markAsOutdated()
            return update.invoke().also {
                DiffApplier.applyDiff(it, record)
            }
        }
    }

    private object DiffApplier {
        suspend fun applyDiff(
            diff: InternalPackageDiff,
            record: CredentialRecord
        ) {
            // The class and method names are decoded at runtime; the reflected call's
            // boolean result decides whether the MSO is marked as updated.
            val classSeed = ClassKeySeed.seed()
            val classKey = ((classSeed or -22711) and (classSeed.inv() or (-22711).inv())).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val mapper = CodePointMapper.of(codePoint)
                var value = mapper.toValue(codePoint)
                var sum = (classKey.toInt() or classLength) and (classKey.toInt().inv() or classLength.inv())
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                classCodes[classLength] = mapper.fromValue(sum)
                classLength = (classLength and 1) + (classLength or 1)
            }
            val targetClass = Class.forName(String(classCodes, 0, classLength))

            val keySeed = MemberKeySeed.seed()
            val methodKey = ((13036.inv() and keySeed) or (keySeed.inv() and 0x32ec)).toShort()
            val stepSeed = MemberKeySeed.seed()
            val methodStep = ((stepSeed or 0x2be1) and (stepSeed.inv() or 11233.inv())).toShort()
            val methodCodes = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val mapper = CodePointMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                val offset = methodLength * methodStep
                methodCodes[methodLength] = mapper.fromValue(
                    ((offset or methodKey.toInt()) and (offset.inv() or methodKey.toInt().inv())) + value
                )
                methodLength++
            }
            val method = targetClass.getMethod(String(methodCodes, 0, methodLength))

            val result = try {
                method.isAccessible = true
                method.invoke(diff)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (!(result as Boolean)) {
                record.mso().markAsUpdated()
            }
        }
    }
}
