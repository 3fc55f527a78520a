/*
 * Holds an agent's income, device and line counts, rates and permission flags, and passes them
 * between Android components as a Parcelable. writeToParcel writes all sixteen properties in
 * declaration order, and Creator reads them back in that same order through the primary
 * constructor, so both sequences must change together. The three string properties may be null,
 * and Gson fills acode from the JSON key agentCode.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 二级代理信息
 */
data class LowAgentBean(
    @SerializedName("agentCode")
    var acode: String? = "",
    var name: String? = "",
    var phone: String? = "",
    var income: Double,
    var freezingAmount: Double,
    var lowerNum: Int,
    var eqQty: Int,
    var eqDistributionQty: Int,
    var lineDistributionQty: Int,
    var lineQty: Int,
    var type: Int,
    var advPermission: Int,
    var profitRatePermission: Int,
    var agentParentRate: Double,
    var agentChildrenNum: Int,
    var childrenHaveDeviceNum: Int
) : Parcelable {

    class Creator : Parcelable.Creator<LowAgentBean> {
        override fun createFromParcel(parcel: Parcel): LowAgentBean {
            // Each read must match the type and position of its write in writeToParcel, otherwise
            // every later property receives a shifted value.
            return LowAgentBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(), parcel.readInt(), parcel.readInt()
            )
        }

        /**
         * Supplies the typed array needed when unparceling arrays of this bean; every slot starts
         * null.
         */
        override fun newArray(size: Int): Array<LowAgentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LowAgentBean> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acode)
        out.writeString(name)
        out.writeString(phone)
        out.writeDouble(income)
        out.writeDouble(freezingAmount)
        out.writeInt(lowerNum)
        out.writeInt(eqQty)
        out.writeInt(eqDistributionQty)
        out.writeInt(lineDistributionQty)
        out.writeInt(lineQty)
        out.writeInt(type)
        out.writeInt(advPermission)
        out.writeInt(profitRatePermission)
        out.writeDouble(agentParentRate)
        out.writeInt(agentChildrenNum)
        out.writeInt(childrenHaveDeviceNum)
    }

    /**
     * Returns 0 because only strings and numbers are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
