package com.dramevik.mobileid.sdk.integrations.smartnfc.api

import org.koin.core.module.Module
import org.koin.dsl.module

object SmartNfcModule {
    fun module(): Module = module(moduleDeclaration = ScanNfcAdapterDefinition.DEFINITION)
}
