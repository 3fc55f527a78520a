/*
 * Carries a rate record of three nullable strings, which Gson fills from JSON and Android passes
 * between components as a Parcel.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcelable is written by hand, the three strings in declaration order; the JSON key deviceType
 * fills mode.
 */
data class LowerRateBean(
    //最大差值
    var maxRate: String? = "",
    @SerializedName("deviceType") var mode: String? = "",
    var rate: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value is written as null and read back as null, so a round trip keeps it.
        parcel.writeString(maxRate)
        parcel.writeString(mode)
        parcel.writeString(rate)
    }

    override fun describeContents(): Int {
        // Zero, because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LowerRateBean> {
        override fun createFromParcel(parcel: Parcel): LowerRateBean {
            // The reads follow the write order. Since all three fields are strings, a mismatch
            // would swap values without any error.
            return LowerRateBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LowerRateBean?> {
            return arrayOfNulls(size)
        }
    }
}
