/*
 * Successful generation result holding the path of the produced video.
 */
package com.dramevik.common.capturesdk.core.video.wrapper.model

data class VideoRecordSuccess(val path: String) : VideoRecordResult()
