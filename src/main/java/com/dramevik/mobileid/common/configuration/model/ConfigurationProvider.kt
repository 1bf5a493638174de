package com.dramevik.mobileid.common.configuration.model

interface ConfigurationProvider {
    fun getConfiguration(): ApplicationConfiguration
}
