/*
 * Sealed base for video errors, letting callers handle every case exhaustively.
 */
package com.dramevik.common.capturesdk.core.video

sealed class VideoError(message: String) : Exception(message)
