package com.dramevik.mid.unlock

import org.koin.core.module.Module

object UnlockModule {
    fun module(): Module =
        org.koin.dsl.module(createdAtStart = false, moduleDeclaration =
        unlockDefinitions()
    )
}
