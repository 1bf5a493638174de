package com.dramevik.mobileid.common.configuration.model

interface ConfigurationProvider {
    val configuration: ApplicationConfiguration
}
