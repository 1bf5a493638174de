package com.dramevik.plugin.core.features.validators.exception

/**
 * Thrown when more than one face init plugin is found among the loaded plugins.
 */
class MultipleFaceInitPluginsException : IllegalStateException("Only one face init plugin can be used")
