/*
 * Registers and deregisters event listeners; the += and -= operators simply delegate to register
 * and deregister.
 */
package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.api.events.EventListener

interface Events {
    fun register(eventListener: EventListener)

    fun deregister(eventListener: EventListener)

    operator fun plusAssign(eventListener: EventListener) = register(eventListener)

    operator fun minusAssign(eventListener: EventListener) = deregister(eventListener)
}
