package mid.sdk.api

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.codec.AppUtils
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassLookup
import app.codec.ClassNameDecoder
import app.codec.ClassNameDecoder2
import app.codec.ClassNameDecoder3
import app.codec.KeyTable
import app.codec.RandomSource
import app.codec.RandomSource2
import codec.SeedFactory
import app.codec.SeedGenerator
import app.codec.SeedRandom
import codec.SeedSource
import codec.SeedSupplier
import codec.SeedValue
import app.codec.StringDecoder
import app.codec.TextUtil
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.api.R
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.LkmsSettings
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.versioning.Version
import com.dramevik.mobileid.sdk.core.tools.net.baseUrl
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.net.URL

internal class SdkSettings(context: Context, configuration: MobileIDConfiguration) :
    Settings {
    override val isDeveloperMode: Boolean = false
    override val info: Info = AppInfoConfig(context, this, configuration)
    override val environment: Environment = EnvironmentConfig(configuration)

    private class AppInfoConfig(
        context: Context,
        settings: SdkSettings,
        configuration: MobileIDConfiguration
    ) : Info {
        override val appName: String = readAppName(context)
        override val applicationId: String = readApplicationId(context)
        override val appVersion: Version = readAppVersion(settings, context)
        override val sdkVersion: Version = readSdkVersion(context)
        override val helpPhone: String = configuration.appInfo.contact.phone
        override val defaultBaseUrl: URI = URI.create(decodeDefaultBaseUrl())
        override val emailAddress = configuration.appInfo.contact.email
        override val webLinkHelp = configuration.appInfo.url.help.toString()
        override val webLinkPrivacyPolicy = configuration.appInfo.url.privacyPolicy.toString()
        override val webLinkTermsOfUse = configuration.appInfo.url.termsAndConditions.toString()
        override val webLinkFaq = configuration.appInfo.url.faq.toString()
        override val webLinkAbout: String = configuration.appInfo.url.about.toString()
        override val webLinkAccessibilityDisclosure =
            configuration.appInfo.url.accessibilityDisclosure.toString()
        override val accessibilityEnhancementsEnabled =
            configuration.appInfo.accessibilityEnhancementsEnabled

        companion object {

            // Class and method names below are stored encoded and resolved by reflection at run time.
            private fun readAppName(context: Context): String {
                val resourcesOwner = Class.forName(ClassLookup.decode("", (SeedGenerator.seed() xor 0x31b4).toShort()))
                val seed = RandomSource.seed()
                val seed1 = RandomSource.seed()
                val method = resourcesOwner.getMethod(
                    StringDecoder.decode("", (seed xor 0x18d).toShort(), (seed1 xor 0x4fc).toShort()),
                    Int::class.java
                )
                method.isAccessible = true
                try {
                    return method.invoke(context, R.string.app_name) as String
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            private fun readApplicationId(context: Context): String {
                val ownerClassName = run {
                    val key = (SeedSource.seed() xor 0x7990).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.of(ch)
                        val code = transform.codeOf(ch)
                        codes[index] = transform.charOf(code - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val contextGetter = Class.forName(ownerClassName).getMethod(
                    AppUtils.decode("", (SeedSource.seed() xor 0x6298).toShort())
                )
                contextGetter.isAccessible = true
                val innerContext = try {
                    contextGetter.invoke(context) as Context
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                val idOwnerClassName = run {
                    val key = (RandomSource.seed() xor 0x7bc6).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.of(ch)
                        val code = transform.codeOf(ch)
                        codes[index] = transform.charOf(key + key + index + code)
                        index++
                    }
                    String(codes, 0, index)
                }
                val idOwnerClass = Class.forName(idOwnerClassName)
                val idGetterName = run {
                    val key = (RandomSource2.seed() xor 0x41ce).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.of(ch)
                        val code = transform.codeOf(ch)
                        codes[index] = transform.charOf(key + index + code)
                        index++
                    }
                    String(codes, 0, index)
                }
                val idGetter = idOwnerClass.getMethod(idGetterName)
                idGetter.isAccessible = true
                try {
                    return idGetter.invoke(innerContext) as String
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            private fun decodeDefaultBaseUrl(): String {
                val key = (SeedValue.seed() xor 0xaeca).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val transform = CharTransform.of(ch)
                    val code = transform.codeOf(ch)
                    val mask = KeyTable.MASKS[index % KeyTable.MASKS.size]
                    codes[index] = transform.charOf((mask.toInt() xor (key + key + index)) + code)
                    index++
                }
                return String(codes, 0, index)
            }

            private fun readAppVersion(settings: SdkSettings, context: Context): Version {
                try {
                    val seed = SeedSource.seed()
                    val seed1 = SeedSource.seed()
                    val contextClass = Class.forName(
                        ClassNameDecoder.decode("", (seed xor 0x7e32).toShort(), (seed1 xor 0x4171).toShort())
                    )
                    val seed2 = SeedGenerator.seed()
                    val managerGetter = contextClass.getMethod(
                        TextUtil.decode("", (seed2 xor 0x33d6).toShort(), (SeedGenerator.seed() xor 0x195a).toShort())
                    )
                    managerGetter.isAccessible = true
                    val packageManager = try {
                        managerGetter.invoke(context) as PackageManager
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val key = (SeedRandom.seed() xor 0x99a1).toShort()
                    val seed3 = SeedRandom.seed()
                    val ownerClass = Class.forName(
                        ClassNameDecoder2.decode("", key, (seed3 xor 0x58d0.inv()).toShort())
                    )
                    val nameGetterName = run {
                        val start = (SeedRandom.seed() xor 0xd0d3).toShort()
                        val offset = (SeedRandom.seed() xor 0xefc1).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val transform = CharTransform.of(ch)
                            val code = transform.codeOf(ch)
                            codes[index] = transform.charOf(start + index + code + offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val nameGetter = ownerClass.getMethod(nameGetterName)
                    nameGetter.isAccessible = true
                    val packageName = try {
                        nameGetter.invoke(context) as String
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val packageInfo: PackageInfo?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val flags = PackageManager.PackageInfoFlags.of(0)
                        val managerClass = Class.forName(
                            ClassNameDecoder.decodeSingleKey("", (SeedSupplier.seed() xor 0xa8ba).toShort())
                        )
                        val firstParamName = run {
                            val start = (RandomSource2.seed() xor 0x19a).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val transform = CharTransform.of(ch)
                                val code = transform.codeOf(ch)
                                codes[index] = transform.charOf((start.toInt() xor index) + code)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val firstParam = Class.forName(firstParamName)
                        val secondParamName = run {
                            val start = (SeedGenerator.seed() xor 0x4f16).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val transform = CharTransform.of(ch)
                                val code = transform.codeOf(ch)
                                codes[index] = transform.charOf(code - (start + start + start + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val secondParam = Class.forName(secondParamName)
                        val seed4 = RandomSource.seed()
                        val seed5 = RandomSource.seed()
                        val method = managerClass.getMethod(
                            ClassNameDecoder3.decode("", (seed4 xor 0x2c36).toShort(), (seed5 xor 0x2ebb).toShort()),
                            firstParam, secondParam
                        )
                        method.isAccessible = true
                        try {
                            packageInfo = method.invoke(packageManager, packageName, flags) as PackageInfo
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    } else {
                        val managerClassName = run {
                            val start = (RandomSource.seed() xor 0x48bd).toShort()
                            val step = (RandomSource.seed() xor 0x1a2f).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val transform = CharTransform.of(ch)
                                val code = transform.codeOf(ch)
                                codes[index] = transform.charOf(((index * step) xor start.toInt()) + code)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val managerClass = Class.forName(managerClassName)
                        val firstParamName = run {
                            val start = (SeedRandom.seed() xor 0x16ac.inv()).toShort()
                            val offset = (SeedRandom.seed() xor -17517).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val transform = CharTransform.of(ch)
                                val code = transform.codeOf(ch)
                                codes[index] = transform.charOf(start + index + code - offset)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val firstParam = Class.forName(firstParamName)
                        val seed4 = SeedSupplier.seed()
                        val method = managerClass.getMethod(
                            KeyTable.decodeName("", (seed4 xor 0x2beb.inv()).toShort()),
                            firstParam, Int::class.java
                        )
                        method.isAccessible = true
                        try {
                            packageInfo = method.invoke(packageManager, packageName, 0) as PackageInfo
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    }

                    return Version.parse(packageInfo!!.versionName!!, packageInfo.longVersionCode.toInt())
                } catch (ex: Exception) {
                    return Version(0, 0, 0, 0)
                }
            }

            private fun readSdkVersion(context: Context): Version {
                val resourcesOwner = Class.forName(ClassLookup.decode("", (SeedRandom.seed() xor 0xb7e4).toShort()))
                val seed = SeedFactory.seed()
                val seed1 = SeedFactory.seed()
                val method = resourcesOwner.getMethod(
                    StringDecoder.decode("", (seed xor 0x592c).toShort(), (seed1 xor 0x2c31).toShort()),
                    Int::class.java
                )
                method.isAccessible = true
                val version: String
                try {
                    version = method.invoke(context, R.string.mid_sdk_version) as String
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                val seed2 = RandomSource2.seed()
                return Version.parse(version.removeSuffix(KeyTable.decodeText("", (seed2 xor 0x3eb0).toShort())))
            }
        }
    }

    private class EnvironmentConfig(configuration: MobileIDConfiguration) : Environment {
        override val baseUrl: String = URL(configuration.enrollment.baseUrl).baseUrl
        override val enrollmentUrl: String = configuration.enrollment.baseUrl
        override val authenticationServerUrl: String = configuration.authServer.url.toString()
        override val useMessageLevelEncryption: Boolean = configuration.enrollment.messageLevelEncryption
        override val apiKey: String = configuration.enrollment.apiKey
        override val otpHost: String = configuration.enrollment.otpHost
        override val lkms: LkmsSettings = LkmsSettings(
            serverUrl = configuration.captureSdkConfiguration.license.serverUrl,
            apiKey = configuration.captureSdkConfiguration.license.apiKey,
            profileId = configuration.captureSdkConfiguration.license.profileId
        )
        override val sslCertificates: Set<CertificatePin> = configuration.certificatePins.map {
            CertificatePin(it.domain, it.publicKeyHash)
        }.toSet()

        override val smartSdkApiKey: String = configuration.captureSdkConfiguration.license.apiKey

        // IPV config options
        override val ipvRegistrationId: String = configuration.enrollment.registrationId
        override val ipvAudienceID: String = configuration.enrollment.audienceID
        override val ipvServiceProvider: String = configuration.enrollment.serviceProvider
        override val ipvClientVersion: String = configuration.enrollment.clientVersion
        override val ipvBusinessId: String = configuration.enrollment.businessId
        override val ipvLoa: Int = configuration.enrollment.loa
        override val ipvSource: String = configuration.enrollment.source
        override val ipvAction: String = configuration.enrollment.action
    }
}
