/*
 * Pairs a DocumentRegion with a Position so the pair can cross a Parcel. writeToParcel stores the
 * region by enum name and then has the position write itself. TrackingDataCreator reads both back
 * in that same order through Position.CREATOR.
 */
package com.dramevik.capture.document.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** Info used for localisation area of interest mapping on document image. */
data class TrackingData(val region: DocumentRegion, val position: Position) :
    Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) { // NOPMD
        out.writeString(region.name)
        position.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingData> = TrackingDataCreator()
    }

    class TrackingDataCreator : Parcelable.Creator<TrackingData> {

        /**
         * valueOf throws on a name DocumentRegion does not declare, and !! throws on a null
         * string, so a bad parcel fails here.
         */
        override fun createFromParcel(parcel: Parcel): TrackingData = TrackingData(
            region = DocumentRegion.valueOf(parcel.readString()!!),
            position = Position.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<TrackingData?> = arrayOfNulls(size)
    }
}
