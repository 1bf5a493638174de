package com.dramevik.smartsdk.experimental.init

/**
 * Receiver of the SDKDependencies.configure block; entries put in dependencies are copied by
 * configure.
 */
class DependenciesBuilder {
    val dependencies: MutableMap<DependencyKey<*>, Any> = mutableMapOf()
}
