package com.dramevik.capturesdk

import android.content.Context
import android.content.res.Resources
import android.os.AsyncTask

import com.dramevik.plugin.core.features.InitBlockLoader
import com.dramevik.plugin.core.features.configuration.face.AlgorithmsConfiguration
import com.dramevik.plugin.core.features.validators.PluginVariant
import com.dramevik.smartsdk.analytics.Result
import com.dramevik.smartsdk.analytics.event.Authentication
import com.dramevik.smartsdk.analytics.event.Encoding
import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherHandler
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherSettings
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.DetectBiometricsOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IAuthenticationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IIdentificationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.TemplateSource
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.IMorphoFaceTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.MorphoFaceTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.MorphoFaceTemplateFormat
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.IMorphoFingerTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.AuthenticationStatus
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.rt.MorphoLite.BiometricSet
import com.jalravik.rt.MorphoLite.FaceExtractor
import com.jalravik.rt.MorphoLite.FaceSet
import com.jalravik.rt.MorphoLite.FaceTemplate
import com.jalravik.rt.MorphoLite.FingerSet
import com.jalravik.rt.MorphoLite.Item
import com.jalravik.rt.MorphoLite.Matcher
import com.jalravik.rt.MorphoLite.MinutiaeExtractor
import com.jalravik.rt.MorphoLite.MorphoLite
import com.jalravik.rt.MorphoLite.MorphoLiteException
import com.jalravik.rt.MorphoLite.Registration
import com.jalravik.rt.MorphoLite.ScenarioListener
import com.jalravik.rt.MorphoLite.Stats

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import app.codec.KeyTable
import codec.MaskSeed
import codec.MixDecoder
import codec.OffsetSeed
import codec.PairKeyDecoder
import codec.PatternSeed
import app.codec.RandomSource
import app.codec.SeedGenerator
import app.codec.SeedRandom
import codec.ShiftDecoder
import codec.SingleKeyDecoder
import app.codec.StringDecoder

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.Objects
import java.util.UUID

import morpho.rt.imageconvert.MorphoImageConvert

class MorphoMatcherHandler @Throws(Exception::class) constructor(context: Context, settings: IBioMatcherSettings) : IBioMatcherHandler {
    val context: Context
    val configuration: AlgorithmsConfiguration

    lateinit var settings: IBioMatcherSettings

    var morphoLite: MorphoLite? = null
    var faceExtractor: FaceExtractor? = null
    var minutiaeExtractor: MinutiaeExtractor? = null

    val logger: DebugDataManager
    val assetNames = ArrayList<String>()
    var recordingListener: RecordingScenarioListener? = null
    var sessionTimer = StopWatch()

    init {
        this.context = context
        this.settings = settings

        val loader = PluginLoaderFactory(context, PluginVariant.INIT_BLOCK)
            .createLoader() as InitBlockLoader
        val matcherBuffer: ByteArray? = loader.loadPlugin(PassThroughFeatureDataConverter()) as ByteArray?

        configuration = loader.configurator().matcherConfiguration()
        logger = DebugDataManager(settings.debugSettings, ContextPathProvider(context))
        logger.startSession()
        loadAssetNames()

        if (matcherBuffer == null || matcherBuffer.isEmpty()) {
            throw IOException("File I/O error")
        }

        try{
            val debugSettings = settings.debugSettings

            if(debugSettings.logLevel != LogLevel.DISABLE){
                recordingListener = RecordingScenarioListener()
            }

            morphoLite = MorphoLite.create(
                matcherBuffer,
                1L,
                true,
                MorphoLogListener(settings),
                com.jalravik.rt.MorphoLite.LogLevel.DEBUG,
                recordingListener
            )
        }catch (ex: Exception){
            throw IllegalStateException("Unable to initialize MorphoLite: $ex")
        }

        if(morphoLite!!.hasFace()){
            faceExtractor = morphoLite!!.createFaceExtractor()
        }

        if(morphoLite!!.hasFinger()){
            morphoLite!!.setFpFormat(settings.fingerprintTemplate.valueURT)
            minutiaeExtractor = morphoLite!!.createMinutiaeExtractor()
        }

        if(morphoLite!!.hasFace() && faceExtractor == null){
            throw IllegalStateException("Unable to create face extractor")
        }

        if(morphoLite!!.hasFinger() && minutiaeExtractor == null){
            throw IllegalStateException("Unable to create minutiae extractor")
        }
    }

