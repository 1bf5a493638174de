/*
 * Stand-in for Firebase Cloud Messaging's message type, which no reachable registry serves; the
 * app only passes its notification part along.
 */
package com.google.firebase.messaging

class RemoteMessage private constructor() {

    class Notification private constructor()
}
