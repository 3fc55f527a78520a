/*
 * Carries a profession entry with its nested Sub entries between Android components by flattening
 * it into a Parcel and rebuilding it. writeToParcel and the Parcel constructor must keep the same
 * field order: list size, then each Sub's three strings, then code, name and pcode.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

data class ProfessionInfo(
        val data: List<Sub>,
        val code: Int,
        val name: String? = "",
        val pcode: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
            ArrayList<Sub>().apply {
                // Reads the count that writeToParcel writes first. A count of 0 gives the empty
                // range 1..0, so the list stays empty.
                for (i in 1..parcel.readInt()) {
                    add(element = Sub(parcel))
                }
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.data.size)

        // Each Sub writes its fields inline with no class marker, so the constructor reads them
        // back through Sub(parcel) and not through a Creator.
        for (sub in this.data) {
            sub.writeToParcel(parcel, flags)
        }

        // These follow the Sub records and must match the constructor's readInt, readString,
        // readInt order.
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeInt(pcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Sub(
            val code: String? = "",
            val name: String? = "",
            val pcode: String? = ""
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(pcode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sub> {
            override fun createFromParcel(parcel: Parcel): Sub {
                return Sub(parcel)
            }

            override fun newArray(size: Int): Array<Sub?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ProfessionInfo> {
        override fun createFromParcel(parcel: Parcel): ProfessionInfo {
            return ProfessionInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProfessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
