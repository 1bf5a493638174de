/*
 * Builds the Koin module whose declarations come from FaceModuleDefinition.
 */
package com.dramevik.mobileid.authentication.face

import org.koin.dsl.module

object FaceVerificationModule {
    fun create() = module(moduleDeclaration = FaceModuleDefinition.definition)
}
