package com.dramevik.biometricsdkuiextensions.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Class creates a queue where user can add object of class T.
 * This class guarantees that object will be shown at least [timeOfShowingFeedback] time
 * In one feedback show time - make sure your feedback time is smaller than [timeOfShowingFeedback]
 *
 * @param onShowFeedback function is called when object is shown. Typically used for show view
 * @param onHideFeedback function is called when there's no object to show next. Typically used for hide view
 * @param timeOfShowingFeedback minimal time of showing single feedback
 * @param scope coroutine scope
 */
class FeedbackDispatcher<T : Any> @JvmOverloads constructor(
    private val onShowFeedback: (T) -> Unit,
    private val onHideFeedback: () -> Unit,
    private val timeOfShowingFeedback: Long = DEFAULT_FEEDBACK_TIME,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {

    private sealed class State<T> {
        class NotShowing<T> : State<T>()
        class ShowingFeedback<T>(val feedback: T) : State<T>()
        class FeedbackInQueue<T>(val feedback: T) : State<T>()
    }

    private sealed class Action<T> {
        data class NewFeedback<T>(val feedback: T) : Action<T>()
        class EndOfFeedback<T> : Action<T>()
        class ClearFeedback<T> : Action<T>()
    }

    private var currentState: State<T> = State.NotShowing()
    private var actionChannel: Channel<Action<T>>? = null
    private var staleEndSignals = 0

    /**
     * Fun needs to be called at the beginning of usage of FeedbackDispatcher
     */
    fun start() {
        // Calling start() again launches a second consumer and orphans the previous channel
        // without closing it.
        val channel = Channel<Action<T>>()
        consumeChannel(channel)
        actionChannel = channel
    }

    private fun consumeChannel(channel: Channel<Action<T>>) {
        scope.launch {
            for (action in channel) {
                // Only this coroutine reads or writes state from actions, one action at a time, so
                // transitions never interleave.
                currentState = reduce(currentState, action)
            }
        }
    }

    /**
     * Fun needs to be called at the end of usage of FeedbackDispatcher
     */
    fun stop() {
        onHideFeedback()
        currentState = State.NotShowing()
        actionChannel?.close()
        actionChannel = null
    }

    @Suppress("USELESS_CAST")
    private fun reduce(oldState: State<T>, action: Action<T>): State<T> {
        return when (action) {
            is Action.NewFeedback -> actionOnNewFeedback(oldState, action)
            is Action.EndOfFeedback -> if (staleEndSignals > 0) { staleEndSignals--; oldState } else actionOnEndOfFeedback(oldState)
            is Action.ClearFeedback -> {
                // An end signal still pending from a cleared feedback is counted here and ignored
                // when it arrives.
                if (oldState !is State.NotShowing) staleEndSignals++
                val newState = State.NotShowing<T>() as State<T>
                onHideFeedback()
                newState
            }
        }
    }

    private fun actionOnNewFeedback(oldState: State<T>, action: Action.NewFeedback<T>): State<T> {
        return when (oldState) {
            is State.NotShowing -> {
                val newState: State<T> = State.ShowingFeedback(action.feedback)
                showFeedback(action.feedback)
                newState
            }
            is State.ShowingFeedback, is State.FeedbackInQueue -> State.FeedbackInQueue(action.feedback)
        }
    }

    private fun actionOnEndOfFeedback(oldState: State<T>): State<T> {
        return when (oldState) {
            is State.FeedbackInQueue -> {
                val newState: State<T> = State.ShowingFeedback(oldState.feedback)
                showFeedback(oldState.feedback)
                newState
            }
            else -> {
                onHideFeedback()
                State.NotShowing()
            }
        }
    }

    /**
     * Function show feedback on screen
     */
    private fun showFeedback(feedback: T) {
        // The callback runs on the scope, not the consumer, so a slow show does not block later
        // actions.
        scope.launch {
            onShowFeedback(feedback)

            sendEndOfFeedbackAfterDelay()
        }
    }

    /**
     * Function waits [timeOfShowingFeedback] milisecond for show single feedback
     */
    private fun sendEndOfFeedbackAfterDelay() {
        scope.launch {
            delay(timeOfShowingFeedback)
            // If stop() ran during the delay the channel is null and the end signal is dropped; a
            // send to a closed channel throws.
            actionChannel?.send(Action.EndOfFeedback())
        }
    }

    /**
     * Function add feedback to queue
     */
    fun addFeedback(feedback: T) {
        scope.launch {
            // Sends are launched so callers never suspend on the rendezvous channel; before
            // start() the feedback is dropped.
            actionChannel?.send(Action.NewFeedback(feedback))
        }
    }

    /**
     * Function immediately clears current feedback and clear queue
     */
    fun clearFeedback() {
        scope.launch {
            actionChannel?.send(Action.ClearFeedback())
        }
    }

    companion object {
        const val DEFAULT_FEEDBACK_TIME = 1000L
    }
}
