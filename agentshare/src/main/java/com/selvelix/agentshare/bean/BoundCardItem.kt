/*
 * Carries one bound bank card's details and its integer status, and flattens them into a Parcel so
 * Android can pass the card between components and rebuild it on the other side.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

data class BoundCardItem(
    val bankName: String? = "",
    val bankNo: String? = "",
    val cardNo: String? = "",
    val category: String? = "",
    val code: String,
    val name: String? = "",
    val phone: String? = "",
    val ubankCardNo: String? = "",
    val status: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankNo)
        parcel.writeString(cardNo)
        parcel.writeString(category)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(ubankCardNo)
        parcel.writeInt(status)
    }

    /**
     * Zero, because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoundCardItem> {
        override fun createFromParcel(parcel: Parcel): BoundCardItem {
            // Reads values back in exactly the order writeToParcel wrote them, so reordering
            // either side would swap fields; a null for code fails the !! check and throws.
            return BoundCardItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Gives empty slots for the platform to fill.
         */
        override fun newArray(size: Int): Array<BoundCardItem?> {
            return arrayOfNulls(size)
        }
    }
}
