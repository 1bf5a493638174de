package com.dramevik.capture.document.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A point on the document image, in pixels. */
data class Point(val x: Float, val y: Float) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(x)
        out.writeFloat(y)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point> = object : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel) = Point(parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
        }
    }
}
