/*
 * Component name constant, exposed to Java through the IEngagementLoggerKt class.
 */
@file:JvmName("IEngagementLoggerKt")

package com.dramevik.android.iso18013.engagement.logger

const val COMPONENT_NAME = "ISO18013-Engagement"
