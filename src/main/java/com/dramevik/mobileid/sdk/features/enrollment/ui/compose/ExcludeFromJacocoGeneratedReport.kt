package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

/**
 * Marks code that the coverage report leaves out (JaCoCo skips classes and methods annotated with a
 * name containing "Generated").
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExcludeFromJacocoGeneratedReport
