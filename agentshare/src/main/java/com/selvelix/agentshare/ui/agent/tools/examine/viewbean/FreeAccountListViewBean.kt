/*
 * Carries one merchant's free-account summary, its list of FreeUser entries and a UI expand flag
 * across Android Parcel boundaries. writeToParcel emits the fields in a fixed order, with the list
 * as a count followed by each FreeUser's own fields and the flag as 1 or 0. CREATOR reads them
 * back in that same order, so the two must change together or every later field is misread.
 */
package com.selvelix.agentshare.ui.agent.tools.examine.viewbean

import android.os.Parcel
import android.os.Parcelable

data class FreeAccountListViewBean(
    val merchantName: String? = "",
    val mcode: String? = "",
    val freeCount: Int,
    val address: String? = "",
    val model: String? = "",
    val state: Int,
    val freeList: List<FreeUser>,
    var isOpenAll: Boolean = false
) : Parcelable {
    companion object {
        const val STATE_NO = 0
        const val STATE_ING = 1
        const val STATE_YES = 2

        @JvmField
        val CREATOR: Parcelable.Creator<FreeAccountListViewBean> = object : Parcelable.Creator<FreeAccountListViewBean> {
            override fun createFromParcel(parcel: Parcel): FreeAccountListViewBean {
                return FreeAccountListViewBean(
                    merchantName = parcel.readString(),
                    mcode = parcel.readString(),
                    freeCount = parcel.readInt(),
                    address = parcel.readString(),
                    model = parcel.readString(),
                    state = parcel.readInt(),
                    freeList = mutableListOf<FreeUser>().apply {
                        // The count written before the items tells how many FreeUser records
                        // follow; a count of 2 reads two records, and 0 gives an empty list.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(FreeUser.CREATOR.createFromParcel(parcel))
                        }
                    },
                    isOpenAll = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FreeAccountListViewBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(merchantName)
            it.writeString(mcode)
            it.writeInt(freeCount)
            it.writeString(address)
            it.writeString(model)
            it.writeInt(state)
            it.writeInt(freeList.size)
            freeList.forEach { item ->
                item.writeToParcel(it, flags)
            }
            // The boolean travels as an int, and the reader treats any nonzero value as true.
            it.writeInt(if (isOpenAll) 1 else 0)
        }
    }
}
