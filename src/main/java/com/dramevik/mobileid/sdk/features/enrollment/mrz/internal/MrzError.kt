/*
 * Defines the closed set of MRZ capture failures, each with a string error code and able to travel
 * in a Parcel. Fixed cases are parcelized singletons with constant codes. MrzReader instead
 * derives its code from an integer reader error and implements Parcelable by hand, so only that
 * integer is stored.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MrzError(val errorCode: String) : Parcelable {

    companion object {
        const val DEFAULT_ERROR_CODE = "6038100"
    }

    // region Errors

    /**
     * The document wasn't detected.
     */
    @Parcelize
    object DocumentNotDetected : MrzError("6038101")

    /**
     * The maximum number of attempts was exceeded.
     */
    @Parcelize
    object MaxAttemptsExceeded : MrzError("6038102")

    /**
     * The timeout was exceeded.
     */
    @Parcelize
    object Timeout : MrzError("6038103")

    /**
     * An error happened during IPV calls.
     */
    @Parcelize
    object IpvError : MrzError("6038104")

    /**
     * The code is the prefix 60381 followed by the integer's decimal text, so 5 gives "603815" and
     * 12 gives "6038112".
     */
    class MrzReader(
        val mrzReaderError: Int,
    ) : MrzError("60381${mrzReaderError}"),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            // Only the integer is written. createFromParcel reads it back through the constructor,
            // so errorCode is rebuilt rather than stored.
            out.writeInt(mrzReaderError)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MrzReader> =
                object : Parcelable.Creator<MrzReader> {
                    override fun createFromParcel(parcel: Parcel): MrzReader {
                        return MrzReader(parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<MrzReader?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Any other type of error.
     */
    @Parcelize
    object Other : MrzError(DEFAULT_ERROR_CODE)

    // endregion
}
