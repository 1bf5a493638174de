/*
 * A MessageHandler subtype that declares no members of its own.
 */
package com.dramevik.android.iso18013.presentment

interface PresentmentHandler : MessageHandler
