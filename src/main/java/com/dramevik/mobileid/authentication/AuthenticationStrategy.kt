/*
 * Keeps an ordered queue of methods: nextMethod peeks at the head without removing it, methodDone
 * removes it, and null means the queue is empty.
 */
package com.dramevik.mobileid.authentication

import android.os.Parcelable
import java.util.LinkedList
import kotlinx.parcelize.Parcelize

sealed class AuthenticationStrategy(private val methods: LinkedList<AuthenticationState.Method>) :
    Parcelable {

    fun nextMethod(): AuthenticationState.Method? = methods.peek()

    fun methodDone() {
        methods.poll()
    }

    @Parcelize
    class PinAndFace : AuthenticationStrategy(
        LinkedList(
            listOf(
                AuthenticationState.Method.Pin,
                AuthenticationState.Method.Face
            )
        )
    ), Parcelable
}
