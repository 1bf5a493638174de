/*
 * Sealed root of recorder creation outcomes, allowing exhaustive when matching.
 */
package com.dramevik.common.capturesdk.core.video.wrapper.model

sealed class VideoRecordInitResult
