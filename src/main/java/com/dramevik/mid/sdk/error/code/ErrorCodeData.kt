/*
 * Defines the closed set of payloads an ErrorCode can carry, each parcelable with its own matching
 * Creator. GenericErrorCodeData is a singleton with no fields. RequestsLimitExceeded carries an
 * optional retry time, written after a presence flag.
 */
package com.dramevik.mid.sdk.error.code

import android.os.Parcel
import android.os.Parcelable

sealed interface ErrorCodeData : Parcelable {
    /**
     * Wrapper singleton object used to cover cases where [ErrorCodeData] needs to exist, but
     * doesn't have a special structure and can be represented by a simple integer.
     */
    object GenericErrorCodeData : ErrorCodeData {
        override fun describeContents() = 0

        /**
         * Writes a single placeholder int, which the creator reads and discards so reading stays
         * in step with writing. The creator always returns the same singleton.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<GenericErrorCodeData> = GenericErrorCodeDataCreator()

        class GenericErrorCodeDataCreator : Parcelable.Creator<GenericErrorCodeData> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                readInt()
                GenericErrorCodeData
            }

            override fun newArray(size: Int) = arrayOfNulls<GenericErrorCodeData>(size)
        }
    }

    /**
     * Error data for an exceeded requests limit.
     *
     * Params:
     *     retryAfter - time after which the request may be retried, if known
     */
    class RequestsLimitExceeded(
        val retryAfter: Long?
    ) : ErrorCodeData {
        override fun describeContents() = 0

        /**
         * A leading 0 marks a missing retryAfter, and a leading 1 is followed by the long. For
         * example, 30 writes 1 then 30, while null writes only 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = retryAfter.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestsLimitExceeded> = RequestsLimitExceededCreator()
        }

        class RequestsLimitExceededCreator : Parcelable.Creator<RequestsLimitExceeded> {
            override fun createFromParcel(parcel: Parcel) = RequestsLimitExceeded(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<RequestsLimitExceeded>(size)
        }
    }
}
