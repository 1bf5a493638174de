/*
 * Marker interface shared by every value the event bus carries.
 */
package com.dramevik.mobileid.common.events

interface Event
