/*
 * Enumerates exactly two hands, left and right, as a plain enum.
 */
package com.dramevik.smartsdk.capture.msc.data.finger

enum class Hand { LEFT, RIGHT }
