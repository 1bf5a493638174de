package com.dortavan.eid.di

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.KeySeed
import codec.ShiftSeed
import app.codec.StringDecoder
import com.dramevik.mobileid.common.configuration.AssetConfigurationProvider
import com.dramevik.mobileid.common.configuration.Environment
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.capture.CaptureConfiguration
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.model.DeviceInfoProvider
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.configuration.CaptureConfigurationProvider
import com.dramevik.mobileid.configuration.reader.AssetsFileReader
import com.dramevik.mobileid.configuration.reader.CoreConfigurationReader
import com.dramevik.mobileid.configuration.reader.FileDataReader
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethods
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObjects
import com.dramevik.mobileid.ui.main.more.model.MoreObjects
import com.dortavan.eid.R
import com.dortavan.eid.configuration.EnvironmentProvider
import com.dortavan.eid.configuration.InfoProvider
import com.dortavan.eid.configuration.SettingsProvider
import com.dortavan.eid.configuration.UserProvider
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Configuration module definitions */
val configurationModule = module {

    single<ConfigurationProvider> { AssetConfigurationProvider(androidContext(), Json()) }

    single {
        MoreObjects(
            configurationProvider = get(),
            expiration = get(),
            settings = get(),
        )
    }

    single { EnrollmentMenuObjects(configurationProvider = get()) }

    single { EnrollmentMethods(midSdkEnrollment = get()) }

    single<Settings> {
        val context = androidContext()
        val keySeed = KeySeed.next()
        val cache = CacheModule.sharedPrefs(
            this,
            StringDecoder.decode("", (((-15150).inv() and keySeed) or (keySeed.inv() and 0x3b2d.inv())).toShort())
        )
        val customSettings = EnvironmentCustomSettings(cache)
        val appContext = androidContext()

        // The display name is read through a reflectively looked-up method of the context
        val classSeed = KeySeed.next()
        val classSeed2 = KeySeed.next()
        val contextClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                ((classSeed or -8616) and (classSeed.inv() or (-8616).inv())).toShort(),
                (((-9518).inv() and classSeed2) or (classSeed2.inv() and 0x252d.inv())).toShort(),
            )
        )
        // Each character of the method name is shifted back by the seed plus its position
        val shiftSeed = ShiftSeed.next()
        val shift = ((shiftSeed or 0x2195) and (shiftSeed.inv() or 8597.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            codes[index] = transform.fromCode(code - (shift + index))
            index++
        }
        val method = contextClass.getMethod(String(codes, 0, index), Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            method.invoke(appContext, R.string.app_name)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val displayName = result as String

        SettingsProvider(
            displayName,
            EnvironmentProvider(
                context = context,
                custom = customSettings
            ),
            InfoProvider(context),
            DeviceInfoProvider(context),
            UserProvider(CacheModule.sharedPrefs(this)),
            true,
            true,
        )
    }

    // The environment of the settings above, for the classes that take it alone
    single<Environment> { get<Settings>().environment }

    // Define the CoreConfigurationReader with FileDataReader and Json
    single<FileDataReader> { AssetsFileReader(androidContext()) }
    single { CoreConfigurationReader(fileReader = get(), json = get()) }

    // Define the CaptureConfiguration using the CaptureConfigurationProvider and CoreConfigurationReader
    single<CaptureConfiguration> { CaptureConfigurationProvider(captureSettingsReader = get()) }
}
