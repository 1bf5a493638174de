package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.PresentmentCoreException as CoreException
import android.content.Context
import android.content.res.AssetManager
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.KeySource
import codec.MaskSource
import codec.NameDecoder
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.codec.StringDecoder
import codec.TextDecoder
import codec.TypeNameDecoder
import codec.XorSource
import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs
import com.dramevik.android.iso18013.datatransfer.conf.ConnectionConfigs
import com.dramevik.android.iso18013.datatransfer.conf.ConnectionState
import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionInfo
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.connection.core.PeerInfo
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.android.iso18013.presentment.api.listeners.RequestListener
import com.dramevik.android.iso18013.presentment.api.model.DataTransferOption
import com.dramevik.android.iso18013.presentment.api.model.DeviceEngagementOption
import com.dramevik.android.iso18013.engagement.nfc.NfcEngagement
import com.dramevik.android.iso18013.security.model.ECKeyPair
import com.dramevik.android.iso18013.presentment.TransferConfig.BleTransferConfig
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.util.CertificateUtils
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.cert.X509Certificate
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * PresentmentSession is responsible for caching needed info to initialize session
 */
class PresentmentSession(
    val context: Context?,
    internal val issuerPayloadData: ByteArrayHolder,
    val requestListener: RequestListener,
) {

    val logTag = "ISO18013-Presentment"
    var mdlConfigs: MDLConfigs? = null
    val readerAuthCaDir = "readerauthca"
    internal var deviceRequest: DeviceRequest? = null

    /**
     * Builds the device engagement from the configs and the session's key pair, starts each
     * engagement the configs ask for (QR code, NFC negotiated handover), then calls onCreated.
     * @param context App context
     * @param configs MDLConfigs provided by integrator
     * @param keyPair the session's ephemeral key pair
     * @param onCreated called once the engagements are started
     */
    fun initialize(context: Context?, configs: MDLConfigs, keyPair: ECKeyPair?, onCreated: () -> Unit) {
        val appContext = checkNotNull(context) { "Context is no longer available" }
        mdlConfigs = configs
        EngagementState.keyPair = keyPair
        // A central transfer option makes the mdoc a BLE client, a peripheral one a BLE server.
        val connectionResults = configs.transferOptions().map {
            if (it is DataTransferOption.BleCentral) ConnectionResult.ConnectionSuccess else ConnectionResult.ConnectionFailure
        }
        val uuid = configs.transferOptions().firstNotNullOfOrNull {
            when (it) {
                is DataTransferOption.BleCentral -> it.uuid
                is DataTransferOption.BlePeripheral -> it.uuid
            }
        }
        val keyInfo = keyPair?.let {
            SessionKeyInfo(1L, 0, 0, it.publicKey, (it.kty ?: 2).toLong(), (it.curvId ?: 1).toLong())
        }
        val deviceEngagement = EngagementLoggerHolder.sharedState.build(
            LivenessParametersFailure(configs.isoVersion(), keyInfo, connectionResults, uuid)
        )
        configs.engagementOptions().forEach { option ->
            when (option) {
                is DeviceEngagementOption.QRCode ->
                    QrEngagementHandler(this, appContext, configs, option).onResult(deviceEngagement)
                is DeviceEngagementOption.NfcNegotiated -> {
                    val handler = NfcEngagementHandler(this, option, Ref.ObjectRef(), appContext, configs)
                    NfcEngagement(appContext).startEngagement(
                        EngagementMode.NFC_NEGOTIATED, deviceEngagement, NfcEventHandler(handler, deviceEngagement)
                    )
                }
            }
        }
        onCreated()
    }

    /**
     * Starts BLE connections to communicate the verifier/holder(Reader)
     * @param context App context
     * @param deviceEngagement DeviceEngagement holder device engagement object
     * @param mDLConfigs MDLConfigs provided by integrator
     */
    fun startConnection(
        context: Context?,
        deviceEngagement: DeviceEngagement,
        mDLConfigs: MDLConfigs
    ) {
        val connectionMethod = deviceEngagement.deviceRetrievalMethods?.firstOrNull {
            (it.retrievalOptions is BleTransferConfig)
        }?.retrievalOptions as BleTransferConfig?


        val providedConnectConfigs = mDLConfigs.connectionConfigs ?: ConnectionConfigs.Builder().build()
        val connectionConfigsBuilder = ConnectionConfigs.Builder()

        mDLConfigs.transferOptions().forEach {

            if (it is DataTransferOption.BleCentral) {
                val bleConfigsBuilder = BleConfigs.Builder()
                if (providedConnectConfigs.bleConfigs().shouldClearBleCache()) {
                    bleConfigsBuilder.clearBLECache()
                }

                if (providedConnectConfigs.bleConfigs().isBLEMacAddressConnectAllowed) {
                    bleConfigsBuilder.allowBLEMacAddressConnect()
                    bleConfigsBuilder.setBLEMacAddress(connectionMethod?.bleDeviceAddress)
                }

                bleConfigsBuilder.setBLEServiceUUID(connectionMethod?.bleUUIDClient)
                bleConfigsBuilder.leTransportMode(providedConnectConfigs.bleConfigs().leTransportMode())
                providedConnectConfigs.bleConfigs().scanSettings?.let {
                    bleConfigsBuilder.setScanSettings(it)
                }
                providedConnectConfigs.bleConfigs().maxMTU?.let {
                    bleConfigsBuilder.bleMaxMTU(it)
                }
                connectionConfigsBuilder.asMDocCentral(bleConfigsBuilder.build())
            } else if (it is DataTransferOption.BlePeripheral) {
                val bleConfigsBuilder = BleConfigs.Builder()
                if (providedConnectConfigs.bleConfigs().shouldClearBleCache()) {
                    bleConfigsBuilder.clearBLECache()
                }
                bleConfigsBuilder.setBLEServiceUUID(connectionMethod?.bleUUIDServer)
                bleConfigsBuilder.leTransportMode(providedConnectConfigs.bleConfigs().leTransportMode())
                providedConnectConfigs.bleConfigs().maxMTU?.let {
                    bleConfigsBuilder.bleMaxMTU(it)
                }
                connectionConfigsBuilder.asMDocPeripheral(bleConfigsBuilder.build())
            }
        }


        val connectConfigs = connectionConfigsBuilder.build()


        val connectionCallback = object : MdocConnectionListener {
            override fun onStart() {
                TransferSessionManager.dispatchTransfer(
                    MessageDirection.REQUEST,
                    RequestEventHandler(this@PresentmentSession)
                )
            }

            /**
             * Called when connection is established with verifier/holder
             * @param connectionInfo
             */
            override fun onConnected(connectionInfo: ConnectionInfo) {

                if (connectionInfo.state == ConnectionState.CONNECTED) {
                    CoroutineLauncher {
                        requestListener.onConnectionEstablished(connectionInfo.type)
                    }
                }
            }

            /**
             * Called when error occurred while connection or transferring
             */
            override fun onError(error: Int) {

                val errorType = PresentmentErrorResolver.resolveError(context, error)
                EngagementLoggerHolder.logger?.onLog(
                    logTag,
                    "DEBUG",
                    false,
                    "$errorType ",
                    "Engagement"
                )
                CoroutineLauncher {
                    requestListener.onError(errorType)
                }
            }

            override fun isPeerAllowed(peer: PeerInfo): Boolean {
                return true
            }
        }

        try {
            //Close Previous Session
            TransferSessionManager.session?.let {
                it.close()
                TransferSessionManager.session = null
            }

            val session = ConnectionManager.Builder2(context, connectConfigs).build()
            session.connectionCallback = connectionCallback

            //Set new session
            TransferSessionManager.session = session

            session?.start()

        } catch (e: Exception) {
            if (e is CoreException) {
                connectionCallback.onError(e.errorCode.toInt())
            } else {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "",
                    false,
                    "Error Occurred ${e.message}",
                    TransferSessionManager.logTag
                )
                connectionCallback.onError(1307)
            }
        }

    }

    fun loadReaderAuthCertificates(
        context: Context?,
        readerAuthCaDir: String? = this.readerAuthCaDir
    ): List<X509Certificate> {
        val certificateArrayList = ArrayList<X509Certificate>()
        if (context != null) {
            // Class, member and suffix names are kept encoded and resolved at runtime
            val contextClass = Class.forName(StringDecoder.decode("", (KeySource.seed() xor -0x191).toShort()))
            val assetsGetterTypes = arrayOf<Class<*>>()
            val assetsGetterArgs = arrayOf<Any?>()
            val assetsGetterKey = (SaltSource.seed() xor 0x329c).toShort()
            val assetsGetterCodes = IntArray("".length)
            val assetsGetterCursor = CharCursor("")
            var assetsGetterLength = 0
            while (assetsGetterCursor.hasNext()) {
                val encoded = assetsGetterCursor.next()
                val transform = CharTransform.of(encoded)
                assetsGetterCodes[assetsGetterLength] = transform.fromValue(
                    transform.toValue(encoded) - (assetsGetterKey + assetsGetterKey + assetsGetterKey + assetsGetterLength)
                )
                assetsGetterLength++
            }
            val assetsGetter = contextClass.getMethod(
                String(assetsGetterCodes, 0, assetsGetterLength),
                *assetsGetterTypes
            )
            val assetsResult = try {
                assetsGetter.isAccessible = true
                assetsGetter.invoke(context, *assetsGetterArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val assetsList = (assetsResult as AssetManager?)?.list(readerAuthCaDir)
            assetsList?.let { assetList ->
                for (caCertFile in assetList) {
                    val firstSuffixKey = (OffsetSource.seed() xor 0x422e).toShort()
                    val firstSuffixStep = (OffsetSource.seed() xor 0x1196).toShort()
                    val firstSuffixCodes = IntArray("".length)
                    val firstSuffixCursor = CharCursor("")
                    var firstSuffixLength = 0
                    while (firstSuffixCursor.hasNext()) {
                        val encoded = firstSuffixCursor.next()
                        val transform = CharTransform.of(encoded)
                        firstSuffixCodes[firstSuffixLength] = transform.fromValue(
                            ((firstSuffixLength * firstSuffixStep) xor firstSuffixKey.toInt()) + transform.toValue(encoded)
                        )
                        firstSuffixLength++
                    }
                    var matchesFirstSuffixes = caCertFile.endsWith(String(firstSuffixCodes, 0, firstSuffixLength))
                    if (!matchesFirstSuffixes) {
                        val shiftSeed = ShiftSource.seed()
                        matchesFirstSuffixes = caCertFile.endsWith(
                            TextDecoder.decodeTwoKeys(
                                "",
                                (shiftSeed xor -0x2e4c).toShort(),
                                (ShiftSource.seed() xor -0x6606).toShort()
                            )
                        )
                    }

                    val secondSuffixKey = (MaskSource.seed() xor 0x3b93).toShort()
                    val secondSuffixCodes = IntArray("".length)
                    val secondSuffixCursor = CharCursor("")
                    var secondSuffixLength = 0
                    while (secondSuffixCursor.hasNext()) {
                        val encoded = secondSuffixCursor.next()
                        val transform = CharTransform.of(encoded)
                        secondSuffixCodes[secondSuffixLength] = transform.fromValue(
                            transform.toValue(encoded) - (secondSuffixKey + secondSuffixKey + secondSuffixLength)
                        )
                        secondSuffixLength++
                    }
                    var matchesSecondSuffixes = true
                    if (!caCertFile.endsWith(String(secondSuffixCodes, 0, secondSuffixLength))) {
                        val thirdSuffixKey = (SaltSource.seed() xor 0x46af).toShort()
                        val thirdSuffixCodes = IntArray("".length)
                        val thirdSuffixCursor = CharCursor("")
                        var thirdSuffixLength = 0
                        while (thirdSuffixCursor.hasNext()) {
                            val encoded = thirdSuffixCursor.next()
                            val transform = CharTransform.of(encoded)
                            thirdSuffixCodes[thirdSuffixLength] = transform.fromValue(
                                transform.toValue(encoded) - (thirdSuffixKey.toInt() xor thirdSuffixLength)
                            )
                            thirdSuffixLength++
                        }
                        if (!caCertFile.endsWith(String(thirdSuffixCodes, 0, thirdSuffixLength))) {
                            matchesSecondSuffixes = false
                        }
                    }

                    if (!matchesFirstSuffixes && !matchesSecondSuffixes) {
                        // Skip files with none of the accepted suffixes
                        continue
                    }

                    val ownerClass = Class.forName(
                        NameDecoder.decodeTwoKeys(
                            "",
                            (SeedSource.seed() xor 0x776a).toShort(),
                            (SeedSource.seed() xor 0x4a53).toShort()
                        )
                    )
                    val fileAssetsGetterTypes = arrayOf<Class<*>>()
                    val fileAssetsGetterArgs = arrayOf<Any?>()
                    val fileAssetsGetterKey = (ShiftSource.seed() xor -0x4171).toShort()
                    val fileAssetsGetterCodes = IntArray("".length)
                    val fileAssetsGetterCursor = CharCursor("")
                    var fileAssetsGetterLength = 0
                    while (fileAssetsGetterCursor.hasNext()) {
                        val encoded = fileAssetsGetterCursor.next()
                        val transform = CharTransform.of(encoded)
                        fileAssetsGetterCodes[fileAssetsGetterLength] = transform.fromValue(
                            transform.toValue(encoded) - (fileAssetsGetterKey + fileAssetsGetterLength)
                        )
                        fileAssetsGetterLength++
                    }
                    val fileAssetsGetter = ownerClass.getMethod(
                        String(fileAssetsGetterCodes, 0, fileAssetsGetterLength),
                        *fileAssetsGetterTypes
                    )
                    val fileAssetsResult = try {
                        fileAssetsGetter.isAccessible = true
                        fileAssetsGetter.invoke(context, *fileAssetsGetterArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val fileAssets = fileAssetsResult as AssetManager?
                    val assetPath = "$readerAuthCaDir/$caCertFile"

                    // The asset stream is opened through a static method found by reflection
                    val openerClass = Class.forName(
                        ClassNameDecoder.decode("", (XorSource.seed() xor 0x5cda).toShort())
                    )
                    val firstTypeKey = (ShiftSource.seed() xor 0x5964).inv().toShort()
                    val firstTypeCodes = IntArray("".length)
                    val firstTypeCursor = CharCursor("")
                    var firstTypeLength = 0
                    while (firstTypeCursor.hasNext()) {
                        val encoded = firstTypeCursor.next()
                        val transform = CharTransform.of(encoded)
                        firstTypeCodes[firstTypeLength] = transform.fromValue(
                            firstTypeKey + firstTypeKey + firstTypeLength + transform.toValue(encoded)
                        )
                        firstTypeLength++
                    }
                    val openerTypes = arrayOf(
                        Class.forName(String(firstTypeCodes, 0, firstTypeLength)),
                        Class.forName(TypeNameDecoder.decode("", (SaltSource.seed() xor 0x7b0b).toShort()))
                    )
                    val openerArgs = arrayOf<Any?>(fileAssets, assetPath)
                    val opener = openerClass.getDeclaredMethod(
                        NameDecoder.decode("", (XorSource.seed() xor 0x2b27).toShort()),
                        *openerTypes
                    )
                    val openResult = try {
                        opener.isAccessible = true
                        opener.invoke(null, *openerArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val inputStream = openResult as InputStream
                    val bytes = inputStream.readBytes()
                    val certificate = CertificateUtils.loadCertificate(bytes)
                    (certificate as? X509Certificate)?.let {
                        certificateArrayList.add(it)
                    }
                    inputStream.close()
                }
            }
        }
        val logger = ISO18013Security.logger
        if (logger != null) {
            val countMessage = StringDecoder.decodeTwoKeys(
                "",
                (ShiftSource.seed() xor -0x5735).toShort(),
                (ShiftSource.seed() xor 0x2d78).inv().toShort()
            ) + certificateArrayList.size

            val levelKey = (SeedSource.seed() xor 0x292b).toShort()
            val levelShift = (SeedSource.seed() xor 0x35d6).toShort()
            val levelCodes = IntArray("".length)
            val levelCursor = CharCursor("")
            var levelLength = 0
            while (levelCursor.hasNext()) {
                val encoded = levelCursor.next()
                val transform = CharTransform.of(encoded)
                levelCodes[levelLength] = transform.fromValue(
                    transform.toValue(encoded) - (levelKey + levelLength) + levelShift
                )
                levelLength++
            }
            val level = String(levelCodes, 0, levelLength)

            val categoryKey = (MaskSource.seed() xor 0x723d).toShort()
            val categoryShift = (MaskSource.seed() xor 0x5e4b).toShort()
            val categoryCodes = IntArray("".length)
            val categoryCursor = CharCursor("")
            var categoryLength = 0
            while (categoryCursor.hasNext()) {
                val encoded = categoryCursor.next()
                val transform = CharTransform.of(encoded)
                categoryCodes[categoryLength] = transform.fromValue(
                    categoryKey + categoryLength + transform.toValue(encoded) + categoryShift
                )
                categoryLength++
            }

            logger.onLog(
                logTag,
                level,
                false,
                countMessage,
                String(categoryCodes, 0, categoryLength)
            )
        }
        return certificateArrayList
    }

}
