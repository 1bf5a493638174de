/*
 * Enumerates four fingers, index through little, with no thumb value.
 */
package com.dramevik.smartsdk.capture.msc.data.finger

enum class Finger { INDEX, MIDDLE, RING, LITTLE }
