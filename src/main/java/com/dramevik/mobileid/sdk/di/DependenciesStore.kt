/*
 * Holds one Koin instance set by initialize and resolves dependencies from it; each accessor
 * throws DependenciesProviderNotInitializedException until initialize has run.
 */
package com.dramevik.mobileid.sdk.di

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Store of dependencies
 */
internal object DependenciesStore {

    private var instance: Koin? = null

    /**
     * JvmName makes Java callers see this getter as requireKoin.
     */
    @get:JvmName("requireKoin")
    val koin get() = instance ?: throw DependenciesProviderNotInitializedException()

    /** The same Koin as [koin], for callers that ask for it as a function. */
    fun getKoin(): Koin = koin

    fun initialize(instance: Koin) {
        this.instance = instance
    }

    inline fun <reified T : Any> get(): T = get(T::class, null, null)

    /**
     * Java-facing lookup; converts the Java class to a KClass before asking Koin.
     */
    @JvmStatic
    fun <T : Any> get(key: Class<*>): T = instance?.get<T>(key.kotlin) ?: throw DependenciesProviderNotInitializedException()

    fun <T : Any> get(
        key: KClass<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T = instance?.get(key, qualifier, parameters) ?: throw DependenciesProviderNotInitializedException()

    /**
     * Resolution waits until first access, so initialize may run after this lazy is created.
     */
    inline fun <reified T : Any> lazyGet(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ) = lazy { get(T::class, qualifier, parameters) }
}
