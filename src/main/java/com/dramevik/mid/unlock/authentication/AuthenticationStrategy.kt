/*
 * Holds an ordered queue of authentication methods. nextMethod peeks at the head without removing
 * it and methodDone drops it, so each finished step needs a methodDone call, and nextMethod
 * returns null once the queue is empty.
 */
package com.dramevik.mid.unlock.authentication

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedList

sealed class AuthenticationStrategy(
    val methods: LinkedList<AuthenticationState.Method>
) : Parcelable {
    class PinAndFace : AuthenticationStrategy(
        LinkedList(listOf(AuthenticationState.Method.Pin, AuthenticationState.Method.Face)),
    ) {
        override fun describeContents(): Int = 0

        /**
         * Only a marker int is written, which createFromParcel reads and discards, so a restored
         * PinAndFace always starts again with both PIN and face queued.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PinAndFace> {
            override fun createFromParcel(parcel: Parcel): PinAndFace {
                parcel.readInt()
                return PinAndFace()
            }

            override fun newArray(size: Int): Array<PinAndFace?> = arrayOfNulls(size)
        }
    }

    fun nextMethod(): AuthenticationState.Method? = methods.peek()

    fun methodDone() {
        methods.poll()
    }
}
