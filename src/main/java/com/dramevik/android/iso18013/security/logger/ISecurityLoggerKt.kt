/*
 * Defines the component name string, which Java code reaches through the ISecurityLoggerKt class.
 */
@file:JvmName("ISecurityLoggerKt")

package com.dramevik.android.iso18013.security.logger

val COMPONENT_NAME = "ISO18013-Security"
