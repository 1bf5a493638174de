/*
 * Holds dependencies registered through a builder lambda in a read-only map and returns them by
 * typed key.
 */
package com.dramevik.smartsdk.experimental.init

class SDKDependencies private constructor(private val dependencies: Map<DependencyKey<*>, Any>) {
    /**
     * Throws RuntimeException when the key was never registered; the cast to A is unchecked.
     */
    fun <A> resolve(key: DependencyKey<out A>): A =
        (dependencies[key] ?: throw RuntimeException("missing dependency for $key")) as A

    companion object {
        fun configure(dependenciesConfiguration: DependenciesBuilder.() -> Unit): SDKDependencies {
            val builder = DependenciesBuilder()
            dependenciesConfiguration.invoke(builder)
            // toMap builds a new map, so this instance does not share the builder's collection.
            return SDKDependencies(builder.dependencies.toMap())
        }
    }
}
