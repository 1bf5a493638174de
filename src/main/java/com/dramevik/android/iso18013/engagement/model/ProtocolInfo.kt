/*
 * Carries no state; only its presence makes DeviceEngagement write an empty map under key 4.
 */
package com.dramevik.android.iso18013.engagement.model

class ProtocolInfo()
