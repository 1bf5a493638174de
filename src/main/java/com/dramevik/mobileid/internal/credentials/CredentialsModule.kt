package com.dramevik.mobileid.internal.credentials

import credentials.CredentialStoreDefinitions
import credentials.CredentialUpdateModule
import credentials.KoinModuleDefinitions
import credentials.SelectorDefinition
import org.koin.core.module.Module
import org.koin.dsl.module

object CredentialsModule {

    fun modules(): List<Module> = listOf(
            module(moduleDeclaration = SelectorDefinition),
            module(moduleDeclaration = CredentialStoreDefinitions),
            CredentialUpdateModule,
            module(moduleDeclaration = KoinModuleDefinitions),
    )
}
