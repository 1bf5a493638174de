package com.dramevik.mobileid.mso.api

/**
 * State of a credential's MSO: VALID while no document type is expired, IN_PROGRESS while an
 * expired MSO waits for its update.
 */
enum class MsoStatus { VALID, IN_PROGRESS }
