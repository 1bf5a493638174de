package com.dramevik.android.iso18013.datatransfer.connection.core

/**
 * Defines message direction.
 */
enum class MessageDirection { REQUEST, RESPONSE }
