package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

import com.dramevik.capturesdk.BioStoreHolder
import com.dramevik.capturesdk.RepositoryProvider
import com.dramevik.capturesdk.SharedStrings
import com.dramevik.capturesdk.TemplatesUri
import com.dramevik.capturesdk.UsersContentTable
import com.dramevik.capturesdk.ProviderAuthorityResolver
import com.dramevik.smartsdk.experimental.api.biostore.toBiometricData
import com.dramevik.smartsdk.experimental.api.biostore.toTemplate
import com.dramevik.smartsdk.experimental.api.biostore.toTemplateCollection
import com.dramevik.smartsdk.experimental.api.biostore.User
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

import codec.AlphaKey
import codec.BetaKey
import codec.CharCursor
import app.codec.CharTransform
import codec.DeltaKey
import codec.EpsilonKey
import codec.GammaKey
import codec.StringCipher
import codec.StringScrambler
import codec.StringVault
import codec.TextCipher
import codec.TextScrambler
import codec.TextVault
import codec.ZetaKey

import java.lang.reflect.InvocationTargetException
import java.util.NoSuchElementException
import java.util.UUID

open class MorphoBioStoreDB(provider: RepositoryProvider) : IMorphoBioStoreDB {

    @JvmField
    val biometricsDataRepository: BiometricsDataRepository = provider.biometricsRepository

    @JvmField
    val usersRepository: UsersRepository = provider.usersRepository