    fun loadAssetNames(){
        val folderKey = (RandomSource.seed() xor 0x3ad4).toShort()
        val assetFolder = StringDecoder.decodeWithPair("", folderKey, (RandomSource.seed() xor 0x19d6).toShort())

        // the resources are fetched through a getter looked up by decoded names
        val ownerKey = (SeedRandom.seed() xor 0x7ec1).toShort()
        val ownerClass = Class.forName(decodeChars("") { index, code -> code - (ownerKey + index) })
        val getterMethod = ownerClass.getMethod(SingleKeyDecoder.decode("", (OffsetSeed.seed() xor -9189).toShort()))
        val resources = try {
            getterMethod.isAccessible = true
            getterMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val assetList = (resources as Resources).assets.list(assetFolder)?.toList() ?: emptyList()

        assetList.toCollection(ArrayList()).forEach{
            val hasModel = it.contains(KeyTable.decode("", (PatternSeed.seed() xor -19014).toShort()))
            if(hasModel){
                assetNames.add(it)
            }
        }
    }

    override fun destroy() {
        logger.ready = false

        faceExtractor?.delete()
        faceExtractor = null

        minutiaeExtractor?.delete()
        minutiaeExtractor = null

        morphoLite?.delete()
    }

    @Throws(Exception::class)
    override fun detectBiometric(options2: DetectBiometricsOptions, image: IImage?): List<IMorphoTemplate> {
        var image1 = image

        if (image1 == null) {
            throw IllegalArgumentException("image may not be null")
        }

        val biometricModality: BiometricModality? = options2.biometricModality

        if (biometricModality == null || biometricModality == BiometricModality.UNKNOWN) {
            throw IllegalArgumentException("Invalid biometric modality: ${options2.biometricModality}")
        }

        val biometricLocation = options2.biometricLocation

        if (biometricLocation == null || biometricLocation == BiometricLocation.UNKNOWN || biometricLocation == BiometricLocation.HAND_UNKNOWN || biometricLocation == BiometricLocation.HAND_RIGHT || biometricLocation == BiometricLocation.HAND_LEFT) {
            throw IllegalArgumentException("Invalid biometric location: $biometricLocation")
        }

        val array = ArrayList<IMorphoTemplate>()

        val available = when (biometricModality) {
            BiometricModality.FACE -> morphoLite!!.hasFace()
            BiometricModality.FRICTION_RIDGE -> morphoLite!!.hasFinger()
            else -> false
        }

        if (!available) {
            throw IllegalArgumentException(biometricModality.name + " is not available in this version")
        }

        val startTime = System.currentTimeMillis()

        if (image1.colorSpace != ColorSpace.Y8) {
            val imageConverted = ImageConverters.createImage(image1.colorSpace,
                image1.width.toInt(),
                image1.height.toInt(),
                image1.stride,
                image1.resolution)

            imageConverted.buffer = image1.buffer!!

            val imageY8 = ImageConverters.fromLibImage(MorphoImageConvert.RAWToRAW(
                ImageConverters.toLibImage(imageConverted),
                ImageConverters.toLibColorSpace(ColorSpace.Y8)
            ))

            image1 = MorphoImage(biometricLocation,
                biometricModality,
                imageY8.buffer,
                imageY8.stride(),
                imageY8.width(),
                imageY8.height(),
                imageY8.colorSpace(),
                imageY8.resolutionDPI())
        }

        val libImage = com.jalravik.rt.MorphoLite.Image.create(
            com.jalravik.rt.MorphoLite.Image.HLColorSpace.HL_Mono,
            image1.width,
            image1.height,
            image1.resolution,
            image1.buffer
        )

        when (biometricModality) {
            BiometricModality.FACE -> {
                for (morphoBiometricTemplate in faceExtractor!!.extract(biometricLocation.biometricValue, libImage)) {
                    var morphoBiometricTemplate2 = morphoBiometricTemplate

                    if (configuration.templateCompressionEnabled) {
                        val converter = morphoLite!!.createConverter()
                        try {
                            require(morphoBiometricTemplate2 is FaceTemplate) { "Template is not an instance of FaceTemplate" }
                            morphoBiometricTemplate2 = converter.compress(morphoBiometricTemplate2)
                        } finally {
                            converter.delete()
                        }
                    }

                    val iBiometricTemplate: IMorphoFaceTemplate = MorphoFaceTemplate(
                        biometricLocation,
                        BiometricModality.getEnum(morphoBiometricTemplate2.biometry),
                        morphoBiometricTemplate2.templateBuffer
                    )

                    iBiometricTemplate.setFormat(MorphoFaceTemplateFormat.MOC)
                    array.add(iBiometricTemplate)
                }
            }

            BiometricModality.FRICTION_RIDGE -> {
                for (morphoBiometricTemplate in minutiaeExtractor!!.extract(libImage, settings.fingerprintTemplate.valueURT)) {
                    val iBiometricTemplate: IMorphoFingerTemplate = MorphoFingerTemplate(
                        biometricLocation,
                        BiometricModality.getEnum(morphoBiometricTemplate.biometry),
                        morphoBiometricTemplate.templateBuffer
                    )

                    iBiometricTemplate.setFormat(settings.fingerprintTemplate)
                    array.add(iBiometricTemplate)
                }
            }

            else -> {}
        }

        val endTime = System.currentTimeMillis()

        val encodingEvent = Encoding(
            0,
            biometricModality,
            endTime - startTime,
            assetNames
        )

        val captureEvent = CaptureEvent(EventType.ENCODING, encodingEvent)

        if (AnalyticsLogging.loggingEnabled) {
            Objects.toString(captureEvent.eventType)
            Objects.toString(captureEvent.data)
            AnalyticsLogging.logger.log(captureEvent.eventType.eventName, captureEvent.data)
        }

        return array
    }

    @Throws(Exception::class)
    override fun authenticate(iAuthenticationOptions: IAuthenticationOptions, biometricCandidate: IBiometricCandidate?, biometricReference: IBiometricReference?): IAuthenticationResult {
        if (biometricCandidate == null) {
            throw IllegalArgumentException("biometricCandidate can't be null")
        } else if (biometricReference == null) {
            throw IllegalArgumentException("biometricReference can't be null")
        } else if (biometricCandidate.biometricModality != biometricReference.biometricModality) {
            throw IllegalArgumentException("Biometric modality must be the same in the biometricReference and biometricCandidate")
        } else {
            sessionTimer.start()
            var authenticationResultImpl = AuthenticationResultImpl(0, AuthenticationStatus.FAILURE)
            var matcher: Matcher? = null
            try {
                val activeMatcher = createMatcher(2, biometricCandidate)
                matcher = activeMatcher
                val left = buildItem("CANDIDATE_TEMPLATE", biometricCandidate.biometricModality, biometricCandidate.templates)
                val right = buildItem(biometricReference.userUUID.toString(), biometricReference.biometricModality, biometricReference.templates)

                val matchingResult = try {
                    activeMatcher.authenticate(left, right, iAuthenticationOptions.threshold)
                } catch (e: Exception) {
                    // a failing comparison is reported as a plain mismatch
                    return AuthenticationResultImpl(0, AuthenticationStatus.FAILURE)
                }

                if (matchingResult != null && matchingResult.candidates.size > 0) {
                    val score = matchingResult.candidates[0].score.toLong()
                    val templates = biometricCandidate.templates
                    val templates2 = biometricReference.templates
                    var modifiedScore = 0L

                    if (templates != null && templates.size != 0 && templates2 != null && templates2.size != 0) {
                        val template = templates[0]
                        val template2 = templates2[0]
                        if (template.biometricModality == BiometricModality.FACE && template2.biometricModality == BiometricModality.FACE) {
                            // face scores are rescaled according to where both templates come from
                            val source = template.source
                            val source2 = template2.source
                            val source3 = TemplateSource.CAMERA
                            val factor: Double
                            var offset = 0
                            if (source == source3 && source2 == source3) {
                                factor = 1.16
                                offset = -1580
                            } else if (source == source3 && source2 == TemplateSource.ID_DOCUMENT || source == TemplateSource.ID_DOCUMENT && source2 == source3) {
                                factor = 1.381
                                offset = -1554
                            } else {
                                factor = 1.0
                            }
                            val score2 = factor * score + offset
                            if (!(score2 < 0.0)) {
                                modifiedScore = score2.toLong()
                            }
                        } else {
                            modifiedScore = score
                        }
                    } else {
                        modifiedScore = score
                    }

                    authenticationResultImpl = if (modifiedScore < iAuthenticationOptions.threshold) {
                        AuthenticationResultImpl(modifiedScore, AuthenticationStatus.FAILURE)
                    } else {
                        AuthenticationResultImpl(modifiedScore, AuthenticationStatus.SUCCESS)
                    }
                }

                return authenticationResultImpl
            } finally {
                matcher?.delete()
                sessionTimer.stop()

                val analyticResult = if (authenticationResultImpl.status == AuthenticationStatus.SUCCESS) {
                    Result.SUCCESS
                } else {
                    Result.FAILURE
                }

                val authenticationEvent = Authentication(authenticationResultImpl.score,
                    analyticResult,
                    sessionTimer.elapsedTime(),
                    iAuthenticationOptions.threshold,
                    biometricReference.biometricModality.name,
                    assetNames)

                val captureEvent = CaptureEvent(EventType.AUTHENTICATION, authenticationEvent)

                if (AnalyticsLogging.loggingEnabled) {
                    Objects.toString(captureEvent.eventType)
                    Objects.toString(captureEvent.data)
                    AnalyticsLogging.logger.log(captureEvent.eventType.eventName, captureEvent.data)
                }
            }
        }
    }

    @Throws(Exception::class)
    override fun identify(options: IIdentificationOptions,
                          biometricCandidate: IBiometricCandidate?,
                          iBiometricReferenceList: List<IBiometricReference>?): IIdentificationResult {
        if (biometricCandidate == null) {
            throw IllegalArgumentException("biometricCandidate can't be null")
        } else if (iBiometricReferenceList != null && !iBiometricReferenceList.isEmpty()) {
            if (biometricCandidate.biometricModality != iBiometricReferenceList[0].biometricModality) {
                throw IllegalArgumentException("Biometric modality must be the same in the biometricReference and biometricCandidate")
            } else {
                sessionTimer.start()
                val identificationResult = IdentificationResultImpl()
                var matcher: Matcher? = null
                try {
                    // nothing to match against when every reference lacks templates
                    if (iBiometricReferenceList.none { it.templates.isNotEmpty() }) {
                        return identificationResult
                    }

                    val activeMatcher = createMatcher(iBiometricReferenceList.size + 1, biometricCandidate)
                    matcher = activeMatcher
                    val biometric = biometricCandidate.biometricModality
                    val candidateItem = buildItem("CANDIDATE_TEMPLATE", biometric, biometricCandidate.templates)
                    val candidateItemList = iBiometricReferenceList.fold(arrayListOf<Item>()) {
                        result, next -> buildItem(
                            next.userUUID.toString(),
                            next.biometricModality,
                            next.templates
                        ).let {
                            result.add(it)
                            result
                        }
                    }

                    val stats = Stats()
                    val matchingResult = try {
                        try {
                            for (item in candidateItemList) {
                                activeMatcher.insertItem(activeMatcher.projectItem(item))
                            }
                            activeMatcher.identify(candidateItem, 0L, stats)
                        } catch (e: Exception) {
                            throw NoSuchElementException("Unable to find a match")
                        }
                    } finally {
                        for (item in candidateItemList) {
                            try {
                                activeMatcher.removeItem(item.pin)
                            } catch (e: MorphoLiteException) {
                                // removal failures are ignored
                            }
                        }
                    }

                    if(matchingResult != null) {
                        val candidates = matchingResult.candidates
                        val identificationCandidates = ArrayList<IIdentificationCandidate>()
                        for (candidate in candidates) {
                            val uuid = UUID.fromString(candidate.pin)
                            identificationCandidates.add(IdentificationCandidateImpl(uuid, candidate.score))
                        }
                        identificationResult.setIdentificationCandidateList(identificationCandidates)
                    }

                    return identificationResult
                } finally {
                    matcher?.delete()
                    sessionTimer.stop()

                    val captureEvent = CaptureEvents.createIdentificationEvent(
                        identificationResult.candidateList,
                        Result.SUCCESS,
                        sessionTimer.elapsedTime(),
                        biometricCandidate.biometricModality,
                        assetNames
                    )

                    if (AnalyticsLogging.loggingEnabled) {
                        Objects.toString(captureEvent.eventType)
                        Objects.toString(captureEvent.data)
                        AnalyticsLogging.logger.log(captureEvent.eventType.eventName, captureEvent.data)
                    }
                }
            }
        } else {
            throw IllegalArgumentException("biometricReferences can't be null or empty")
        }
    }

    fun buildItem(userUUID: String, biometricModality: BiometricModality, iMorphoTemplateList: List<IMorphoTemplate>): Item {
        val item = Item(userUUID)
        val registration: Registration = item.addRegistration(0L)
        var biometric: BiometricSet? = null
        when (biometricModality) {
            BiometricModality.FACE -> biometric = registration.addFaceSet(0L)
            BiometricModality.FRICTION_RIDGE -> biometric = registration.addFingerSet(0L)
            else -> {}
        }
        for (iMorphoTemplate in iMorphoTemplateList) {
            when (biometric) {
                is FaceSet -> biometric.add(iMorphoTemplate.biometricLocation.biometricValue.value())
                    .template.set(iMorphoTemplate.buffer)
                is FingerSet -> biometric.add(iMorphoTemplate.biometricLocation.biometricValue.value())
                    .template.set(iMorphoTemplate.buffer, settings.fingerprintTemplate.valueURT)
            }
        }
        return item
    }

    @Throws(IllegalArgumentException::class, MorphoLiteException::class)
    fun createMatcher(nbMaxUsers: Int, biometricCandidate: IBiometricCandidate): Matcher {
        val matcher: Matcher = morphoLite!!.createMatcher(64L) ?: throw IllegalStateException("Unable to create the matchers")
        matcher.setBaseNbMaxUsers(nbMaxUsers.toLong())
        var exception = true
        when (biometricCandidate.biometricModality) {
            BiometricModality.FACE -> if (morphoLite!!.hasFace()) {
                matcher.createSubBase(BiometricModality.FACE.biometricModality)
                exception = false
            }
            BiometricModality.FRICTION_RIDGE -> if (morphoLite!!.hasFinger()) {
                matcher.createSubBase(BiometricModality.FRICTION_RIDGE.biometricModality)
                exception = false
            }
            else -> {}
        }
        if (exception) {
            throw IllegalArgumentException(
                biometricCandidate.biometricModality.name + " is not supported in this version"
            )
        }
        return matcher
    }

    inner class RecordingScenarioListener : ScenarioListener {
        override fun record(data: ByteArray) {
            logger.runIfRecording(logger.settings.logLevel != LogLevel.DISABLE) { logger.queueWriteTask(AppendMatcherLogTask(logger, data)) }
        }
    }

    override fun authenticate(options: IAuthenticationOptions, candidate: IBiometricCandidate?, reference: IBiometricReference?, callbacks: BioMatcherAsyncCallbacks<IAuthenticationResult>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        } else {
            object : MatcherAsyncTask<IAuthenticationResult>(callbacks) {
                override fun compute(): IAuthenticationResult? {
                    return this@MorphoMatcherHandler.authenticate(options, candidate, reference)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    override fun detectBiometric(options: DetectBiometricsOptions, image: IImage?, callbacks: BioMatcherAsyncCallbacks<List<IMorphoTemplate>>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        } else {
            object : MatcherAsyncTask<List<IMorphoTemplate>>(callbacks) {
                override fun compute(): List<IMorphoTemplate>? {
                    return this@MorphoMatcherHandler.detectBiometric(options, image)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    override fun identify(options: IIdentificationOptions, candidate: IBiometricCandidate?, references: List<IBiometricReference>?, callbacks: BioMatcherAsyncCallbacks<IIdentificationResult>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        } else {
            object : MatcherAsyncTask<IIdentificationResult>(callbacks) {
                override fun compute(): IIdentificationResult? {
                    return this@MorphoMatcherHandler.identify(options, candidate, references)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    companion object {
        @JvmField
        val initToken: Int

        // at class load three static methods are resolved by decoded names and invoked;
        // an UnsatisfiedLinkError silently skips the remaining steps
        init {
            initToken = 0
            val firstKey = (SeedGenerator.seed() xor 0x77bf).toShort()
            val firstArgument = decodeChars("") { index, code -> firstKey + index + code }
            try {
                val firstOwner = Class.forName(StringDecoder.decode("", (SeedRandom.seed() xor 0x4509).toShort()))
                val firstParameter = Class.forName(PairKeyDecoder.decode("",
                    (RandomSource.seed() xor 0x6f8c).toShort(),
                    (RandomSource.seed() xor 0x77ea).toShort()))
                val firstOffset = (RandomSource.seed() xor 0x568).toShort()
                val firstStep = (RandomSource.seed() xor 0x5238).toShort()
                val firstMethod = decodeChars("") { index, code ->
                    code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * firstStep + firstOffset))
                }
                invokeStatic(firstOwner, firstMethod, firstParameter, firstArgument)

                val secondArgument = ShiftDecoder.decode("",
                    (KeySeed.seed() xor 0x71d4).toShort(),
                    (KeySeed.seed() xor 0x5572).toShort())
                val secondOffset = (KeySeed.seed() xor 0xb40).toShort()
                val secondShift = (KeySeed.seed() xor 0xffd).toShort()
                val secondOwner = Class.forName(decodeChars("") { index, code -> secondOffset + index + code + secondShift })
                val secondParameterKey = (MaskSeed.seed() xor 0x4d8e).toShort()
                val secondParameter = Class.forName(decodeChars("") { index, code ->
                    code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (secondParameterKey + index))
                })
                val secondMethodKey = (RandomSource.seed() xor 0x38fa).toShort()
                val secondMethod = decodeChars("") { index, code -> (secondMethodKey.toInt() xor index) + code }
                invokeStatic(secondOwner, secondMethod, secondParameter, secondArgument)

                val thirdKey = (KeySeed.seed() xor 0x7207).toShort()
                val thirdArgument = decodeChars("") { index, code -> code - (3 * thirdKey + index) }
                val thirdOwnerOffset = (SeedGenerator.seed() xor 0x6407).toShort()
                val thirdOwnerShift = (SeedGenerator.seed() xor 0x480a).toShort()
                val thirdOwner = Class.forName(decodeChars("") { index, code -> code - (thirdOwnerOffset + index) - thirdOwnerShift })
                val thirdParameterBase = (MaskSeed.seed() xor 0xce3).toShort()
                val thirdParameterStep = (MaskSeed.seed() xor 0x3c37).toShort()
                val thirdParameter = Class.forName(decodeChars("") { index, code ->
                    (thirdParameterBase.toInt() xor (index * thirdParameterStep)) + code
                })
                val thirdMethod = MixDecoder.decode("&4",
                    (KeySeed.seed() xor 0x3910).toShort(),
                    (KeySeed.seed() xor 0x1363).toShort())
                invokeStatic(thirdOwner, thirdMethod, thirdParameter, thirdArgument)
            } catch (e: UnsatisfiedLinkError) {
                // remaining steps are skipped
            }
        }

        private fun decodeChars(encoded: String, shift: (index: Int, code: Int) -> Int): String {
            val decoded = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val character = cursor.next()
                val transform = CharTransform.forChar(character)
                decoded[index] = transform.encode(shift(index, transform.decode(character)))
                index++
            }
            return String(decoded, 0, index)
        }

        private fun invokeStatic(owner: Class<*>, name: String, parameterType: Class<*>, argument: String) {
            val method = owner.getDeclaredMethod(name, parameterType)
            try {
                method.isAccessible = true
                method.invoke(null, argument)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
