package com.dramevik.android.iso18013.security.common

/**
 * Marker interface that declares no members.
 */
interface Taggable
