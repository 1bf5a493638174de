/*
 * Wraps a queue of authentication states and treats an exhausted queue as finished.
 */
package mid.sdk.api

import java.util.ArrayDeque
import java.util.Queue

class QueueWrapper(private val queue: Queue<AuthState?>) {
    /**
     * An empty queue, or a null head, reads as AuthState.Done.
     */
    fun peek(): AuthState = queue.peek() ?: AuthState.Done

    fun dropHead() {
        // Dropping from an empty queue does nothing.
        if (!queue.isEmpty()) {
            queue.remove()
        }
    }

    override fun toString(): String {
        return queue.joinToString(", ", prefix = "[", postfix = "]") { it!!.javaClass.simpleName }
    }

    companion object {
        fun fromList(list: ArrayList<AuthState>): QueueWrapper {
            return QueueWrapper(ArrayDeque(list))
        }
    }
}
