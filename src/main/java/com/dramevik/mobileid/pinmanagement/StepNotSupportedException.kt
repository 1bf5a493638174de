/*
 * Thrown by PinFlowStateAdapter when asked for a step it cannot build.
 */
package com.dramevik.mobileid.pinmanagement

class StepNotSupportedException : RuntimeException("This step is not supported in given flow.")
