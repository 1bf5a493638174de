/*
 * Carries no state; DeviceEngagement only checks whether any are listed before writing key 3.
 */
package com.dramevik.android.iso18013.engagement.model

class ServerRetrievalMethods()
