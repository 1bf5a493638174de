/*
 * Mutable holder pairing a service name with a subscription type, which toString prints.
 */
package com.dramevik.android.iso18013.presentment

class ServiceSubscription {
    var subscribeType = 0
    var serviceName = ""

    override fun toString(): String {
        return "serviceName=" + serviceName + ",subscribeType=" + subscribeType + " "
    }
}
