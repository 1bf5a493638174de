/*
 * Nullable fields of an active-liveness response; a consumer must cope with any subset of them
 * being absent.
 */
package com.dramevik.facecapturesdk

data class LivenessActiveResponse(
    val previewWidth: Int?,
    val sequenceCount: Int?,
    val sequenceCurrent: Int?,
    val targetX: Int?,
    val targetY: Int?,
    val targetRadius: Int?,
    val currentX: Int?,
    val currentY: Int?,
    val targetNumber: Int?,
    val stability: Int?,
    val displayTarget: Boolean?,
    val displayCurrent: Boolean?
)
