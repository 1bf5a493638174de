/*
 * Treats both OPTIONAL and MANDATORY detectors as enabled; only DISABLED is off.
 */
@file:JvmName("DocumentCaptureConfigurationKt")

package com.dramevik.capture.document.wrapper

fun DetectorType.isDetectorEnabled() = this != DetectorType.DISABLED
