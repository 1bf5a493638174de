package com.dramevik.mobileid.authentication.face

import org.koin.core.module.Module

/** Registers the templates storage as a singleton and the face verification dependency as a factory. */
internal class FaceModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {

        // A singleton, so every consumer shares one TemplatesStorage; the factory gives a new
        // coordinator on each request.
        module.single(definition = TemplatesStorageFactory.instance)
        module.factory(definition = FaceCoordinatorFactory)
    }

    companion object {
        val definition = FaceModuleDefinition()
    }
}
