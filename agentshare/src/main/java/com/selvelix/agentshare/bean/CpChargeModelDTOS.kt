/*
 * Immutable charge-model record (billing, chargeMode, depoist, remark) that is made Parcelable by
 * hand; writeToParcel and createFromParcel must keep one field order: three ints, then the string.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

data class CpChargeModelDTOS(
    val billing: Int,
    val chargeMode: Int,
    val depoist: Int,
    val remark: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(billing)
        dest.writeInt(chargeMode)
        dest.writeInt(depoist)
        dest.writeString(remark)
    }

    class Creator : Parcelable.Creator<CpChargeModelDTOS> {
        /**
         * Reads the fields back in the order they were written; remark is asserted non-null, so a
         * parcel holding a null string there throws.
         */
        override fun createFromParcel(parcel: Parcel) = CpChargeModelDTOS(
            parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CpChargeModelDTOS>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CpChargeModelDTOS> = Creator()
    }
}
