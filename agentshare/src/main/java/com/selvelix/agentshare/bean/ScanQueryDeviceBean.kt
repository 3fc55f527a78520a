package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A scanned device as the scan checks return it. type: 1 cabinet, 2 line charger, 3 power bank.
 * merchantCode is null for a device that sits in no shop.
 */
data class ScanQueryDeviceBean(
    val snId: String? = "",
    val model: String? = "",
    val type: Int = 0,
    //口数
    val positionNumber: Int? = 0,
    val merchantCode: Int? = null,
    val merchantName: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(snId)
        parcel.writeString(model)
        parcel.writeInt(type)
        parcel.writeValue(positionNumber)
        parcel.writeValue(merchantCode)
        parcel.writeString(merchantName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanQueryDeviceBean> {
        override fun createFromParcel(parcel: Parcel): ScanQueryDeviceBean {
            return ScanQueryDeviceBean(parcel)
        }

        override fun newArray(size: Int): Array<ScanQueryDeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
