/*
 * Carries the outcome of a PIN flow across Parcels as one of three results. Failure writes its
 * exception as a Serializable and reads it back with a cast, so both sides must stay in step.
 * Cancelled and Success each write one int, and their creators return the same singleton, so
 * identity checks still hold after unparceling.
 */
package com.dramevik.mobileid.authentication.pin

import android.os.Parcel
import android.os.Parcelable

/**
 * The base type for PIN flow result.
 */
public sealed class PinFlowResult : Parcelable {

    /**
     * Object, contains actually failure information
     */
    public class Failure(
        public val exception: PinException
    ) : PinFlowResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(exception)
        }

        public companion object CREATOR : Parcelable.Creator<Failure> {

            /**
             * The cast throws ClassCastException if the value at this position in the parcel is
             * not a PinException.
             */
            override fun createFromParcel(parcel: Parcel): Failure = Failure(
                parcel.readSerializable() as PinException
            )

            override fun newArray(size: Int): Array<Failure?> = arrayOfNulls(size)
        }

    }

    /**
     * Object, contains information that PIN code flow was cancelled
     */
    public object Cancelled : PinFlowResult(), Parcelable {

        @JvmField
        public val CREATOR: Parcelable.Creator<Cancelled> = CancelledCreator

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        public object CancelledCreator : Parcelable.Creator<Cancelled> {

            override fun createFromParcel(parcel: Parcel): Cancelled {
                // Reads the int that writeToParcel wrote so that the parcel position stays aligned
                // with any data after it; the value itself is ignored.
                parcel.readInt()
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)

        }
    }

    /**
     * Object, contains information that PIN code flow is successfully completed
     */
    public object Success : PinFlowResult(), Parcelable {

        @JvmField
        public val CREATOR: Parcelable.Creator<Success> = SuccessCreator

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        public object SuccessCreator : Parcelable.Creator<Success> {

            override fun createFromParcel(parcel: Parcel): Success {
                parcel.readInt()
                return Success
            }

            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)

        }
    }

}
