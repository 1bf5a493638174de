package com.dramevik.mobileid.sdk.integrations.smartnfc.api

import androidx.appcompat.app.AppCompatActivity

import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.smartnfc.NfcScanner
import com.dramevik.mobileid.smartnfc.SmartNfcConfig
import com.dramevik.smartsdk.nfc.reader.api.NFCConfiguration
import com.dramevik.smartsdk.nfc.reader.api.NFCReader
import com.dramevik.smartsdk.nfc.reader.framework.LogLevel

import codec.MaskSource
import codec.SeedSource
import codec.StringDecoder
import codec.TextDecoder

import java.lang.reflect.InvocationTargetException

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NfcReaderFactory : Function2<Scope, ParametersHolder, ScanNfcAdapter> {

    override fun invoke(scope: Scope, params: ParametersHolder): ScanNfcAdapter {
        val context = params.elementAt<AppCompatActivity>(0, AppCompatActivity::class)

        val config: Settings = scope.get()

        // The environment is read through a getter looked up by encoded names
        val classMask = MaskSource.value()
        val settingsClass = Class.forName(
            StringDecoder.decode(
                "",
                (((-16052).inv() and classMask) or (classMask.inv() and 0x3eb3.inv())).toShort(),
                (MaskSource.value() xor 0xffffa9de.toInt()).toShort()
            )
        )
        val methodSeed = SeedSource.value()
        val environmentGetter = settingsClass.getMethod(
            TextDecoder.decode(
                "",
                ((29764.inv() and methodSeed) or (methodSeed.inv() and 0x7444)).toShort(),
                (SeedSource.value() xor 0x2f4f).toShort()
            )
        )
        val environment = try {
            environmentGetter.isAccessible = true
            environmentGetter.invoke(config)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Environment

        val smartNfcConfig = SmartNfcConfig(environment.baseUrl, environment.smartSdkApiKey)

        val readerConfig =
            NFCConfiguration(
                smartNfcConfig.getNfcApiUrl(),
                smartNfcConfig.key,
                null,
                LogLevel.DEBUG
            )

        val reader = NFCReader(readerConfig, context)

        return NfcScanner(reader)
    }
}
