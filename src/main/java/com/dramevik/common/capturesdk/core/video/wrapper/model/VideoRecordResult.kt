/*
 * Sealed root of video generation outcomes, allowing exhaustive when matching.
 */
package com.dramevik.common.capturesdk.core.video.wrapper.model

sealed class VideoRecordResult
