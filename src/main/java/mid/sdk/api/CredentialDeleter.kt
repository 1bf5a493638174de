package mid.sdk.api

import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import app.codec.RandomSource
import codec.SeedProvider
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.CredentialsWriter
import com.dramevik.mobileid.internal.credentials.DeleteCredential
import com.dramevik.mobileid.issuance.merkletree.TreeBasedAttributes
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.systemevents.api.EventCredentialData
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

internal class CredentialDeleter(
    private val eventSink: CredentialRemovedEventSender,
    private val credentialsWriter: CredentialsWriter,
    private val keyStore: MobileIdKeyStore,
) : DeleteCredential {

	private val logger: Logger by LoggerFactories.createLoggerFactory()

	override suspend fun delete(credentialRecord: CredentialRecord) {
		try {
			eventSink.sendRemovedEvent(
				EventCredentialData(
					credentialRecord.id,
					(credentialRecord.attributes() as TreeBasedAttributes).signedTree.credentialId()
				)
			)
			credentialsWriter.deleteCredential(credentialRecord)
            val alias = credentialRecord.id

            // The key store method is looked up and called by reflection with the credential id.
            val classKey = (KeyTable.seed() xor 0xfffff23f.toInt()).toShort().toInt()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val c = classCursor.next()
                val transform = CharTransform.of(c)
                classChars[classLength] = transform.fromCode(transform.toCode(c) - (3 * classKey + classLength))
                classLength++
            }
            val target = Class.forName(String(classChars, 0, classLength))

            val typeKey = (SeedProvider.seed() xor 0xcce).toShort().toInt()
            val typeOffset = (SeedProvider.seed() xor 0x6f7c).toShort().toInt()
            val typeChars = IntArray("".length)
            val typeCursor = CharCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val c = typeCursor.next()
                val transform = CharTransform.of(c)
                typeChars[typeLength] = transform.fromCode(transform.toCode(c) - (typeKey + typeLength) - typeOffset)
                typeLength++
            }
            val name = Class.forName(String(typeChars, 0, typeLength))

            val methodKey = (SeedProvider.seed() xor 0x3966).toShort().toInt()
            val methodStep = (SeedProvider.seed() xor 0x1ef).toShort().toInt()
            val methodChars = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val c = methodCursor.next()
                val transform = CharTransform.of(c)
                methodChars[methodLength] = transform.fromCode(((methodLength * methodStep) xor methodKey) + transform.toCode(c))
                methodLength++
            }
            val getter = target.getMethod(String(methodChars, 0, methodLength), name)
            getter.isAccessible = true
            try {
                getter.invoke(keyStore, alias)
            } catch (cause: InvocationTargetException) {
                throw cause.cause!!
            }
		} catch (cause: CancellationException) {
			throw cause
		} catch (cause: Exception) {
			val id = credentialRecord.id
			val messageKey = (RandomSource.seed() xor 0x51b5).toShort().toInt()
			val messageOffset = (RandomSource.seed() xor 0x3d90).toShort().toInt()
			val messageChars = IntArray("".length)
			val messageCursor = CharCursor("")
			var messageLength = 0
			while (messageCursor.hasNext()) {
				val c = messageCursor.next()
				val transform = CharTransform.of(c)
				messageChars[messageLength] = transform.fromCode(messageKey + messageLength + transform.toCode(c) - messageOffset)
				messageLength++
			}
			logger.e(String(messageChars, 0, messageLength) + id, cause)
			throw CredentialDeleteException(cause)
		}
	}
}
