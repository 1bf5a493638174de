/*
 * Stand-in for Firebase's Kotlin entry point; Firebase is not served by any reachable registry.
 * The services hang off it as extensions (see remoteconfig and perf).
 */
package com.google.firebase.ktx

object Firebase
