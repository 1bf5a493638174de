/*
 * Two publish triggers and three Publish outcomes, which CommandHandler derives from a batch and
 * then acts on.
 */
package com.dramevik.eventsemitter.internal

sealed interface Command {
    sealed interface Publish : Command {
        data class Postponed(val ids: List<Long>) : Publish
        data class Immediately(val origin: Command, val ids: List<Long>) : Publish
        data object Nothing : Publish
    }

    data object TryToPublish : Command
    data object ForcePublish : Command
}
