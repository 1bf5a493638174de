/*
 * Holds the host, headers, sending network and extra report fields for logging, and prints them in
 * a fixed readable form.
 */
package com.dramevik.logging

import com.dramevik.logging.network.Network

/**
 * additionalReportInfo is mutable, and copy() shares the same map instance, so edits made through
 * one copy show in every copy.
 */
data class Configuration constructor(
    val host: String,
    val headers: Map<String, String> = mutableMapOf(),
    val sendingNetwork: Network,
    val additionalReportInfo: MutableMap<String, Any> = mutableMapOf()

) {

    override fun toString(): String {
        return "Configuration(" +
                "host=$host, " +
                "headers=$headers, " +
                "sendingNetwork=$sendingNetwork, " +
                "additionalReportInfo=$additionalReportInfo" +
                ")"
    }
}
