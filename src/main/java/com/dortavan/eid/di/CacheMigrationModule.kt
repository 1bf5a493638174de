package com.dortavan.eid.di

import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder3
import app.codec.SeedGenerator
import app.codec.SeedProviderQ
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.cache.CacheMigration
import com.dramevik.mobileid.cache.EnrollmentMigrationData
import com.dramevik.mobileid.cache.Migration
import com.dramevik.mobileid.cache.Migration2100
import com.dramevik.mobileid.cache.Migration250
import com.dramevik.mobileid.cache.Migration270
import com.dramevik.mobileid.cache.Migration290
import com.dramevik.mobileid.common.encryption.keystorage.U2FKeyMigration
import com.dramevik.mobileid.common.encryption.keystore.AndroidKeyStore
import com.dramevik.mobileid.common.encryption.keystore.KeyStore
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.core.cache.crypto.CryptoSharedCache
import com.dramevik.mobileid.core.cache.files.LocalFileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.ui.nonwalletmigration.legacy.PinCache
import com.dortavan.legacy.data.EncryptedCache
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object CacheMigrationModule {

    fun module(): Module = module {
        single<Cache> { CryptoSharedCache(get()) }
        single {
            val preferences = CacheModule.sharedPrefs(this, "cache_migration")
            EnrollmentMigrationData(preferences, get())
        }
        single {
            val keyStore = EncryptedCache(androidContext())
            val sharedCache = CacheModule.sharedPrefs(this)
            val versionsStorage = CacheModule.files(this, "issuance")

            Migration250(
                androidApplication(),
                sharedCache,
                versionsStorage,
                keyStore,
                legacyFiles("issuance", SetStrategy.Override)
            )
        }

        single {
            val preferences = CacheModule.sharedPrefs(this)

            // The legacy key storage class and its constructor parameter type are resolved by name.
            val seed1 = SeedProviderQ.seed()
            val shift = ((seed1 or 0x3907) and (seed1.inv() or 14599.inv())).toShort().toInt()
            val seed2 = SeedProviderQ.seed()
            val offset = ((seed2 or 0x5094) and (seed2.inv() or 20628.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.forChar(code)
                codes[index] = transform.encode(transform.decode(code) - ((shift and index) + (shift or index)) - offset)
                index = (index and 1) + (index or 1)
            }
            val keyStorageClass = Class.forName(String(codes, 0, index))
            val seed3 = SeedGenerator.seed()
            val parameterClass = Class.forName(
                ClassNameDecoder3.decode(
                    "",
                    ((31663.inv() and seed3) or (seed3.inv() and 0x7baf)).toShort(),
                    (SeedGenerator.seed() xor 0x2a85).toShort()
                )
            )
            val constructor = keyStorageClass.getConstructor(parameterClass)
            val instance = try {
                constructor.isAccessible = true
                constructor.newInstance(preferences)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val keyStorage = instance as KeyStore

            val keyMigration = U2FKeyMigration(
                keyStorage,
                AndroidKeyStore()
            )

            Migration270(androidApplication(), preferences, keyMigration)
        }

        single {
            Migration290(CacheModule.sharedPrefs(this))
        }

        single {
            val preferences = CacheModule.sharedPrefs(this)
            val migrations = listOf<Migration>(
                get<Migration250>(),
                get<Migration270>(),
                Migration290(preferences),
                Migration2100(preferences)
            )
            val enrollmentMigrationData: EnrollmentMigrationData = get()
            val midSdkEnrollment: MidSdkEnrollment = get()

            CacheMigration(
                androidApplication(),
                migrations,
                enrollmentMigrationData,
                midSdkEnrollment
            )
        }

        single { PinCache(get()) }
    }

    private fun Scope.legacyFiles(name: String, strategy: SetStrategy) =
        LocalFileCache(
            Type.Internal(androidContext()),
            strategy,
            name
        )
}
