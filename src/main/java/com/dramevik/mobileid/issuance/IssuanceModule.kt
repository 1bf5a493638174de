package com.dramevik.mobileid.issuance

import org.koin.core.module.Module
import org.koin.dsl.module

object IssuanceModule {

    fun module(): Module = module(moduleDeclaration = IssuanceModuleDefinition)
}
