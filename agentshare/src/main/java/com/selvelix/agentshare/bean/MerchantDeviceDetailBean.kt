/*
 * Holds one device's borrow count, optional capacities, model, serial and online state, read from
 * JSON with the online field mapped from the "isOnline" key, and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MerchantDeviceDetailBean(
    val borrowCount: Int,
    val totalCapacity: Int?,
    val surplusCapacity: Int?,
    val medicDate: String? = "",
    val model: String? = "",
    val snId: String? = "",
    @SerializedName("isOnline")
    val online: Int,
) : Parcelable {

    /**
     * Declared outside the constructor, so equals, copy and the parcel skip it, and an unparceled
     * copy starts unselected.
     */
    var isSelect = false

    // Nullable capacities are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    fun isLine(): Boolean {
        // A null model gives false, and the match is case-sensitive.
        return model?.startsWith("L") ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(borrowCount)
        // Example: a totalCapacity of 20 is written as 1 then 20, and null as a single 0, which
        // the constructor's flag check reads back.
        if (totalCapacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCapacity)
        }
        if (surplusCapacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surplusCapacity)
        }
        parcel.writeString(medicDate)
        parcel.writeString(model)
        parcel.writeString(snId)
        parcel.writeInt(online)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds this class through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<MerchantDeviceDetailBean> {
        override fun createFromParcel(parcel: Parcel): MerchantDeviceDetailBean {
            return MerchantDeviceDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<MerchantDeviceDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
