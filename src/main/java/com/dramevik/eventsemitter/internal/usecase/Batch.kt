/*
 * Empty, partly filled or full id lists returned by batch calculation.
 */
package com.dramevik.eventsemitter.internal.usecase

internal sealed interface Batch {
    object Empty : Batch
    class Incomplete(val ids: List<Long>) : Batch
    class Complete(val ids: List<Long>) : Batch
}
