package com.dramevik.mobileid.sdk

/**
 * Marks SDK API that is experimental and may change without notice.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalSdkApi
