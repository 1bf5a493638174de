package com.dramevik.mobileid.sdk.di

/**
 * Exception for handle dependency faults
 */
internal class DependenciesProviderNotInitializedException : RuntimeException("provider not inititalized")
