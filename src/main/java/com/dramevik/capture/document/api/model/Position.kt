package com.dramevik.capture.document.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The four corners of the document found on the image. */
data class Position(
    val topLeft: Point,
    val topRight: Point,
    val bottomRight: Point,
    val bottomLeft: Point
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        topLeft.writeToParcel(out, flags)
        topRight.writeToParcel(out, flags)
        bottomRight.writeToParcel(out, flags)
        bottomLeft.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = object : Parcelable.Creator<Position> {
            override fun createFromParcel(parcel: Parcel) = Position(
                Point.CREATOR.createFromParcel(parcel),
                Point.CREATOR.createFromParcel(parcel),
                Point.CREATOR.createFromParcel(parcel),
                Point.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Position?> = arrayOfNulls(size)
        }
    }
}
