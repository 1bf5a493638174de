/*
 * Unchecked exception type carrying no message or cause.
 */
package com.dramevik.mobileid.ui.main.privacy.configuration

class NoConfigurationFoundException : RuntimeException()
