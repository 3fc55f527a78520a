/*
 * Carries one user entry and writes it to an Android Parcel field by field; CREATOR rebuilds it by
 * reading the same fields in the same order, with id the only int among the strings.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.viewbean

import android.os.Parcel
import android.os.Parcelable

data class FreeUser(
    val img: String? = "",
    val schemeId: String? = "",
    val id: Int,
    val nickname: String? = "",
    val freeTime: String? = "",
    val applyDate: String? = "",
    val ucode: String? = "",
    val eqSn: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeUser> = object : Parcelable.Creator<FreeUser> {
            // The read order must match writeToParcel exactly; swapping two reads shifts every
            // later value, and inside a parent list it also corrupts the items that follow.
            override fun createFromParcel(parcel: Parcel): FreeUser {
                return FreeUser(
                    img = parcel.readString(),
                    schemeId = parcel.readString(),
                    id = parcel.readInt(),
                    nickname = parcel.readString(),
                    freeTime = parcel.readString(),
                    applyDate = parcel.readString(),
                    ucode = parcel.readString(),
                    eqSn = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FreeUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Items are written back-to-back with no per-item length, so this method must write exactly
     * what createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(img)
            it.writeString(schemeId)
            it.writeInt(id)
            it.writeString(nickname)
            it.writeString(freeTime)
            it.writeString(applyDate)
            it.writeString(ucode)
            it.writeString(eqSn)
        }
    }
}
