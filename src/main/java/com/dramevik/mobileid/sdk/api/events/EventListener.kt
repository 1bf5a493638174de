package com.dramevik.mobileid.sdk.api.events

/**
 * A root interface of all the event handlers of the SDK
 */
interface EventListener
