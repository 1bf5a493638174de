package com.dramevik.mobileid.sdk.integrations.smartnfc.api

import org.koin.core.module.Module

class ScanNfcAdapterDefinition : Function1<Module, Unit> {

    companion object {
        val DEFINITION: Function1<Module, Unit> = ScanNfcAdapterDefinition()
    }

    override fun invoke(module: Module) {
        module.factory<ScanNfcAdapter>(definition = NfcReaderFactory)
    }
}
