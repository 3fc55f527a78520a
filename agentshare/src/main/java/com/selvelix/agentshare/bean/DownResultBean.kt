package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of a distribution or recovery result: a device model name and how many devices of it.
 */
class DownResultBean() : Parcelable {
    var name: String = ""
    var num: Int = 0

    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        num = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownResultBean> {
        override fun createFromParcel(parcel: Parcel): DownResultBean {
            return DownResultBean(parcel)
        }

        override fun newArray(size: Int): Array<DownResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
