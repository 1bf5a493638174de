/*
 * Stand-in for a Firebase Performance trace (see FirebasePerformance.kt): starting and stopping
 * record nothing.
 */
package com.google.firebase.perf.metrics

class Trace internal constructor() {

    fun start() {
    }

    fun stop() {
    }
}
