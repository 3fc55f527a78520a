/*
 * Carries a picked merchant between screens as a Parcelable. The two constructor strings are
 * written first and the two optional Ints after, and the Parcel constructor reads them back in
 * that same order.
 */
package com.selvelix.agentshare.bean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 选择的商户: name and code of the picked merchant; status (1 adjusting) and intervalCount come
 * along when an existing setting is edited.
 */
class ChooseMerchant(val name: String, val code: String) : Parcelable {
    var status: Int? = null
    var intervalCount: Int? = null

    /**
     * A null string read from the parcel becomes "", so name and code are never null after a round
     * trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        intervalCount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        // writeValue lets a null status or intervalCount come back as null rather than 0.
        parcel.writeValue(status)
        parcel.writeValue(intervalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseMerchant> {
        override fun createFromParcel(parcel: Parcel): ChooseMerchant {
            return ChooseMerchant(parcel)
        }

        override fun newArray(size: Int): Array<ChooseMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
