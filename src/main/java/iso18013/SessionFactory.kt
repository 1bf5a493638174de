package iso18013

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.dramevik.android.iso18013.presentment.ISO18013mDL
import com.dramevik.android.iso18013.presentment.api.model.DeviceEngagementOption
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoBluetoothNotEnabledException
import com.dramevik.mobileid.iso18013.api.IsoLocationNotEnabledException
import com.dramevik.mobileid.iso18013.api.IsoSessionInitializationFailed
import com.dramevik.mobileid.iso18013.api.IsoSessionMetadata
import com.dramevik.mobileid.iso18013.api.MsoExpiredException
import com.dramevik.mobileid.mso.api.Mso

import app.codec.EncodedChars
import app.codec.GlyphMapper
import app.codec.KeyTable
import app.codec.MaskSource
import app.codec.MessageDecoder
import app.codec.SaltSource
import app.codec.SeedSource
import app.codec.ShiftSource

import java.lang.reflect.InvocationTargetException
import java.util.UUID

class SessionFactory(private val activity: FragmentActivity, private val sessionMetadata: IsoSessionMetadata) : ISO18013 {
    override suspend fun createSession(
        engagementListeners: Collection<ISO18013.DeviceEngagementListener>,
        transferMethods: Collection<ISO18013.TransferMethod>,
    ): ISO18013.Session {
        // The context is obtained reflectively; class and method names are stored encoded
        val classSeed = (SeedSource.value() xor 0x472d).toShort()
        val classCodes = IntArray("".length)
        val classChars = EncodedChars("")
        var classLength = 0
        while (classChars.hasNext()) {
            val code = classChars.nextCode()
            val mapper = GlyphMapper.of(code)
            val key = KeyTable.KEYS[classLength % KeyTable.KEYS.size]
            classCodes[classLength] = mapper.fromIndex(mapper.toIndex(code) - (key.toInt() xor (classSeed + classLength)))
            classLength++
        }
        val methodSeed = (SaltSource.value() xor 0xcab).toShort()
        val methodCodes = IntArray("".length)
        val methodChars = EncodedChars("")
        var methodLength = 0
        while (methodChars.hasNext()) {
            val code = methodChars.nextCode()
            val mapper = GlyphMapper.of(code)
            methodCodes[methodLength] = mapper.fromIndex((methodSeed.toInt() xor methodLength) + mapper.toIndex(code))
            methodLength++
        }
        val method = Class.forName(String(classCodes, 0, classLength)).getMethod(String(methodCodes, 0, methodLength))
        val context = try {
            method.isAccessible = true
            method.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Context

        val bluetoothManagerProvider = BluetoothManagerProvider(context)

        if (!bluetoothManagerProvider.isBluetoothEnabled()) throw IsoBluetoothNotEnabledException()
        if (transferMethods.contains(ISO18013.TransferMethod.Bluetooth.CentralMode) && !LocationServiceHolder(context).isLocationEnabled()) throw IsoLocationNotEnabledException()

        PackageSupportChecker.ensurePackageSupported(sessionMetadata)

        val authenticator = BiometricSigner(activity, sessionMetadata.authenticator())

        val signerHolder = SignerHolder(authenticator)

        val issuerPayload = sessionMetadata.issuerPayload()!!

        Mso.create(issuerPayload.data).apply { if (!isMsoValid()) throw MsoExpiredException() }

        val uuid = UUID.randomUUID()

        IsoLogTags.sessionUuid = uuid
        val mdl = ISO18013mDL.Builder(context).build()
        val engagement = EngagementConfig(uuid, engagementListeners, transferMethods)
        engagement.builder.apply {
            engagement.deviceEngagementListeners.neverEmpty {
                throw IsoSessionInitializationFailed(MessageDecoder.decode("", (MaskSource.value() xor 0x204d).toShort()))
            }.forEach {
                when (it) {
                    is ISO18013.DeviceEngagementListener.QrCode -> addEngagementOption(DeviceEngagementOption.QRCode(QrCodeEngagement(it)))
                }
            }
            engagement.bluetoothMethods.neverEmpty {
                throw IsoSessionInitializationFailed(KeyTable.decode("", (ShiftSource.value() xor 0x2e6).toShort()))
            }
                .createConnectionConfigs()
                .also { addConnectionConfig(it) }
            engagement.createDataTransferOptions().forEach { addTransferOption(it) }
            setCurve(EngagementConfig.DEFAULT_CURVE)
        }.build()
            .run { return SessionImpl(mdl, this, issuerPayload, signerHolder) }
    }
}
