package com.dramevik.plugin.core.features.validators.exception

/**
 * Thrown when more than one init block plugin is found among the loaded plugins.
 */
class MultipleInitBlockPluginsException : IllegalStateException("Only one init block plugin can be used")
