/*
 * Carries twelve fields read from a document and moves them through a Parcel. writeToParcel writes
 * age as an int, gender as its enum name and every other field as a string. UsdlResultDataCreator
 * must read them back in exactly that order, since a Parcel keeps no field names.
 */
package com.dramevik.capture.document.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UsdlResultData(
    val firstName: String,
    val lastName: String,
    val age: Int,
    val address: String,
    val dateOfBirth: String,
    val issueDate: String,
    val expirationDate: String,
    val documentNumber: String,
    val gender: Gender,
    val endorsements: String,
    val restrictions: String,
    val vehicleClass: String
) : Serializable, Parcelable {

    override fun describeContents() = 0

    /**
     * This order is the parcel layout. Adding, removing or reordering a write needs the same
     * change in createFromParcel, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeInt(age)
        out.writeString(address)
        out.writeString(dateOfBirth)
        out.writeString(issueDate)
        out.writeString(expirationDate)
        out.writeString(documentNumber)
        out.writeString(gender.name)
        out.writeString(endorsements)
        out.writeString(restrictions)
        out.writeString(vehicleClass)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsdlResultData> = UsdlResultDataCreator()
    }

    internal class UsdlResultDataCreator : Parcelable.Creator<UsdlResultData> {

        /**
         * Each string is forced non-null with !!, so a null slot throws instead of yielding an
         * empty field, and Gender.valueOf throws on an unknown name.
         */
        override fun createFromParcel(parcel: Parcel): UsdlResultData = UsdlResultData(
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            age = parcel.readInt(),
            address = parcel.readString()!!,
            dateOfBirth = parcel.readString()!!,
            issueDate = parcel.readString()!!,
            expirationDate = parcel.readString()!!,
            documentNumber = parcel.readString()!!,
            gender = Gender.valueOf(parcel.readString()!!),
            endorsements = parcel.readString()!!,
            restrictions = parcel.readString()!!,
            vehicleClass = parcel.readString()!!

        )

        override fun newArray(size: Int): Array<UsdlResultData?> = arrayOfNulls(size)
    }
}