    companion object {
        @JvmField
        var instance: IMorphoBioStoreDB? = null

        @JvmStatic
        fun getInstance(context: Context): IMorphoBioStoreDB {
            if (instance == null) {
                val holder = synchronized(BioStoreHolder::class.java) {
                    if (BioStoreHolder.instance == null) {
                        // The provider authority is looked up once and cached
                        var authority = SharedStrings.authority
                        if (authority == null) {
                            try {
                                val contextClass = Class.forName(TextCipher.decode("",
                                    (ZetaKey.value() xor 0xfffffcd5.toInt()).toShort(),
                                    (ZetaKey.value() xor 0xffffc150.toInt()).toShort()))
                                val contextParams = arrayOfNulls<Class<*>>(0)
                                val contextArgs = arrayOfNulls<Any>(0)
                                val contextKey = GammaKey.value()
                                val contextShift = (((-16243).inv() and contextKey) or (contextKey.inv() and 0x3f72.inv())).toShort()
                                val contextMethodCodes = IntArray("".length)
                                val contextMethodCursor = CharCursor("")
                                var contextMethodLength = 0
                                while (contextMethodCursor.hasNext()) {
                                    val code = contextMethodCursor.next()
                                    val transform = CharTransform.of(code)
                                    contextMethodCodes[contextMethodLength] =
                                        transform.fromCode(transform.toCode(code) - (contextShift + contextShift + contextMethodLength))
                                    contextMethodLength++
                                }
                                val contextMethod = contextClass.getMethod(String(contextMethodCodes, 0, contextMethodLength), *contextParams)
                                val contextResult = try {
                                    contextMethod.isAccessible = true
                                    contextMethod.invoke(context, *contextArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val resolvedContext = contextResult as Context

                                val managerClassKey = DeltaKey.value()
                                val managerClass = Class.forName(TextScrambler.decodeWithKey("",
                                    ((managerClassKey or 0x4afb) and (managerClassKey.inv() or 19195.inv())).toShort()))
                                val managerParams = arrayOfNulls<Class<*>>(0)
                                val managerArgs = arrayOfNulls<Any>(0)
                                val managerFirstKey = EpsilonKey.value()
                                val managerSecondKey = EpsilonKey.value()
                                val managerMethod = managerClass.getMethod(StringVault.decode("",
                                    ((managerFirstKey or 0x2f27) and (managerFirstKey.inv() or 12071.inv())).toShort(),
                                    ((managerSecondKey or 0x5c65) and (managerSecondKey.inv() or 23653.inv())).toShort()), *managerParams)
                                val managerResult = try {
                                    managerMethod.isAccessible = true
                                    managerMethod.invoke(resolvedContext, *managerArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val packageManager = managerResult as PackageManager

                                val nameClassKey = AlphaKey.value()
                                val nameClassShift = ((nameClassKey or 0x505) and (nameClassKey.inv() or 1285.inv())).toShort()
                                val nameClassCodes = IntArray("".length)
                                val nameClassCursor = CharCursor("")
                                var nameClassLength = 0
                                while (nameClassCursor.hasNext()) {
                                    val code = nameClassCursor.next()
                                    val transform = CharTransform.of(code)
                                    nameClassCodes[nameClassLength] =
                                        transform.fromCode(transform.toCode(code) - (nameClassShift + nameClassLength))
                                    nameClassLength++
                                }
                                val nameClass = Class.forName(String(nameClassCodes, 0, nameClassLength))
                                val nameParams = arrayOfNulls<Class<*>>(0)
                                val nameArgs = arrayOfNulls<Any>(0)
                                val nameMethodKey = EpsilonKey.value()
                                val nameMethodShift = ((23579.inv() and nameMethodKey) or (nameMethodKey.inv() and 0x5c1b)).toShort()
                                val nameMethodCodes = IntArray("".length)
                                val nameMethodCursor = CharCursor("")
                                var nameMethodLength = 0
                                while (nameMethodCursor.hasNext()) {
                                    val code = nameMethodCursor.next()
                                    val transform = CharTransform.of(code)
                                    nameMethodCodes[nameMethodLength] = transform.fromCode(
                                        nameMethodShift + nameMethodShift + nameMethodShift + nameMethodLength + transform.toCode(code))
                                    nameMethodLength++
                                }
                                val nameMethod = nameClass.getMethod(String(nameMethodCodes, 0, nameMethodLength), *nameParams)
                                val nameResult = try {
                                    nameMethod.isAccessible = true
                                    nameMethod.invoke(resolvedContext, *nameArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val lookupName = nameResult as String

                                val infoClassKey = GammaKey.value()
                                val infoClassShift = ((infoClassKey or 0xffffba4e.toInt()) and (infoClassKey.inv() or (-17842).inv())).toShort()
                                val infoClassCodes = IntArray("".length)
                                val infoClassCursor = CharCursor("")
                                var infoClassLength = 0
                                while (infoClassCursor.hasNext()) {
                                    val code = infoClassCursor.next()
                                    val transform = CharTransform.of(code)
                                    val shifted = infoClassShift + infoClassShift + infoClassLength
                                    infoClassCodes[infoClassLength] = transform.fromCode(shifted + transform.toCode(code))
                                    infoClassLength++
                                }
                                val infoClass = Class.forName(String(infoClassCodes, 0, infoClassLength))
                                val infoParamKey = GammaKey.value()
                                val infoParamShift = (((-16385).inv() and infoParamKey) or (infoParamKey.inv() and 0x4000.inv())).toShort()
                                val infoParamCodes = IntArray("".length)
                                val infoParamCursor = CharCursor("")
                                var infoParamLength = 0
                                while (infoParamCursor.hasNext()) {
                                    val code = infoParamCursor.next()
                                    val transform = CharTransform.of(code)
                                    infoParamCodes[infoParamLength] =
                                        transform.fromCode(infoParamShift + infoParamLength + transform.toCode(code))
                                    infoParamLength++
                                }
                                val infoParams = arrayOf<Class<*>?>(
                                    Class.forName(String(infoParamCodes, 0, infoParamLength)),
                                    Int::class.javaPrimitiveType
                                )
                                val infoArgs = arrayOf<Any?>(lookupName, 8)
                                val infoMethodKey = BetaKey.value()
                                val infoMethod = infoClass.getMethod(StringVault.decodeWithKey("",
                                    (((-25335).inv() and infoMethodKey) or (infoMethodKey.inv() and 0x62f6.inv())).toShort()), *infoParams)
                                val infoResult = try {
                                    infoMethod.isAccessible = true
                                    infoMethod.invoke(packageManager, *infoArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                authority = ProviderAuthorityResolver.findProviderAuthority((infoResult as PackageInfo).providers)
                            } catch (e: PackageManager.NameNotFoundException) {
                                val firstKey = BetaKey.value()
                                val secondKey = BetaKey.value()
                                val message = StringCipher.decode("",
                                    ((firstKey or 0xffff8bf0.toInt()) and (firstKey.inv() or (-29712).inv())).toShort(),
                                    ((secondKey or 0xfffff9ce.toInt()) and (secondKey.inv() or (-1586).inv())).toShort())
                                throw RuntimeException(message)
                            }
                            SharedStrings.authority = authority
                        }

                        val resolverClassShift = (GammaKey.value() xor 0xffffe6a2.toInt()).toShort()
                        val resolverClassKey = GammaKey.value()
                        val resolverClass = Class.forName(TextVault.decode("",
                            resolverClassShift,
                            ((resolverClassKey or 0xffffa20c.toInt()) and (resolverClassKey.inv() or (-24052).inv())).toShort()))
                        val resolverParams = arrayOfNulls<Class<*>>(0)
                        val resolverArgs = arrayOfNulls<Any>(0)
                        val resolverFirstKey = AlphaKey.value()
                        val resolverSecondKey = AlphaKey.value()
                        val resolverMethod = resolverClass.getMethod(StringScrambler.decode("",
                            ((12542.inv() and resolverFirstKey) or (resolverFirstKey.inv() and 0x30fe)).toShort(),
                            ((15327.inv() and resolverSecondKey) or (resolverSecondKey.inv() and 0x3bdf)).toShort()), *resolverParams)
                        val resolverResult = try {
                            resolverMethod.isAccessible = true
                            resolverMethod.invoke(context, *resolverArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val resolver = resolverResult as ContentResolver
                        val templatesUri = TemplatesUri(authority)
                        val usersTable = UsersContentTable(authority)
                        val dataRepository = BiometricsDataRepository(templatesUri.contract.uri, resolver)
                        val userRepository = UsersRepository(usersTable.contract.uri, resolver)
                        BioStoreHolder.instance = BioStoreHolder(dataRepository, userRepository, templatesUri, usersTable, authority)
                    }
                    BioStoreHolder.instance ?: run {
                        val key = DeltaKey.value()
                        val message = StringCipher.decodeWithKey("",
                            ((31182.inv() and key) or (key.inv() and 0x79ce)).toShort())
                        throw RuntimeException(message)
                    }
                }
                instance = MorphoBioStoreDB(holder)
            }
            return instance!!
        }
    }

    override fun addUser(resolver: ContentResolver, user: IUser): Uri? {
        return usersRepository.addUser(User(user.uuid, user.name))
    }

    override fun getUser(resolver: ContentResolver, uuid: UUID): IUser {
        val user = usersRepository.getUser(uuid)
        return com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.User().apply {
            this.uuid = user.id
            this.name = user.name
        }
    }

    override fun listUsers(resolver: ContentResolver): List<IUser> {
        return usersRepository.listUsers().map {
            com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.User().apply {
                this.uuid = it.id
                this.name = it.name
            }
        }
    }

    override fun updateUser(resolver: ContentResolver, user: IUser): Int {
        return kotlin.run {
            usersRepository.updateUser(User(user.uuid, user.name))
        }
    }

    override fun addTemplate(resolver: ContentResolver, template: IMorphoTemplate): Uri? {
        val biometricsData = template.toBiometricData()
        return biometricsDataRepository.addBiometricsData(biometricsData)
    }

    override fun clear(resolver: ContentResolver): Boolean {
        biometricsDataRepository.clear()
        usersRepository.clear()
        return true
    }

    override fun getTemplate(resolver: ContentResolver, uuid: UUID): IMorphoTemplate {
        return biometricsDataRepository.getBiometricData(uuid).toTemplate()
    }

    override fun getTemplate(resolver: ContentResolver, uuid: UUID, modality: BiometricModality, location: BiometricLocation): IMorphoTemplate? {
        return biometricsDataRepository.getTemplate(uuid, modality, location)
    }

    override fun listTemplates(resolver: ContentResolver, uuid: UUID): List<IMorphoTemplate> {
        return biometricsDataRepository.listBiometricsData(uuid).let {
            toTemplateCollection(it)
        }
    }

    override fun listTemplates(resolver: ContentResolver, uuid: UUID, modality: BiometricModality): List<IMorphoTemplate> {
        return biometricsDataRepository.listBiometricsData(uuid, modality).let {
            toTemplateCollection(it)
        }
    }

    override fun removeTemplate(resolver: ContentResolver, uuid: UUID) {
        biometricsDataRepository.removeTemplate(uuid)
    }

    override fun removeTemplateByUserId(resolver: ContentResolver, uuid: UUID): Int {
        return biometricsDataRepository.removeTemplateByUserId(uuid)
    }

    override fun removeUser(resolver: ContentResolver, uuid: UUID) {
        biometricsDataRepository.removeTemplateByUserId(uuid)
        usersRepository.removeUser(uuid)
    }

    override fun updateTemplate(resolver: ContentResolver, template: IMorphoTemplate): Int {
        val biometricsData = template.toBiometricData()
        return biometricsDataRepository.updateBiometricsData(biometricsData)
    }
}
