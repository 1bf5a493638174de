/*
 * Error raised when a named flow listener class cannot be found.
 */
package com.dramevik.mobileid.sdk.core.system

class ParentComponentListenerNotFoundException (flowListenerClass: String) : IllegalStateException("Unable to find $flowListenerClass")
