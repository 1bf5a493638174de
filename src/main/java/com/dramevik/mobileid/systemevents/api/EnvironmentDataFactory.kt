/*
 * Produces EnvironmentData instances on demand through a single factory call.
 */
package com.dramevik.mobileid.systemevents.api

interface EnvironmentDataFactory {

    fun create(): EnvironmentData
}
