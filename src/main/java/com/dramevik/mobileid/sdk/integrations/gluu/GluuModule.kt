/*
 * Wraps the Gluu declarations in a new Koin module on each call.
 */
package com.dramevik.mobileid.sdk.integrations.gluu

import org.koin.core.module.Module
import org.koin.dsl.module

object GluuModule {
    fun module(): Module = module(moduleDeclaration = GluuModuleDefinition.CONFIGURATION)
}
