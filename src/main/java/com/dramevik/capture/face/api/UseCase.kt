package com.dramevik.capture.face.api

/**
 * Holds remote face capture configuration
 *
 */
sealed class UseCase
